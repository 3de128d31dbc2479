/*
 * The context with no elements, shared as a single INSTANCE: get finds nothing, minusKey and fold
 * return their input unchanged, and plus returns the other context as given.
 */
package app.coroutines;

import java.io.Serializable;

import w8.p_2;

import x8.i_2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        i_2.f(key, "key");
        return null;
    }

    /**
     * Every instance hashes to 0; ContextCombiner and addContext test for emptiness by comparing
     * against INSTANCE by reference.
     */
    public int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        i_2.f(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        i_2.f(coroutineContext, "context");
        return coroutineContext;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
