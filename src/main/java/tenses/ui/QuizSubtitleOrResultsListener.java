/*
 * Kind 0 passes the quiz fragment's continuous subtitle to onSubtitleClicked. Any other kind
 * treats the fragment as the test results screen and launches a coroutine built from that
 * fragment.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment;

import kotlinx.coroutines.BuildersKt;
import app.sentence.OpenQuizDialogCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;

public final class QuizSubtitleOrResultsListener implements View.OnClickListener {

    public final Fragment fragment;
    /**
     * kind must match the fragment's real type, because each branch casts without checking.
     */
    public final int kind;

    public QuizSubtitleOrResultsListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            QuizFragment quizFragment = (QuizFragment) this.fragment;
            TextView subtitle = quizFragment.binding.textSubtitleContinuous;
            quizFragment.onSubtitleClicked(subtitle);
        } else {
            TestResultsFragment resultsFragment = (TestResultsFragment) this.fragment;
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
            // this branch works only while the view exists. Coroutines in the view's lifecycle
            // scope are cancelled when that view is destroyed. The launch uses the default start
            // mode and adds nothing to the context.
            LifecycleOwner owner = resultsFragment.getViewLifecycleOwner();
            // runs the coroutine in the scope of the fragment's view lifecycle
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenQuizDialogCoroutine(resultsFragment, null));
        }
    }
}
