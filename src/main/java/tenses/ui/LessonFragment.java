/*
 * Supplies the four aspect click listeners and the word-choice listener that SubtitlesFragment
 * asks for, giving each aspect its own Lesson listener class. The parent attaches the aspect
 * listeners in onViewCreated and passes itemsListener to the translation choice dialog.
 */
package tenses.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * A page with the four aspect subtitles of a tense; a tapped subtitle can be translated.
 */
public final class LessonFragment extends SubtitlesFragment {
    @Override
    protected View.OnClickListener simpleListener() {
        return new LessonSimpleSubtitleListener(this);
    }

    @Override
    protected View.OnClickListener perfectListener() {
        return new LessonPerfectSubtitleListener(this);
    }

    @Override
    protected View.OnClickListener continuousListener() {
        return new LessonContinuousSubtitleListener(this);
    }

    @Override
    protected View.OnClickListener perfectContinuousListener() {
        return new LessonPerfectContinuousSubtitleListener(this);
    }

    @Override
    protected DialogInterface.OnClickListener itemsListener(String[] items) {
        // Receives the same array the dialog shows, so the tapped index picks the matching entry.
        return new LessonArrayClickListener(this, items);
    }
}
