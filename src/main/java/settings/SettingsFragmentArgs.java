/*
 * Holds the single voiceSetting navigation argument for the settings screen. fromBundle reads it
 * with false as the default, and equals, hashCode and toString treat the flag as the object's
 * whole value.
 */
package settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragmentArgs implements NavArgs {

    public final boolean voiceSetting;

    static public final SettingsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        boolean voiceSetting;
        // A missing key gives false, the same value the no-argument constructor uses, so an empty
        // bundle and new SettingsFragmentArgs() compare equal.
        if (bundle.containsKey("voiceSetting")) {
            voiceSetting = bundle.getBoolean("voiceSetting");
        } else {
            voiceSetting = false;
        }

        return new SettingsFragmentArgs(voiceSetting);
    }

    @Override
    public final String toString() {
        return "SettingsFragmentArgs(voiceSetting=" + this.voiceSetting + ")";
    }

    @Override
    public final int hashCode() {
        int value = this.voiceSetting ? 1 : 0;
        // Returns 1 for true and 0 for false; the second test only keeps true at 1.
        return value != 0 ? 1 : value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsFragmentArgs)) {
            return false;
        }
        SettingsFragmentArgs args = (SettingsFragmentArgs) other;
        return this.voiceSetting == args.voiceSetting;
    }

    public SettingsFragmentArgs(boolean voiceSetting) {
        this.voiceSetting = voiceSetting;
    }

    public SettingsFragmentArgs() {
        this(false);
    }
}
