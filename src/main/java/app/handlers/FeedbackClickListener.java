/*
 * Opens the email helper from the About screen when the bound view is clicked.
 */
package app.handlers;

import android.view.View;

import app.feedback.EmailHelper;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;

public final class FeedbackClickListener implements View.OnClickListener {

    public final AboutFragment fragment;

    public FeedbackClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final AboutFragment aboutFragment = this.fragment;
        final int DEFAULT_FLAG = AboutFragment.DEFAULT_FLAG;
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        EmailHelper.open(aboutFragment.requireContext());

        return;
    }
}
