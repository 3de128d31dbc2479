/*
 * Describes the navigation from the test play screen to settings and carries a single voiceSetting
 * flag as a bundle argument. Equality and hashing depend on that flag alone, because the action id
 * is the same for every instance.
 */
package app.quiz;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.branetro.learnenglishtenses.R;

public final class ActionTestPlayToSettings implements NavDirections {
    public final boolean voiceSetting;
    public final int actionId = R.id.action_testPlayFragment_to_settingsFragment;

    /**
     * Without an argument the flag is false.
     */
    public ActionTestPlayToSettings() {
        this.voiceSetting = false;
    }

    public ActionTestPlayToSettings(boolean voiceSetting) {
        this.voiceSetting = voiceSetting;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voiceSetting", this.voiceSetting);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTestPlayToSettings)) {
            return false;
        }
        return this.voiceSetting == ((ActionTestPlayToSettings)obj).voiceSetting;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which is consistent with equals comparing only the
        // flag.
        return this.voiceSetting ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionTestPlayFragmentToSettingsFragment(voiceSetting=" + this.voiceSetting + ")";
    }
}
