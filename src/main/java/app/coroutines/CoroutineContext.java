package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    public interface Element extends CoroutineContext {
        public static final class ElementHelpers {
            public static <E extends Element> E getElement(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Matching is by key equality; a different key returns null rather than throwing.
                if (Intrinsics.areEqual(element.getKey(), key)) {
                    return (E) element;
                }
                return null;
            }

            public static CoroutineContext removeKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext addContext(Element element, CoroutineContext coroutineContext) {
                Intrinsics.checkNotNullParameter(coroutineContext, "context");
                // Adding empty returns this element; otherwise the other context is folded in
                // starting from this one, so a later element replaces an earlier one with the same
                // key.
                return coroutineContext == EmptyCoroutineContext.INSTANCE ? element : (CoroutineContext) coroutineContext.fold(element, ContextCombiner.INSTANCE);
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    public interface Key<E extends Element> {
    }

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
