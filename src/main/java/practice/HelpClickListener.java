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
        LevelsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String tenseTitle = this$0.getResources().getStringArray(R.array.tense_titles)[this$0.getViewModel().getTitleId(4)];
        Intrinsics.checkNotNullExpressionValue(tenseTitle, "resources.getStringArray…[viewModel.getTitleId(4)]");
        Object levelParameter = this$0.getViewModel().levelFourId.getValue();
        Intrinsics.checkNotNull(levelParameter);
        this$0.openStartQuizDialog(tenseTitle, (String) levelParameter);
    }
}
