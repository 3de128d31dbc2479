/*
 * Base for a coroutine context element that acts as a one-entry context keyed by the key given at
 * construction. Lookup and removal match only that key. Folding hands this single element to the
 * operation once. The plus method delegates to the shared helper, which merges the other context
 * through ContextCombiner.
 */
package app.coroutines;

import w8.p_2;

import x8.i_2;

public abstract class AbstractCoroutineElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AbstractCoroutineElement(CoroutineContext.Key<?> key) {
        i_2.f(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        i_2.f(operation, "operation");
        // Passes initial and this element to operation.k and returns its result; no other elements
        // are visited.
        return operation.k(initial, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Returns this element when key equals its own key, otherwise null.
        return (E) CoroutineContext.Element.ElementHelpers.getElement(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementHelpers.removeKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.ElementHelpers.addContext(this, coroutineContext);
    }
}
