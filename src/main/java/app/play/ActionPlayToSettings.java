/*
 * Describes a navigation step from the play screen to the settings screen that carries one
 * boolean, voiceSetting. The navigation library takes the route from getActionId and the value
 * from getArguments under the key "voiceSetting". Both constructors set the same fixed action id.
 */
package app.play;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.branetro.learnenglishtenses.R;

public final class ActionPlayToSettings implements NavDirections {
    public final int actionId;
    public final boolean voiceSetting;

    public ActionPlayToSettings(boolean voiceSetting) {
        this.voiceSetting = voiceSetting;
        this.actionId = R.id.action_playFragment_to_settingsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPlayToSettings)) {
            return false;
        }
        // Equality rests only on voiceSetting, because the action id is the same for every
        // instance.
        return this.voiceSetting == ((ActionPlayToSettings) obj).voiceSetting;
    }

    @Override
    public final int hashCode() {
        boolean voice = this.voiceSetting;
        // Returns 1 for true and 0 for false, so equal instances always share a hash.
        if (voice) {
            return 1;
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionPlayFragmentToSettingsFragment(voiceSetting=" + this.voiceSetting + ')';
    }

    /**
     * The no-argument form sends voiceSetting false.
     */
    public ActionPlayToSettings() {
        this.voiceSetting = false;
        this.actionId = R.id.action_playFragment_to_settingsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voiceSetting", this.voiceSetting);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }
}
