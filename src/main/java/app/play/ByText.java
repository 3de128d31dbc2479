/*
 * Orders Word objects by their string id, so ids compare as text: "10" sorts before "2".
 */
package app.play;

import kotlin.comparisons.ComparisonsKt;

import app.model.Word;

import java.util.Comparator;

public final class ByText<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Word word = (Word) obj;
        return ComparisonsKt.compareValues(word.id, ((Word) obj2).id);
    }
}
