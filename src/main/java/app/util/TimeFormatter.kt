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

    /** The finish_time unit for a time in seconds (see timeUnitIndex). */
    @JvmStatic
    fun toSeconds(seconds: Long): Int = timeUnitIndex(seconds)

    /** The number shown for a time in seconds in the finish_time unit toSeconds picks. */
    @JvmStatic
    fun format(seconds: Long): String = formatTime(seconds)

    /** The number shown for a time in seconds, in the unit timeUnitIndex names. */
    @JvmStatic
    fun formatTime(seconds: Long): String = when (timeUnitIndex(seconds)) {
        0 -> "$seconds"
        1 -> "${seconds / 60}"
        else -> "${seconds / 3600}"
    }

    /** 0 for seconds, 1 for minutes, 2 for hours: the index into finish_time_short. */
    @JvmStatic
    fun timeUnitIndex(seconds: Long): Int = when {
        seconds < 60 -> 0
        seconds < 3600 -> 1
        else -> 2
    }
}
