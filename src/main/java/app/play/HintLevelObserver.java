/*
 * Copies each new hint level from the view model into the fragment and logs it.
 */
package app.play;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.ui.play.PlayFragment;

// Observer registered by PlayFragment
public final class HintLevelObserver implements Observer {

    public final PlayFragment fragment;

    public HintLevelObserver(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PlayFragment fragment = this.fragment;
        Integer it = (Integer) value;
        // The value must be an Integer, which is stored as it arrives.
        fragment.hintLevel = it;
        Log.d("PlayFrag", "Hint: " + it);
    }
}
