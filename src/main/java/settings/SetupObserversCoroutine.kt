/*
 * Binds the settings screen to the view model's flows. It reads voiceSettings once to seed both
 * sliders, then launches four collectors in the given scope: two on voiceSettings, one on
 * delayFlow for the reminder label and one on themeFlow for the theme subtitle. Each keeps
 * updating views until that scope is cancelled.
 */
package settings

import android.util.Log
import android.widget.TextView
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetupObserversCoroutine(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //Sliders 초기값 설정
        fragment.binding.pitchSlider.value = fragment.viewModel.voiceSettings.first().pitch.toFloat()
        // Both sliders are set before any collector launches, because invoke suspends at each
        // first() call until voiceSettings emits.
        fragment.binding.speedSlider.value = fragment.viewModel.voiceSettings.first().speed.toFloat()

        fragment.viewModel.voiceSettings
            .onEach {
                fragment.viewModel.pendingVoice.value = SettingsFragment.toDisplayString(fragment, it.voice)
                Log.d("SettingsFragment", SettingsFragment.toDisplayString(fragment, it.voice))
            }.launchIn(scope)

        // voice 정보가 변하면 title update
        fragment.viewModel.voiceSettings
            .onEach {
                // The TTS engine gets speed, pitch and voice on every emission, so it follows each
                // stored change, not only the first.
                fragment.selectedValue = it.voice
                fragment.viewModel.ttsEngine.setSpeed(it.speed)
                fragment.viewModel.ttsEngine.setPitch(it.pitch)
                fragment.viewModel.ttsEngine.setVoice(it.voice)
                fragment.updateVoiceVisibility()

                // When the fragment has no context, the safe calls yield null and the title text
                // is set to null.
                fragment.binding.voicePitchTitle.text =
                    fragment.context?.resources?.getString(
                        R.string.pref_voice_pitch_title,
                        it.pitch)
                fragment.binding.voiceSpeedTitle.text =
                    fragment.context?.resources?.getString(
                        R.string.pref_voice_speed_title,
                        it.speed)
                Log.d("SettingsFragment","voice Update")
            }.launchIn(scope)

        // The reminder time label and the theme subtitle show the stored values from the start.
        fragment.viewModel.delayFlow
            .onEach { SettingsFragment.setTimeText(fragment, it) }
            .launchIn(scope)
        fragment.viewModel.themeFlow
            .onEach {
                fragment.binding.buttonTheme.findViewById<TextView>(R.id.textview_theme_subtitle)
                    ?.text = SettingsFragment.themeLabel(fragment, it.theme)
            }.launchIn(scope)
    }
}
