/*
 * When the hints-done flag turns true, hides the hints and resets the flag.
 */
package app.play;

import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.ui.play.PlayFragment;

// Observer registered by PlayFragment
public final class HintsDoneObserver implements Observer {

    public final PlayFragment fragment;

    public HintsDoneObserver(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PlayFragment fragment = this.fragment;
        Boolean it = (Boolean) value;
        if (it) {
            PlayViewModel viewModel = fragment.getPlayViewModel();
            viewModel.hideHints();
            PlayViewModel playViewModel = fragment.getPlayViewModel();
            // Writing false makes the flag fire again, but this observer ignores false, so each
            // true is handled once.
            playViewModel.hintsDoneLive.setValue(false);
        }
    }
}
