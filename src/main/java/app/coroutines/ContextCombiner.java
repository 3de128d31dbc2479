package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextCombiner extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        ContinuationInterceptor continuationInterceptor;
        CombinedContext combinedContext;
        CoroutineContext coroutineContext2 = coroutineContext;
        CoroutineContext.Element element2 = element;
        Intrinsics.checkNotNullParameter(coroutineContext2, "acc");
        Intrinsics.checkNotNullParameter(element2, "element");
        // Any element with the same key is dropped first, so the incoming element replaces it.
        CoroutineContext minusKey = coroutineContext2.minusKey(element2.getKey());
        EmptyCoroutineContext element3 = EmptyCoroutineContext.INSTANCE;
        // If nothing else is left, the result is just the new element.
        if (minusKey == element3) {
            return element2;
        }
        int keyId = ContinuationInterceptor.KEY_ID;
        ContinuationInterceptor.ContinuationInterceptorKey key = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
        // An existing interceptor is taken out and added back last; for example, acc (A,
        // interceptor) plus B gives ((A, B), interceptor).
        ContinuationInterceptor continuationInterceptor2 = (ContinuationInterceptor) minusKey.get(key);
        if (continuationInterceptor2 == null) {
            return new CombinedContext(minusKey, element2);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        // When the interceptor was the only other element, the new element is paired directly with
        // it.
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
