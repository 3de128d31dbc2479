package tts

/**
 * A state of the speech player. status is one of the constants below.
 */
data class TtsState(@JvmField val status: Int) {
    companion object {
        /** The engine is starting or could not start. */
        const val NOT_READY = 0
        /** The engine failed to speak the last text. */
        const val ERROR = 1
        /** The engine is ready and silent. */
        const val READY = 2
        /** The engine is speaking. */
        const val SPEAKING = 3
    }
}
