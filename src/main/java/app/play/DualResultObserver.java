/*
 * One observer class serving two owners, chosen by kind: kind 0 treats the owner as a PlayFragment
 * and reacts to a Boolean about premium hints; any other kind treats it as a SentenceViewModel and
 * reacts to a sentence list.
 */
package app.play;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.ui.play.PlayFragment;

import app.sentence.SentenceViewModel;

import java.util.List;

// Observer shared by PlayFragment (kind 0) and SentenceViewModel
public final class DualResultObserver implements Observer {

    /**
     * Decides both the handler and the owner type; an owner that does not match its kind fails
     * with ClassCastException on the first change.
     */
    public final int kind;

    public final Object thisObj;

    public DualResultObserver(Object owner, int kind) {
        this.kind = kind;
        this.thisObj = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                onPremiumHintsChanged(obj);
                return;
            default:
                onSentencesChanged(obj);
                return;
        }
    }

    /**
     * emptyLive becomes true for a null or empty list and false otherwise.
     */
    private void onSentencesChanged(Object it) {
        ((SentenceViewModel) thisObj).emptyLive.setValue((it == null || ((List) it).isEmpty()));
    }

    private void onPremiumHintsChanged(Object value) {
        PlayFragment fragment = (PlayFragment) thisObj;
        String format = "Hint isPremiumBoughtAndHaveHints";
        Boolean it = (Boolean) value;
        // Unboxing means the value must not be null; false does nothing.
        if (it) {
            PlayViewModel viewModel = fragment.getPlayViewModel();
            // A true value sets the hint level to -1.
            viewModel.setHintLevel(-1);
            Log.d("PlayFrag", format);
        }
    }
}
