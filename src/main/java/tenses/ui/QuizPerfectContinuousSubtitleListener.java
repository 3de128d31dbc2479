/*
 * Click handler that passes the quiz fragment's perfect-continuous subtitle view to its
 * onSubtitleClicked.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

public final class QuizPerfectContinuousSubtitleListener implements View.OnClickListener {

    public final QuizFragment fragment;

    public QuizPerfectContinuousSubtitleListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuizFragment quizFragment = this.fragment;
        // binding is read at click time, not when the listener is built, so it must be set while
        // the view can be clicked.
        TextView subtitle = quizFragment.binding.textSubtitlePerfectContinuous;
        quizFragment.onSubtitleClicked(subtitle);
    }
}
