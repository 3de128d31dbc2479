/*
 * Converts millisecond durations into whole seconds, into a minutes:seconds string, or into a
 * single number with a unit index. All divisions truncate toward zero.
 */
package app.util

import java.util.Locale

/** Formats the elapsed times of the practice and test screens and of the saved answers. */
object TimeFormatter {
    /** Whole seconds of an elapsed time in milliseconds. */
    @JvmStatic
    fun formatCounter(millis: Long): Int = (millis / 1000).toInt()

    /** An elapsed time in milliseconds as minutes:seconds. */
    @JvmStatic
    fun formatElapsed(millis: Long): String =
        String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60)

    /** The finish_time unit for an elapsed time in milliseconds (see timeUnitIndex). */
    @JvmStatic
    fun toSeconds(millis: Long): Int = timeUnitIndex(millis)

    /** The number shown for an elapsed time in milliseconds in the finish_time unit toSeconds picks. */
    @JvmStatic
    fun format(millis: Long): String = formatTime(millis)

    /** The number shown for an elapsed time in milliseconds, in the unit timeUnitIndex names. */
    @JvmStatic
    fun formatTime(millis: Long): String = when (timeUnitIndex(millis)) {
        // The number matches the unit timeUnitIndex picks: 45,000 ms gives 45, 90,000 ms gives 1
        // (minutes) and 7,200,000 ms gives 2 (hours).
        0 -> "${millis / 1000}"
        1 -> "${millis / 60000}"
        else -> "${millis / 3600000}"
    }

    /** 0 for seconds, 1 for minutes, 2 for hours, for an elapsed time in milliseconds: the index into finish_time_short. */
    @JvmStatic
    fun timeUnitIndex(millis: Long): Int = when {
        // Each bound belongs to the larger unit: 59,999 ms counts as seconds, 60,000 ms as minutes
        // and 3,600,000 ms as hours. Negative values fall in seconds.
        millis < 60000 -> 0
        millis < 3600000 -> 1
        else -> 2
    }
}
