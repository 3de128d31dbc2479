package app.transaction

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

// Hands the thread's dispatcher to the waiting caller and keeps the thread busy until the control job ends.
class TransactionRunnable(
    private val continuation: CancellableContinuation<ContinuationInterceptor>,
    private val controlJob: Job
) : Runnable {

    /**
     * runBlocking puts an event loop on this thread, so the interceptor handed over below runs
     * work here.
     */
    override fun run() = runBlocking {
        continuation.resume(coroutineContext[ContinuationInterceptor]!!)
        // Holding the thread here keeps that dispatcher usable until the control job ends.
        controlJob.join()
    }
}
