/*
 * Key for a subtype of a context element; it keeps a cast function and the root key of its chain.
 */
package app.coroutines;

import w8.l_2;

import x8.i_2;

public abstract class AbstractCoroutineKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final l_2<CoroutineContext.Element, E> castFunction;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractCoroutineKey(CoroutineContext.Key<B> key, l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        i_2.f(key, "baseKey");
        this.castFunction = (l_2<CoroutineContext.Element, E>) (l_2) safeCast;
        // Chained keys collapse to the root: when the base key is itself an AbstractCoroutineKey,
        // its topmostKey is reused, so nested keys all point at one root.
        this.topmostKey = key instanceof AbstractCoroutineKey ? ((AbstractCoroutineKey) key).topmostKey : key;
    }
}
