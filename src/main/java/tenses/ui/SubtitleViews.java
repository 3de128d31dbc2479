/*
 * Looks up the four subtitle TextViews of one inflated layout once and keeps them with their root,
 * so fragments reach them as fields instead of through repeated findViewById calls.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

import com.branetro.learnenglishtenses.R;

/**
 * The views of layout fragment_tense_subtitles: the subtitles of the four aspects of a tense.
 */
public final class SubtitleViews {
    public final View root;
    public final TextView textSubtitleSimple;
    public final TextView textSubtitlePerfect;
    public final TextView textSubtitleContinuous;
    public final TextView textSubtitlePerfectContinuous;

    private SubtitleViews(View root) {
        this.root = root;
        // findViewById returns null for an id the inflated layout lacks, and that null is stored
        // without a check.
        this.textSubtitleSimple = root.findViewById(R.id.text_subtitle_simple);
        this.textSubtitlePerfect = root.findViewById(R.id.text_subtitle_perfect);
        this.textSubtitleContinuous = root.findViewById(R.id.text_subtitle_continuous);
        this.textSubtitlePerfectContinuous = root.findViewById(R.id.text_subtitle_perfect_continuous);
    }

    /**
     * This is the only way to build an instance; the root must come from a layout that holds all
     * four subtitle ids.
     */
    public static SubtitleViews bind(View root) {
        return new SubtitleViews(root);
    }
}
