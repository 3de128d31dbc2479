/*
 * Merges one element into an accumulated context during fold, as used by plus. The element
 * replaces any entry with the same key. A ContinuationInterceptor found in the accumulator is
 * re-added last, as the right-hand part of the outermost CombinedContext.
 */
package app.coroutines;

import w8.p_2;

import x8.i_2;
import x8.j_2;

public final class ContextCombiner extends j_2 implements p_2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    @Override // w8.p_2
    public final CoroutineContext k(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        ContinuationInterceptor continuationInterceptor;
        CombinedContext combinedContext;
        CoroutineContext coroutineContext2 = coroutineContext;
        CoroutineContext.Element element2 = element;
        i_2.f(coroutineContext2, "acc");
        i_2.f(element2, "element");
        // Removing the element's own key first lets a later element override an earlier one with
        // the same key. If nothing else remains, the element alone is the result.
        CoroutineContext minusKey = coroutineContext2.minusKey(element2.getKey());
        EmptyCoroutineContext element3 = EmptyCoroutineContext.INSTANCE;
        if (minusKey == element3) {
            return element2;
        }
        int keyId = ContinuationInterceptor.KEY_ID;
        ContinuationInterceptor.ContinuationInterceptorKey key = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
        ContinuationInterceptor continuationInterceptor2 = (ContinuationInterceptor) minusKey.get(key);
        if (continuationInterceptor2 == null) {
            return new CombinedContext(minusKey, element2);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        if (minusKey2 == element3) {
            continuationInterceptor = continuationInterceptor2;
            combinedContext = new CombinedContext(element2, continuationInterceptor);
        } else {
            continuationInterceptor = continuationInterceptor2;
            combinedContext = new CombinedContext(new CombinedContext(minusKey2, element2), continuationInterceptor);
        }
        return combinedContext;
    }
}
