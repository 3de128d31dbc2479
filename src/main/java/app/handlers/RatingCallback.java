/*
 * Handles the star rating chosen in the rate dialog. High ratings go to a review, low ratings go
 * to feedback, and after any rating a RatingFlagJob is launched with false.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.core.ShareHelper;
import kotlinx.coroutines.BuildersKt;
import app.deviceinfo.RateUs;
import app.deviceinfo.RatingListener;
import androidx.lifecycle.ViewModelKt;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RatingCallback implements RatingListener {

	public final AboutFragment fragment;

	public RatingCallback(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRating(int rating) {
		// 4 and above count as a positive rating.
		if (rating >= 4) {
			// areEqual treats a null hasLoaded as not loaded, so that case takes the store-link
			// branch.
			if (Intrinsics.areEqual(this.fragment.hasLoaded, Boolean.TRUE)) {
				RateUs.requestInAppReview(this.fragment.requireActivity());
			} else {
				AboutFragment aboutFragment = this.fragment;
				final String packageName = aboutFragment.requireActivity().getPackageName();
				try {
					// Opens the store app page for this package; for example, rating 5 with
					// hasLoaded null ends here.
					aboutFragment.startActivity(
							new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName))
					);
				} catch (ActivityNotFoundException e) {
					// Without an app for market links, the same details page opens in a browser.
					aboutFragment.startActivity(
							new Intent(
									"android.intent.action.VIEW",
									Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
					);
				}
			}
		} else if (rating >= 0) {
			// Ratings 0 to 3 ask for feedback instead; a negative rating skips both branches.
			ShareHelper.sendFeedback(this.fragment.requireActivity());
		}
		// Runs for every rating, including negative ones. The job runs in the view model scope and
		// is cancelled when that view model is cleared.
		SettingsViewModel viewModel = (SettingsViewModel) this.fragment.viewModel.getValue();
		BuildersKt.launch(
				ViewModelKt.getViewModelScope(viewModel),
				kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
				kotlinx.coroutines.CoroutineStart.DEFAULT,
				new RatingFlagJob(viewModel, false)
		);
	}
}
