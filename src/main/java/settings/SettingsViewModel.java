/*
 * Backs the settings screen. It exposes the user's stored settings as flows and LiveData and turns
 * the speech player's state into play button states. The constructor reads the theme, voice
 * preferences, reminder days and reminder time from UserSettings and converts only reminder days
 * to LiveData. playState starts as a mediator with no sources; PlayStateObserver writes into it,
 * and removeTtsObserver detaches the engine's ttsState from it.
 */
package settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.settings.VoiceSettings;
import app.settings.ThemeSettings;
import app.settings.UserSettings;

import app.speech.SpeechPlayer;
import app.speech.TtsState;

import util.ButtonStateKind;

public final class SettingsViewModel extends AndroidViewModel {
    public final UserSettings userSettings;

    public final SpeechPlayer ttsEngine;
    /**
     * This is the engine's own ttsState object, not a copy, so it always holds the engine's
     * current value.
     */
    public final MutableLiveData ttsLiveState;
    public final MediatorLiveData<SettingsViewModel.PlayButtonState> playState;
    public final MutableStateFlow<String> pendingLanguage;
    public final MutableStateFlow<String> pendingVoice;
    public MutableLiveData<String[]> voiceNamesLive;
    /**
     * Set to the same instance as voiceNamesLive at construction; if voiceNamesLive is reassigned
     * later, this field still points at the old instance.
     */
    public final MutableLiveData<String[]> voiceNames;
    public MutableLiveData<CharSequence[]> voiceLabelsLive;
    /**
     * Same instance as voiceLabelsLive at construction, with the same aliasing rule as voiceNames.
     */
    public final MutableLiveData<CharSequence[]> voiceLabels;
    public final Flow<Integer> delayFlow;
    public final Flow<ThemeSettings> themeFlow;
    /**
     * Reminder days as LiveData; a flow converted this way is collected only while it has active
     * observers.
     */
    public final CoroutineLiveData savedState;
    public final Flow<VoiceSettings> voiceSettings;
    public final VoiceManager voices;

    public final void removeTtsObserver() {
        MediatorLiveData<SettingsViewModel.PlayButtonState> playState = this.playState;
        MutableLiveData ttsState = this.ttsEngine.ttsState;

        // Detaches the TTS state source from playState; nothing attached means nothing to detach.
        playState.removeSource(ttsState);
    }

    /**
     * Maps the status through ButtonStateKind.kindOf. Kind 1 gives an enabled, stopped button;
     * kind 2 gives an enabled, playing button; any other kind, or a null state, gives a disabled,
     * stopped button. For example, a state whose kind is 2 yields PlayButtonState(true, true).
     */
    public final SettingsViewModel.PlayButtonState toPlayButtonState(TtsState ttsState) {

        SettingsViewModel.PlayButtonState state;

        if (ttsState != null) {
            switch (ButtonStateKind.kindOf(ttsState.status)) {
                case 1:
                    state = new SettingsViewModel.PlayButtonState(true, false);
                    break;
                case 2:
                    state = new SettingsViewModel.PlayButtonState(true, true);
                    break;
                default:
                    state = new SettingsViewModel.PlayButtonState(false, false);
            }
        } else {
            state = new SettingsViewModel.PlayButtonState(false, false);
        }
        return state;
    }

    public SettingsViewModel(Application application, UserSettings userSettings, SpeechPlayer mTts, VoiceManager voices) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(mTts, "mTts");
        Intrinsics.checkNotNullParameter(voices, "voices");

        this.userSettings = userSettings;
        this.ttsEngine = mTts;
        this.voices = voices;
        // Each flow is taken once here and kept for the view model's lifetime; the UserSettings
        // reference is kept too, for later use.
        this.themeFlow = userSettings.getThemeFlow();
        this.voiceSettings = userSettings.getPreferencesFlow();
        this.savedState = (CoroutineLiveData) FlowLiveDataConversions.asLiveData(userSettings.getReminderDaysFlow());
        this.delayFlow = userSettings.getReminderTimeFlow();

        this.ttsLiveState = this.ttsEngine.ttsState;
        // No source is added here, so playState emits nothing until a value is written into it.
        this.playState = new MediatorLiveData<>();

        this.voiceNamesLive = new MutableLiveData<>();
        this.voiceNames = this.voiceNamesLive;

        this.voiceLabelsLive = new MutableLiveData<>();
        this.voiceLabels = this.voiceLabelsLive;

        // Both pending selections start as empty strings and are never null.
        this.pendingVoice = StateFlowKt.MutableStateFlow("");
        this.pendingLanguage = StateFlowKt.MutableStateFlow("");

    }


    /**
     * Value type for the play button: two states are equal when both flags match.
     */
    public static final class PlayButtonState {

        public final boolean isEnabled;
        public final boolean isPlaying;

        @Override
        public final String toString() {
            return "PlayButtonState(isEnabled=" + this.isEnabled + ", isPlaying=" + this.isPlaying + ")";
        }

        @Override
        public final int hashCode() {
            // Follows the 31-multiplier pattern. Enabled and playing gives 1*31+1 = 32, enabled
            // only gives 31, and neither gives 0, so all four flag combinations hash differently.
            int enabled = this.isEnabled ? 1 : 0;
            int result = enabled != 0 ? 1 : enabled;
            result *= 31;
            int playing = this.isPlaying ? 1 : 0;
            int playingHash = playing == 0 ? playing : 1;
            return result + playingHash;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof PlayButtonState) {
                SettingsViewModel.PlayButtonState state = (SettingsViewModel.PlayButtonState) other;
                if (this.isEnabled != state.isEnabled) {
                    return false;
                } else if (this.isPlaying != state.isPlaying) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        public PlayButtonState(boolean isEnabled, boolean isPlaying) {
            this.isEnabled = isEnabled;
            this.isPlaying = isPlaying;
        }
    }

}
