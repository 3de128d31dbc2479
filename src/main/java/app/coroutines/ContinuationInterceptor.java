/*
 * Context element that wraps continuations through interceptContinuation and later releases them;
 * it is looked up by the singleton ContinuationInterceptorKey.
 */
package app.coroutines;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * initKeyId returns 0, so KEY_ID is always 0.
     */
    int KEY_ID = initKeyId();

    static int initKeyId() {
        return 0;
    }

    public static final class ContinuationInterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }

    void releaseContinuation(Continuation<?> continuation);

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);
}
