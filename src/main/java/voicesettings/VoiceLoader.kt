/*
 * A Runnable that refreshes the voice settings. It sets the play button state from the speech
 * engine's state. When the engine is ready, it also fills the view model's voice id and label
 * arrays from the engine's voices. Whether or not voices were loaded, it then makes the voice
 * button visible, attaches its click listener and updates voice visibility.
 */
package voicesettings

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.util.Log
import android.view.View
import settings.VoiceClickListener
import app.speech.VoiceItem
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment
import settings.VoiceFilter
import settings.VoiceMapper

/** Load the available voices for the [TextToSpeech] engine **/
internal class VoiceLoader(
    private val fragment: SettingsFragment
) : Runnable {
    override fun run() {
        fragment.run {
            val vm = viewModel
            vm.playState.value = vm.toPlayButtonState(vm.ttsEngine.state())
            Log.d("SettingsViewModel", "loading voices")
            val engine = vm.ttsEngine
            val tts: TextToSpeech? = if (engine.isReady()) engine.textToSpeech else null
            if (tts != null) {
                val voiceProvider = vm.voices

                // The system default voice comes first, followed by the sorted engine voices
                fun loadVoiceItems(tts: TextToSpeech): List<VoiceItem> {
                    // Reading the voices can throw. Both a failure and a null set return an empty
                    // list, so the published arrays end up empty and lack even the system default
                    // entry.
                    val voices: Set<Voice>? = try {
                        tts.voices
                    } catch (e: Throwable) {
                        Log.w("Voices", "Couldn't load the tts voices: " + e.message, e)
                        return emptyList()
                    }
                    if (voices == null) {
                        Log.w("Voices", "No voices found")
                        return emptyList()
                    }
                    // Voices that pass the filter are sorted with the provider's comparator and
                    // then mapped to items, with a new mapper built for each voice.
                    val items = voices.asSequence()
                        .filter { VoiceFilter.INSTANCE.invoke(it) as Boolean }
                        .sortedWith(voiceProvider.VoiceComparator())
                        .map { VoiceMapper(voiceProvider).invoke(it) as VoiceItem }
                        .toMutableList()
                    val label = voiceProvider.context.getString(R.string.pref_voice_default)
                    items.add(0, VoiceItem("VOICE_SYSTEM", label))
                    return items
                }

                val voiceItems = loadVoiceItems(tts)
                // Ids and labels come from the same list, so equal indexes in the two arrays
                // describe the same voice, with the system default at index 0.
                vm.voiceNames.value = voiceItems.map { it.id }.toTypedArray()
                vm.voiceLabels.value = voiceItems.map { it.label }.toTypedArray<CharSequence>()
            }

            with(binding.buttonVoice) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            }

            binding.buttonVoice.setOnClickListener(VoiceClickListener(fragment, 1))
            updateVoiceVisibility()
        }
    }
}
