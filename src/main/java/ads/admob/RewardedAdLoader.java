/*
 * Loads one rewarded ad for an activity and reports the outcome to a RewardedAdListener. The
 * loading flag stops a second loadAd call from starting a request while one is pending. Both SDK
 * callbacks clear the flag, so a new call can start after either success or failure. A loaded ad
 * is kept in rewardedAd, which RewardedFullScreenCallback clears when the ad fails to show.
 */
package ads.admob;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoader {

    /**
     * Null until a load succeeds; each later success replaces it.
     */
    public RewardedAd rewardedAd;
    public boolean loading;
    public RewardedAdListener listener;
    public Activity activity;

    public interface RewardedAdListener {
        void onLoaded();

        void onDismissed();

        void onRewarded(app.dialog.ContactInfo.QuizMode mode);

        void onLoadFailed();
    }

    public RewardedAdLoader(Activity activity, RewardedAdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
    }

    public final void loadAd() {
        // A call made while a request is pending only logs and returns.
        if (!loading) {
            Log.i(AdConstants.TAG, "onRewardedAd: if");
            loading = true;

            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    Log.e(AdConstants.TAG, "onAdFailedToLoad: " + error.getMessage());
                    // The flag is cleared before the listener is told, so the listener may call
                    // loadAd again straight away.
                    loading = false;
                    listener.onLoadFailed();
                }

                @Override
                public final void onAdLoaded(RewardedAd loadedAd) {
                    Log.i(AdConstants.TAG, "onAdLoaded");
                    loading = false;

                    rewardedAd = loadedAd;

                    listener.onLoaded();
                }
            };

            Activity activity_ = activity;

            RewardedAd.load(activity_, AdConstants.REWARDED_AD_UNIT_ID, new AdRequest.Builder().build(), adLoadCallback);

        } else {
            Log.i(AdConstants.TAG, "onRewardedAd: else");

        }
    }
}
