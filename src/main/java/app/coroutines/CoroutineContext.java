/*
 * Defines a set of elements indexed by key: get looks one up, minusKey removes one, plus merges
 * two contexts, and fold visits elements with an accumulator. An Element is itself a context that
 * holds only itself, and ElementHelpers supplies that single-element behaviour.
 */
package app.coroutines;

import w8.p_2;

import x8.i_2;

public interface CoroutineContext {

    public interface Element extends CoroutineContext {
        public static final class ElementHelpers {
            public static <E extends Element> E getElement(Element element, Key<E> key) {
                i_2.f(key, "key");
                if (i_2.a(element.getKey(), key)) {
                    return (E) element;
                }
                return null;
            }

            public static CoroutineContext removeKey(Element element, Key<?> key) {
                i_2.f(key, "key");
                return i_2.a(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext addContext(Element element, CoroutineContext coroutineContext) {
                i_2.f(coroutineContext, "context");
                // Adding an empty context returns the element unchanged. Otherwise the other
                // context is folded with this element as the starting value, so the other
                // context's elements replace this one when keys are equal.
                return coroutineContext == EmptyCoroutineContext.INSTANCE ? element : (CoroutineContext) coroutineContext.fold(element, ContextCombiner.INSTANCE);
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    public interface Key<E extends Element> {
    }

    <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
