/*
 * Click handler that passes the lesson fragment's continuous subtitle view to its
 * onSubtitleClicked.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

public final class LessonContinuousSubtitleListener implements View.OnClickListener {

    public final LessonFragment fragment;

    public LessonContinuousSubtitleListener(LessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LessonFragment lessonFragment = this.fragment;
        // binding is read at click time, not when the listener is built, so it must be set while
        // the view can be clicked.
        TextView subtitle = lessonFragment.binding.textSubtitleContinuous;
        lessonFragment.onSubtitleClicked(subtitle);
    }
}
