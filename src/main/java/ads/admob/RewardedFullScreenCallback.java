package ads.admob;

import android.util.Log;

import z3.k_2;

/**
 * Full-screen callbacks for a rewarded ad. Dismissal goes to the owner's listener, and a failure
 * to show drops the stored ad.
 */
public final class RewardedFullScreenCallback extends k_2 {
    public final RewardedAdLoader owner;

    public RewardedFullScreenCallback(RewardedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        Log.i(AdConstants.TAG, "onAdDismissedFullScreenContent");
        owner.listener.onDismissed();

    }

    @Override
    public final void b(z3.a_2 error) {
        Log.i(AdConstants.TAG, "onAdFailedToShowFullScreenContent");

        owner.rewardedAd = null;

    }

    @Override
    public final void c() {
        Log.i(AdConstants.TAG, "onAdShowedFullScreenContent");

    }
}
