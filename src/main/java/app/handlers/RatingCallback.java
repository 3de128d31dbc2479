package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.core.ShareHelper;
import app.core.CoroutineBuilders;
import app.deviceinfo.RateUs;
import app.deviceinfo.RatingListener;
import app.lifecycle.LifecycleScopes;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the rating dialog result. It always clears the rating flag afterwards, whatever the
 * rating.
 */
public final class RatingCallback implements RatingListener {

	public final AboutFragment fragment;

	public RatingCallback(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRated(int rating) {
		// 4 or more goes to review; 0–3 goes to feedback; negative ratings do neither.
		if (rating >= 4) {
			// A null hasLoaded counts as not loaded and falls through to the store page.
			if (Intrinsics.areEqual(this.fragment.hasLoaded, Boolean.TRUE)) {
				RateUs.requestInAppReview(this.fragment.T());
			} else {
				AboutFragment aboutFragment = this.fragment;
				final String packageName = aboutFragment.T().getPackageName();
				try {
					aboutFragment.startActivity(
							new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName))
					);
				} catch (ActivityNotFoundException e) {
					// Without a market app, the same listing opens through the web URL.
					aboutFragment.startActivity(
							new Intent(
									"android.intent.action.VIEW",
									Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
					);
				}
			}
		} else if (rating >= 0) {
			ShareHelper.sendFeedback(this.fragment.T());
		}
		// Runs after every branch, including negative ratings, so the prompt state is updated even
		// when nothing was shown.
		SettingsViewModel viewModel = (SettingsViewModel) this.fragment.viewModel.getValue();
		CoroutineBuilders.launch(
				LifecycleScopes.viewModelScope(viewModel),
				null,
				0,
				new RatingFlagJob(viewModel, false, null),
				3
		);
	}
}
