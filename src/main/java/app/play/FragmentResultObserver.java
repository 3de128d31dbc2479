/*
 * One observer class serving two fragments, chosen by kind. Kind 0 treats the owner as a
 * PlayFragment, leaves that screen and shows a no-sentences error; any other kind treats it as a
 * TestResultsDetailFragment and opens its quiz dialog when the value is true.
 */
package app.play;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.play.PlayFragment;
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

import androidx.navigation.fragment.NavHostFragment;

// Observer shared by PlayFragment (kind 0) and TestResultsDetailFragment
public final class FragmentResultObserver implements Observer {

    /**
     * An owner that does not match its kind fails with ClassCastException on the first change.
     */
    public final int kind;

    public final Fragment thisObj;

    public FragmentResultObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.thisObj = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                showNoSentencesError(obj);
                return;
            default:
                openQuizIfReady(obj);
                return;
        }
    }

    private void openQuizIfReady(Object value) {
        TestResultsDetailFragment fragment = (TestResultsDetailFragment) thisObj;
        Boolean it = (Boolean) value;
        // The value must be a non-null Boolean; false leaves the dialog closed.
        if (it) {
            fragment.openQuizDialog();
        }
    }

    /**
     * Runs on any change, whatever the value.
     */
    private void showNoSentencesError(Object value) {
        PlayFragment fragment = (PlayFragment) thisObj;
        // Pops this screen off the navigation back stack before the message is shown on its view.
        NavHostFragment.findNavController(fragment).popBackStack();
        View view = fragment.requireView();
        Resources resources = view.getResources();
        String snackBarText = resources.getString(R.string.no_sentences_error);
        Snackbar.make(view, snackBarText, Snackbar.LENGTH_LONG).show();

    }
}
