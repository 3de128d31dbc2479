package app.play;

import app.core.NavigationHelper;

import words.Word;

import java.util.Comparator;

/**
 * Despite the class name, this compares the words' keys, not their text.
 */
public final class ByText<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Word word = (Word) obj;
        return NavigationHelper.compare(word.key, ((Word) obj2).key);
    }
}
