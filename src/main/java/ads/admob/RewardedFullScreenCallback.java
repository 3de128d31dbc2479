/*
 * Follows a rewarded ad while it is on screen. Dismissal is passed on to the owner's listener, a
 * failure to show drops the owner's stored ad, and showing is only logged.
 */
package ads.admob;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final RewardedAdLoader owner;

    public RewardedFullScreenCallback(RewardedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.i(AdConstants.TAG, "onAdDismissedFullScreenContent");
        owner.listener.onDismissed();

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.i(AdConstants.TAG, "onAdFailedToShowFullScreenContent");

        // Leaves the owner holding no ad.
        owner.rewardedAd = null;

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.i(AdConstants.TAG, "onAdShowedFullScreenContent");

    }
}
