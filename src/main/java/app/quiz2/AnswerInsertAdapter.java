package app.quiz2;

import c2.f_2;

import app.transaction.h_2;
import app.transaction.s_2;

/**
 * Binds one Answer to the insert. Positions 1 to 9 follow the column list in c().
 */
public final class AnswerInsertAdapter extends h_2 {

    public AnswerInsertAdapter(s_2 database) {
        super(database);
    }

    // insert statement the adapter prepares
    @Override
    public final String c() {
        // answerId is part of the column list, so a null answerId is inserted explicitly as NULL.
        return "INSERT OR ABORT INTO `answer` (`answerId`,`answerNumber`,`sentenceId`,`tenseNumber`,`correctSentence`,`isCorrect`,`incorrectSentence`,`timeTaken`,`testDate`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    // binds the fields of an Answer to the insert statement
    @Override
    public final void e(f_2 stmt, Object value) {

        final Answer answer = (Answer) value;

        if (answer.answerId == null) {
            stmt.p(1);
         } else {
            // The boxed id is bound only after the null check, so unboxing here never meets null.
            stmt.D(1, answer.answerId);
        }

        if (answer.answerNumber == null) {
            stmt.p(2);
        } else {stmt.i(2, answer.answerNumber);}

        if (answer.sentenceId == null) {
            stmt.p(3);
        } else {stmt.i(3, answer.sentenceId);
        }

        if (answer.tenseNumber == null) {
            stmt.p(4);
        } else {stmt.i(4, answer.tenseNumber);}

        if (answer.correctSentence == null) {
            stmt.p(5);
        } else {stmt.i(5, answer.correctSentence);}

        // Stored as 1 or 0. The DAO reads any non-zero value back as true.
        stmt.D(6, answer.isCorrect ? 1 : 0);

        if (answer.incorrectSentence == null) {
            stmt.p(7);
        } else {stmt.i(7, answer.incorrectSentence);}

        stmt.D(8, answer.timeTaken);

        if (answer.testDate == null) {
            stmt.p(9);
        } else {stmt.i(9, answer.testDate); }

    }
}
