/*
 * Forwards the reward to the loader's listener together with the quiz mode fixed at construction;
 * the reward item's type and amount are not read.
 */
package ads.admob;

/**
 * Holds a rewarded-ad loader together with a quiz mode; both fields are final.
 */
public final class RewardEarnedListener implements com.google.android.gms.ads.OnUserEarnedRewardListener {
    public final RewardedAdLoader loader;

    public final app.dialog.ContactInfo.QuizMode mode;

    public RewardEarnedListener(RewardedAdLoader loader, app.dialog.ContactInfo.QuizMode mode) {
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public final void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        loader.listener.onRewarded(mode);
    }
}
