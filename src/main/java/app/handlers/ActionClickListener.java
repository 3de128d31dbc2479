/*
 * Shared click handler whose action code picks both the fragment type and the response. Code 0
 * shows the rate dialog with a RatingCallback for the About screen. Code 1 opens the level-one
 * tense from the levels list. Any other code starts the "premium" purchase. The fragment passed in
 * must match the type its action casts to, or the click throws ClassCastException.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.deviceinfo.RateUs;
import premium.LessonViewModel;
import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;
import com.branetro.learnenglishtenses.ui.learn.LearnLevelsFragment;
import com.branetro.learnenglishtenses.ui.premium.PremiumFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public ActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final AboutFragment aboutFragment = (AboutFragment) fragment;
                final int DEFAULT_FLAG = AboutFragment.DEFAULT_FLAG;
                RateUs.showRateDialog(
                        aboutFragment.requireActivity(),
                        new RatingCallback(aboutFragment)
                );

                break;
            case 1:
                final LearnLevelsFragment learnLevelsFragment = (LearnLevelsFragment) fragment;
                final int DEFAULT_POSITION = LearnLevelsFragment.DEFAULT_POSITION;
                // The title comes from the tense_titles resource array, at the index that the view
                // model's getTitleId returns for level 1.
                final String title = learnLevelsFragment
                        .getResources()
                        .getStringArray(R.array.tense_titles)[learnLevelsFragment.getViewModel().getTitleId(1)];
                final Object tenseId = learnLevelsFragment.getViewModel().levelOneId.getValue();
                // Throws NullPointerException if levelOneId holds no value yet, before anything is
                // navigated.
                Intrinsics.checkNotNull(tenseId);
                learnLevelsFragment.navigateToTense(
                        title,
                        (String) tenseId
                );

                break;
            default:
                final PremiumFragment premiumFragment = (PremiumFragment) fragment;
                final int DEFAULT_VALUE = PremiumFragment.ZERO_VALUE;
                final LessonViewModel viewModel = premiumFragment.getViewModel();
                final FragmentActivity activity = premiumFragment.requireActivity();
                // The product id string selects which purchase the billing object starts.
                viewModel.billing.launchPurchase(activity, "premium");

                break;
        }
        return;
    }
}
