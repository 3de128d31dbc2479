/*
 * Maps a speech player status code onto the three states a speaker button can show.
 */
package playback

import app.speech.TtsState

/** What a speaker button shows for a speech player state: ready is PAUSED, speaking is PLAYING. */
enum class ButtonStateKind {
    DISABLED, PAUSED, PLAYING;

    companion object {
        /**
         * Any status other than ready or speaking, including codes not listed here, disables the
         * button.
         */
        @JvmStatic
        fun kindOf(status: Int): ButtonStateKind = when (status) {
            TtsState.STATUS_READY -> PAUSED
            TtsState.STATUS_SPEAKING -> PLAYING
            else -> DISABLED
        }
    }
}
