/*
 * Gives the settings screen a readable label for each text-to-speech voice, and a comparator that
 * sorts voices alphabetically for display.
 */
package settings

import android.content.Context
import android.speech.tts.Voice
import java.util.Locale

/**
 * Describes the installed text-to-speech voices for the settings list: a readable label for each
 * voice and the order they are listed in.
 */
open class VoiceManager(val context: Context) {

    /** Orders voices by language label, then by voice name. */
    inner class VoiceComparator : Comparator<Voice> {
        override fun compare(first: Voice, second: Voice): Int {
            // Language names compare without regard to case, while ties fall back to a
            // case-sensitive name comparison. For example, English (United States) sorts before
            // French (France), and two English voices then sort by name, with uppercase letters
            // before lowercase.
            val byLabel = first.locale.displayName.compareTo(second.locale.displayName, ignoreCase = true)
            return if (byLabel != 0) byLabel else first.name.compareTo(second.name)
        }
    }

    companion object {
        /** The voice's language in the user's locale, followed by the voice name. */
        @JvmStatic
        fun getVoiceLabel(manager: VoiceManager, voice: Voice): CharSequence =
            "${voice.locale.getDisplayName(Locale.getDefault())} (${voice.name})"
    }
}
