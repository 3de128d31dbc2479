/*
 * Click handler that passes the lesson fragment's perfect subtitle view to its onSubtitleClicked.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

public final class LessonPerfectSubtitleListener implements View.OnClickListener {

    public final LessonFragment fragment;

    public LessonPerfectSubtitleListener(LessonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LessonFragment lessonFragment = this.fragment;
        // binding is read at click time, not when the listener is built, so it must be set while
        // the view can be clicked.
        TextView subtitle = lessonFragment.binding.textSubtitlePerfect;
        lessonFragment.onSubtitleClicked(subtitle);
    }
}
