/*
 * Wraps the activity's loadRewardedAd2 call in a Runnable so it can be posted or run later.
 */
package app.home;

import com.branetro.learnenglishtenses.ui.home.HomeActivity;

public final class HomeActivityRunnable implements Runnable {
    public final HomeActivity activity;

    public HomeActivityRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadRewardedAd2();
    }
}
