/*
 * Click handler that passes the lesson fragment's perfect-continuous subtitle view to its
 * onSubtitleClicked.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

public final class LessonPerfectContinuousSubtitleListener implements View.OnClickListener {

    public final LessonFragment fragment;

    public LessonPerfectContinuousSubtitleListener(LessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LessonFragment lessonFragment = this.fragment;
        // binding is read at click time, not when the listener is built, so it must be set while
        // the view can be clicked.
        TextView subtitle = lessonFragment.binding.textSubtitlePerfectContinuous;
        lessonFragment.onSubtitleClicked(subtitle);
    }
}
