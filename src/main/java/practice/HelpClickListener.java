/*
 * On a tap, looks up the tense title and the level-four id from the fragment's view model and
 * opens the start-quiz dialog with them.
 */
package practice;

import android.view.View;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.levels.LevelsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the start-quiz dialog for the fourth (perfect continuous) level of the pack.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final LevelsFragment fragment;

    public HelpClickListener(LevelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LevelsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getTitleId(4) supplies an index into the tense_titles array; an index outside the array
        // throws ArrayIndexOutOfBoundsException.
        String tenseTitle = fragment.getResources().getStringArray(R.array.tense_titles)[fragment.getViewModel().getTitleId(4)];
        Intrinsics.checkNotNullExpressionValue(tenseTitle, "resources.getStringArray…[viewModel.getTitleId(4)]");
        String levelId = fragment.getViewModel().levelFourId.getValue();
        // If levelFourId has no value yet, this check throws and the dialog does not open.
        Intrinsics.checkNotNull(levelId);
        fragment.openStartQuizDialog(tenseTitle, levelId);
    }
}
