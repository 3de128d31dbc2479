/*
 * On a tap, looks up the tense title and the selected tense id from the fragment's view model and
 * opens the start-quiz dialog with them.
 */
package practice;

import android.view.View;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.levels.LevelsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the start-quiz dialog for the third (continuous) level of the pack.
 */
public final class CardClickListener implements View.OnClickListener {
    public final LevelsFragment fragment;

    public CardClickListener(LevelsFragment fragment, int defaultLevelIndex) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LevelsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getTitleId(3) supplies an index into the tense_titles array; an index outside the array
        // throws ArrayIndexOutOfBoundsException.
        String tenseTitle = fragment.getResources().getStringArray(R.array.tense_titles)[fragment.getViewModel().getTitleId(3)];
        Intrinsics.checkNotNullExpressionValue(tenseTitle, "resources.getStringArray…[viewModel.getTitleId(3)]");
        String levelId = fragment.getViewModel().selectedTense.getValue();
        // If selectedTense has no value yet, this check throws and the dialog does not open.
        Intrinsics.checkNotNull(levelId);
        fragment.openStartQuizDialog(tenseTitle, levelId);
    }
}
