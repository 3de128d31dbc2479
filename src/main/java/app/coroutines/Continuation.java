/*
 * Callback through which a suspended computation resumes; it carries its coroutine context.
 */
package app.coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
