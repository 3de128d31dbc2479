/*
 * Gives a size hint for an Iterable without iterating it.
 */
package app.collections;

import java.util.Collection;

import app.util.ListUtils;

public class CollectionUtils extends ListUtils {
    public static final int sizeOrDefault(Iterable iterable, int i) {
        // Only a Collection reports its size; any other Iterable gets the caller's fallback i.
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }
}
