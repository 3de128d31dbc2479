package app.play;

import app.core.NavigationHelper;

import words.Word;

import java.util.Comparator;

/**
 * Orders words by timestamp, which puts answered words in click order.
 */
public final class ByTimestamp<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return NavigationHelper.compare(((Word) obj).timestamp, ((Word) obj2).timestamp);
    }
}
