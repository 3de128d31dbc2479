/*
 * When the value is true, sets the view model's hint level to 8 and logs it.
 */
package app.play;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.ui.play.PlayFragment;

// Observer registered by PlayFragment
public final class PremiumHintObserver implements Observer {

    public final PlayFragment fragment;

    public PremiumHintObserver(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PlayFragment fragment = this.fragment;
        String msg = "Hint isPremiumPreviouslyBought";
        Boolean it = (Boolean) value;
        // The value must be a non-null Boolean; false changes nothing.
        if (it) {
            PlayViewModel viewModel = fragment.getPlayViewModel();
            viewModel.setHintLevel(8);
            Log.d("PlayFrag", msg);
        }
    }
}
