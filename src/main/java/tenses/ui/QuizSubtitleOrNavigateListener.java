/*
 * Kind 0 passes the quiz fragment's simple subtitle to onSubtitleClicked. Any other kind treats
 * the fragment as the test screen and navigates from it to the test results destination.
 */
package tenses.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.TestFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class QuizSubtitleOrNavigateListener implements View.OnClickListener {

    public final Fragment fragment;
    /**
     * kind must match the fragment's real type, because each branch casts without checking.
     */
    public final int kind;

    public QuizSubtitleOrNavigateListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            QuizFragment quizFragment = (QuizFragment) this.fragment;
            TextView subtitle = quizFragment.binding.textSubtitleSimple;
            quizFragment.onSubtitleClicked(subtitle);
        } else {
            TestFragment testFragment = (TestFragment) this.fragment;
            // The nav controller is found from the test fragment's place in the navigation host.
            // The results action gets an empty argument bundle and null navigation options.
            NavHostFragment.findNavController(testFragment).navigate(R.id.action_testFragment_to_testResultsFragment, new Bundle(), null);
        }
    }
}
