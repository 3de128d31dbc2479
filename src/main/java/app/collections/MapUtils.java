/*
 * Builds maps from lists of kotlin Pairs and copies existing maps, picking an empty, singleton or
 * LinkedHashMap result by size. pairsToMap sizes a LinkedHashMap and fills it through putPairs.
 * toMapCopy uses the same size split for a map argument.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.maps.TimeFormatter;
import kotlin.Pair;

public class MapUtils extends TimeFormatter {
    public static final Map pairsToMap(Iterable iterable) {
        // The argument must be a Collection, and for one element a List, or the casts throw
        // ClassCastException.
        Collection collection = (Collection) iterable;
        int size = collection.size();
        if (size != 0) {
            if (size != 1) {
                Map linkedHashMap = new LinkedHashMap(TimeFormatter.mapCapacity(collection.size()));
                putPairs(iterable, linkedHashMap);
                return linkedHashMap;
            }
            // A single pair yields an immutable singleton map.
            Pair pair = (Pair) ((List) iterable).get(0);
            Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
            return singletonMap;
        }
        return EmptyMap.INSTANCE;
    }

    public static final Map putPairs(Iterable iterable, Map map) {
        // The iterable must be an ArrayList. With duplicate keys, the later pair overwrites the
        // earlier value, while the key keeps its first position in the LinkedHashMap.
        for (Object obj : (ArrayList) iterable) {
            Pair pair = (Pair) obj;
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /**
     * Sizes 0 and 1 give the shared empty map and a singleton; larger maps get an
     * insertion-ordered LinkedHashMap copy.
     */
    public static final Map toMapCopy(Map map) {
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size != 1) {
            return copyToLinkedMap(map);
        }
        return TimeFormatter.toSingletonMap(map);
    }

    public static final Map copyToLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }
}
