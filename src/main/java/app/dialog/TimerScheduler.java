package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementations take a delay in milliseconds and the callback to run.
 */
public interface TimerScheduler {

    ScheduledHandle schedule(long delayMillis, Function0<Unit> onComplete);

    /**
     * Declares no members, so callers can only hold the handle.
     */
    interface ScheduledHandle {
    }

    static final class SchedulerDefaults {

        // Always schedules with no delay; the passed delay, mask and marker are not used.
        public static TimerScheduler.ScheduledHandle schedule$default(TimerScheduler scheduler, long delayMillis, Function0 onComplete, int mask, Object marker) {
            return scheduler.schedule(0L, onComplete);
        }
    }
}
