/*
 * Presents the keys of the sorted map behind a multimap as a SortedSet. Comparator, first and last
 * delegate to the sorted map. Each range view wraps the matching sub-map in a new view that shares
 * the same multimap, so changes through a range view reach the same underlying map.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedKeySetView extends MapViewCollection implements SortedSet {
    public final MapBackedMultimap multimap;

    public SortedKeySetView(MapBackedMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.multimap = multimap;
    }

    @Override
    @CheckForNull
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    @Override
    public final Object first() {
        // An empty map makes firstKey throw NoSuchElementException rather than return null.
        return getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        // headMap excludes the bound key, so the new view holds only keys strictly below obj.
        return new SortedKeySetView(this.multimap, getSortedMap().headMap(obj));
    }

    public SortedMap getSortedMap() {
        return (SortedMap) backingMap;
    }

    @Override
    public final Object last() {
        // As with first, an empty map throws NoSuchElementException here.
        return getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        // The range is half-open: it includes obj and excludes obj2.
        return new SortedKeySetView(this.multimap, getSortedMap().subMap(obj, obj2));
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new SortedKeySetView(this.multimap, getSortedMap().tailMap(obj));
    }
}
