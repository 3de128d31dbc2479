/*
 * Runs a callback on the foreground coroutine context after an optional delay, and returns a
 * handle that wraps the launched job.
 */
package app.dialog

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoroutineExecutor(
    private val background: CoroutineContext,
    private val foreground: CoroutineContext,
) : TimerScheduler {

    override fun schedule(millis: Long, callback: () -> Unit): TimerScheduler.ScheduledHandle {
        val handle = GlobalScope.launch(foreground) {
            try {
                // Zero or negative millis skip the delay, so the callback runs as soon as the
                // coroutine is dispatched.
                if (millis > 0) {
                    delay(millis)
                }
                callback()
            } catch (e: CancellationException) {
                Log.v("c", "Task cancelled")
            }
        }
        return Handle(handle)
    }

    private class Handle(val deferred: Job) : TimerScheduler.ScheduledHandle

    companion object {
        const val defaultCode = 0
    }
}
