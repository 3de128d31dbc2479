/*
 * Supplies SubtitlesFragment's listeners for the quiz pages. Three aspect listeners are built with
 * a fixed argument of 0, and the perfect continuous one has its own class. The parent attaches
 * them to the subtitles and passes the items listener to the word-choice dialog.
 */
package tenses.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * A page with the four aspect subtitles of a tense; a tapped subtitle can be translated.
 */
public final class QuizFragment extends SubtitlesFragment {
    @Override
    protected View.OnClickListener simpleListener() {
        return new QuizSubtitleOrNavigateListener(this, 0);
    }

    @Override
    protected View.OnClickListener perfectListener() {
        return new QuizSubtitleOrDismissListener(this, 0);
    }

    @Override
    protected View.OnClickListener continuousListener() {
        return new QuizSubtitleOrResultsListener(this, 0);
    }

    @Override
    protected View.OnClickListener perfectContinuousListener() {
        return new QuizPerfectContinuousSubtitleListener(this);
    }

    @Override
    protected DialogInterface.OnClickListener itemsListener(String[] items) {
        // Receives the same array the dialog shows, so the tapped index picks the matching entry.
        return new QuizArrayClickListener(this, items);
    }
}
