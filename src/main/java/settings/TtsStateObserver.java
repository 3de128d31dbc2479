/*
 * Watches the speech engine state for the settings fragment and logs every value at verbose level.
 * When the state reports ready, it schedules a VoiceLoader on the main thread.
 */
package settings;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.speech.TtsState;

import voicesettings.VoiceLoader;

public final class TtsStateObserver implements Observer {

    public final SettingsFragment fragment;

    public TtsStateObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        SettingsFragment fragment = this.fragment;
        TtsState ttsState = (TtsState) value;
        int initMarker = SettingsFragment.initMarker;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.v("SettingsFragment", "ttsState = " + ttsState);

        // A null state, or any status other than ready, is only logged.
        if (ttsState != null && ttsState.status == TtsState.STATUS_READY) {
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new VoiceLoader(fragment)), 200L);
        }
    }
}
