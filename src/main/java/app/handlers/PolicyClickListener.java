/*
 * Click handler switched by action code. Code 0 shows the privacy policy page in a WebView inside
 * an alert dialog. Code 1 opens the level-two tense. Any other code starts the "premium_monthly"
 * purchase. Each case casts the fragment to the type it needs, so a mismatch throws
 * ClassCastException.
 */
package app.handlers;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import premium.LessonViewModel;
import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;
import com.branetro.learnenglishtenses.ui.learn.LearnLevelsFragment;
import com.branetro.learnenglishtenses.ui.premium.PremiumFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public PolicyClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final AboutFragment aboutFragment = (AboutFragment) fragment;
                final int DEFAULT_FLAG = AboutFragment.DEFAULT_FLAG;
                // The WebView is built on the fragment's context and becomes the dialog's whole
                // content.
                WebView webView = new WebView(aboutFragment.requireContext());
                webView.loadUrl("https://legal.example/privacy_policy.html");
                // PolicyWebViewClient then handles links inside the page and stops navigation away
                // from it.
                webView.setWebViewClient(new PolicyWebViewClient(aboutFragment));
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(aboutFragment.requireContext());
                dialogBuilder.setView(webView);
                // A null listener means OK just dismisses the dialog.
                dialogBuilder.setPositiveButton(aboutFragment.getResources()
                        .getString(R.string.okay), null);
                dialogBuilder.show();

                break;
            case 1:
                final LearnLevelsFragment learnLevelsFragment = (LearnLevelsFragment) fragment;
                final int DEFAULT_POSITION = LearnLevelsFragment.DEFAULT_POSITION;
                final String title = learnLevelsFragment
                        .getResources()
                        .getStringArray(R.array.tense_titles)[learnLevelsFragment.getViewModel().getTitleId(2)];
                // levelTwoId must already hold a value, or checkNotNull throws before navigation.
                final Object tenseId = learnLevelsFragment.getViewModel().levelTwoId.getValue();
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
                final FragmentActivity activity1 = premiumFragment.requireActivity();
                // Uses the monthly product id, where ActionClickListener uses "premium".
                viewModel.billing.launchPurchase(activity1, "premium_monthly");

                break;
        }
        return;
    }
}
