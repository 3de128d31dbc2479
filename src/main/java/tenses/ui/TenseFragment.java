/*
 * Supplies SubtitlesFragment with a click listener for each of its four aspect subtitles and one
 * for the item dialog. Every call builds a new listener from this fragment: the subtitle listeners
 * also get the argument 0, and the dialog listener gets the items array it was given.
 */
package tenses.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * A page with the four aspect subtitles of a tense; a tapped subtitle can be translated.
 */
public final class TenseFragment extends SubtitlesFragment {
    @Override
    protected View.OnClickListener simpleListener() {
        return new SimpleSubtitleOrDismissListener(this, 0);
    }

    @Override
    protected View.OnClickListener perfectListener() {
        return new PastTenseClickListener(this, 0);
    }

    @Override
    protected View.OnClickListener continuousListener() {
        return new PresentTenseClickListener(this, 0);
    }

    @Override
    protected View.OnClickListener perfectContinuousListener() {
        return new FutureTenseClickListener(this, 0);
    }

    @Override
    protected DialogInterface.OnClickListener itemsListener(String[] items) {
        return new TenseArrayClickListener(this, items);
    }
}
