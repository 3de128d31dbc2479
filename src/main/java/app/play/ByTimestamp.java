/*
 * Orders Word objects by their state value, ascending; ClickItem uses this to list answered words
 * in tap order.
 */
package app.play;

import kotlin.comparisons.ComparisonsKt;

import app.model.Word;

import java.util.Comparator;

public final class ByTimestamp<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Word) obj).state, ((Word) obj2).state);
    }
}
