/*
 * Immutable pair of an int position and a value, with value-based equality and hashing.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    /**
     * After the prefix passed to the builder helper, this appends the index, then the value, then
     * a closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.b("IndexedValue(index=");
        sb.append(this.index);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        // Combines as index * 31 + value hash, with null counting as 0; for example, index 2 with
        // a value hash of 5 gives 67.
        int i = this.index * 31;
        T t = this.value;
        return i + (t == null ? 0 : t.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any IndexedValue can compare equal regardless of its type argument, because generics are
        // erased at run time.
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        return Intrinsics.areEqual(this.value, indexedValue.value);
    }
}
