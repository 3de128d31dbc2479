package app.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier<V> implements Serializable, ValueSupplier {
    @Override
    public final Object get() {
        // Each call returns a fresh list with initial capacity two, so values never share storage.
        return new ArrayList(2);
    }
}
