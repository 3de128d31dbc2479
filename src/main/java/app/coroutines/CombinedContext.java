package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: the left part plus one element added last.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    private final CoroutineContext left;
    private final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) coroutineContext.fold(this, ContextCombiner.INSTANCE);
    }
}
