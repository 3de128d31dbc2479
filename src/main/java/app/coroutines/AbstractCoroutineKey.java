package app.coroutines;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> castFunction;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractCoroutineKey(CoroutineContext.Key<B> key, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.castFunction = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Chained keys resolve to the root base key, so a key built on another subclass key shares
        // its topmostKey.
        this.topmostKey = key instanceof AbstractCoroutineKey ? ((AbstractCoroutineKey) key).topmostKey : key;
    }
}
