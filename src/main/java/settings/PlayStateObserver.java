/*
 * Turns each speech engine state it receives into a play button state and writes it into the view
 * model's playState, so the button follows the engine.
 */
package settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.speech.TtsState;

public final class PlayStateObserver implements Observer {

    public final SettingsViewModel viewModel;

    public PlayStateObserver(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SettingsViewModel viewModel = this.viewModel;
        TtsState it = (TtsState) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null state gives a disabled, stopped button through toPlayButtonState.
        viewModel.playState.setValue(viewModel.toPlayButtonState(it));
    }
}
