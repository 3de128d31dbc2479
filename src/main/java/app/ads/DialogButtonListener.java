/*
 * Shares one click handler between two screens, chosen by the action code given at construction.
 * Action 0 treats the stored object as a FullScreenNativeAdDialog and dismisses it. Any other
 * value treats the object as a LevelsFragment and opens its start-quiz dialog. The stored object
 * must match the action, or the cast in onClick throws ClassCastException.
 */
package app.ads;

import android.view.View;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.levels.LevelsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Object instance;

    public DialogButtonListener(Object obj, int action) {
        this.action = action;
        this.instance = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FullScreenNativeAdDialog this$0 = (FullScreenNativeAdDialog) this.instance;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                LevelsFragment this$02 = (LevelsFragment) this.instance;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The title comes from tense_titles at the index given by getTitleId(1). The
                // selected level must already be set, because a null value fails the check that
                // follows.
                String tenseTitle = this$02.getResources().getStringArray(R.array.tense_titles)[this$02.getViewModel().getTitleId(1)];
                Intrinsics.checkNotNullExpressionValue(tenseTitle, "resources.getStringArray…[viewModel.getTitleId(1)]");
                String levelParameter = this$02.getViewModel().selectedLevel.getValue();
                Intrinsics.checkNotNull(levelParameter);
                this$02.openStartQuizDialog(tenseTitle, levelParameter);
                return;
        }
    }
}
