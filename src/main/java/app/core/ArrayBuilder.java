package app.core;

import java.util.Arrays;
import java.util.Objects;

public class ArrayBuilder<E> extends CollectionBuilder {
    public Object[] elements;
    public boolean dirty;
    public int size;

    // Grows by half plus one, or to twice the highest one bit below the needed size when that is not enough;
    // copies the array without growing when it is marked dirty.
    public final void ensureCapacity(int i) {
        Object[] array = this.elements;
        int length = array.length;
        if (length < i) {
            // Example: length 4 needing 5 grows to 7. Length 4 needing 20 grows to 32, twice
            // highestOneBit(19) = 16.
            int newLength = length + (length >> 1) + 1;
            if (newLength < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                newLength = highestOneBit + highestOneBit;
            }
            // A negative length means int overflow, so it is clamped to Integer.MAX_VALUE.
            this.elements = Arrays.copyOf(array, newLength < 0 ? Integer.MAX_VALUE : newLength);
        } else {
            if (!this.dirty) {
                return;
            }
            this.elements = (Object[]) array.clone();
        }
        this.dirty = false;
    }

    public ArrayBuilder(int i) {
        this.elements = new Object[i];
        this.size = 0;
    }

    public final ArrayBuilder<E> add(E obj) {
        // Null elements are rejected before any growth or size change.
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int i = this.size;
        this.size = i + 1;
        array[i] = obj;
        return this;
    }
}
