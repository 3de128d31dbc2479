/*
 * Holds one sentence row as plain, mutable public fields. SentenceDaoImpl builds it from a cursor,
 * and other code reads and changes the fields directly.
 */
package app.sentence2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the sentences table. text is the whole sentence (its words are split on spaces),
 * answer holds the chunks of the blanks: the right ones joined by "+", then the wrong choices
 * after "|", and template is text with each right chunk replaced by "______". state is 0 for
 * new, 1 for solved with a hint and 2 for solved; time is when state last changed.
 */
public final class Sentence {
    public String id;

    public String levelId;

    public String text;

    public String answer;

    public String template;

    public int difficulty;

    public int state;

    public int score;

    public String number;

    public long time;

    /**
     * The Intrinsics checks throw as soon as any of the six String arguments is null, before any
     * field is set. A Sentence therefore never starts with a null string, though the public fields
     * can still be set to null later.
     */
    public Sentence(String id, String levelId, String text, String answer, String template, int difficulty, int state, int score, String number, long time) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(number, "number");
        this.id = id;
        this.levelId = levelId;
        this.text = text;
        this.answer = answer;
        this.template = template;
        this.difficulty = difficulty;
        this.state = state;
        this.score = score;
        this.number = number;
        this.time = time;
    }
}
