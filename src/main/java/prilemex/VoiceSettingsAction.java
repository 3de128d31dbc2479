/*
 * Describes the navigation from the verb detail screen to settings: a fixed action id plus one
 * boolean argument, packed into a fresh Bundle on every call.
 */
package prilemex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.branetro.learnenglishtenses.R;

/**
 * Verb detail to settings, in voice-only mode when voiceSetting is true.
 */
public final class VoiceSettingsAction implements NavDirections {

    public final boolean voiceSetting;

    public VoiceSettingsAction(boolean voiceSetting) {
        this.voiceSetting = voiceSetting;
    }

    @Override
    public final int getActionId() {
        return R.id.action_prilemexDetailFragment_to_settingsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The key voiceSetting has to match the name the settings screen reads its argument under.
        result.putBoolean("voiceSetting", this.voiceSetting);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceSettingsAction)) {
            return false;
        }
        // Only the flag is compared, because the action id is the same for every instance of this
        // class.
        return this.voiceSetting == ((VoiceSettingsAction) other).voiceSetting;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag into the action id: true adds 31, so two actions that differ only in
        // voiceSetting hash 31 apart.
        return (this.voiceSetting ? 1 : 0) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "VoiceSettingsAction(actionId=" + getActionId() + ", voiceSetting=" + this.voiceSetting + ")";
    }
}
