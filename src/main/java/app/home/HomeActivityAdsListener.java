/*
 * Handles the result of the rating dialog. A high rating goes to the in-app review and a lower one
 * to feedback. Every call then launches HomeViewModelFlagCoroutine with false in the view model's
 * scope.
 */
package app.home;

import com.branetro.learnenglishtenses.ui.home.HomeActivity;

import kotlinx.coroutines.BuildersKt;
import app.core.ShareHelper;
import app.deviceinfo.RateUs;
import app.deviceinfo.RatingListener;
import home.HomeViewModel;
import androidx.lifecycle.ViewModelKt;

public final class HomeActivityAdsListener implements RatingListener {
    public final HomeActivity activity;

    public HomeActivityAdsListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRating(int i) {
        // Four or more goes to the in-app review, any other non-negative rating to ShareHelper
        if (i >= 4) {
            RateUs.requestInAppReview(activity);
        } else if (i >= 0) {
            ShareHelper.sendFeedback(activity);
        }
        final HomeViewModel homeViewModel = activity.getHomeViewModel();
        // A negative rating skips both branches but still reaches this launch. The job is
        // cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeViewModelFlagCoroutine(homeViewModel, false, null));
    }
}
