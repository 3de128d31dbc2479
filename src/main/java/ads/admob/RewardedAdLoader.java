package ads.admob;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import app.core.d80;
import app.core.go;
import app.core.mr;
import app.core.nr;
import app.core.s80;
import app.core.t80;

import g4.f1_2;

import w4.m_2;

/**
 * Loads one rewarded ad at a time. The loaded ad is kept in rewardedAd, and load outcomes are
 * reported to the listener.
 */
public final class RewardedAdLoader {

    public o4.a_2 rewardedAd;
    public boolean loading;
    public RewardedAdListener listener;
    public Activity activity;

    public interface RewardedAdListener {
        void onLoaded();

        void onDismissed();

        void onRewarded(quiz.Quiz.QuizMode result);

        void onLoadFailed();
    }

    public RewardedAdLoader(Activity activity, RewardedAdListener listener) {
        x8.i_2.f(activity, "activity");
        this.activity = activity;
        this.listener = listener;
    }

    public final void loadAd() {
        if (!loading) {
            Log.i(AdConstants.TAG, "onRewardedAd: if");
            // Set before the request starts, so a second call in the meantime falls through to the
            // else branch instead of starting another load.
            loading = true;

            o4.b_2 adLoadCallback = new o4.b_2() {
                @Override
                public final void a(z3.l_2 error) {
                    Log.e(AdConstants.TAG, "onAdFailedToLoad: " + error.b);
                    // The flag is cleared before notifying, so onLoadFailed may call loadAd again
                    // and start a new request.
                    loading = false;
                    listener.onLoadFailed();
                }

                @Override
                public final void b(Object ad) {
                    o4.a_2 loadedAd = (o4.a_2) ad;
                    Log.i(AdConstants.TAG, "onAdLoaded");
                    // Same order as the failure path: clear the flag, store the ad, then notify,
                    // so onLoaded already sees rewardedAd set.
                    loading = false;

                    rewardedAd = loadedAd;

                    listener.onLoaded();
                }
            };

            mr builder = new mr();
            builder.d.add("YOUR_TEST_DEVICE_ID");

            nr request = new nr(builder);


            Activity activity_ = activity;

            m_2.g(activity_, "Context cannot be null.");
            t80 loadAdError = new t80(activity_);

            try {
                // keeps the checked catch below valid
                if (false) {
                    throw (RemoteException) null;
                }
                d80 iOnCoreNativeAd = loadAdError.a;
                if (iOnCoreNativeAd != null) {
                    iOnCoreNativeAd.O3(go.a.a(loadAdError.b, request), new s80(adLoadCallback, loadAdError));
                }
            } catch (RemoteException remoteException) {
                f1_2.l("#007 Could not call remote method.", remoteException);


            }
        } else {
            Log.i(AdConstants.TAG, "onRewardedAd: else");

        }
    }
}
