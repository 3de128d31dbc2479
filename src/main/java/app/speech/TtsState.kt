/*
 * Holds one status code; as a data class, two states with the same status compare equal.
 */
package app.speech

/** One state of the text-to-speech player; status is one of the STATUS_ constants. */
data class TtsState(@JvmField val status: Int) {
    companion object {
        const val STATUS_INIT = 0
        const val STATUS_ERROR = 1
        const val STATUS_READY = 2
        const val STATUS_SPEAKING = 3
    }
}
