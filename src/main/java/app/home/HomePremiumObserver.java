/*
 * LiveData observer whose type picks the target. Type 0 records the home activity's premium flag
 * and, when it is true, starts HomeActivityFreeTrialCoroutine in the activity's lifecycle scope.
 * Any other type treats the value as a bought flag for the monthly option on the premium screen,
 * locks that option and opens the link read from the google_play_subscriptions string.
 */
package app.home;

import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.home.HomeActivity;
import com.branetro.learnenglishtenses.ui.premium.PremiumFragment;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomePremiumObserver implements Observer {
    public final int type;
    /**
     * Must be a HomeActivity for type 0 and a PremiumFragment otherwise, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public HomePremiumObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                HomeActivity activity = (HomeActivity) target;
                activity.premiumEnabled = (Boolean) t;
                Log.d("HomeActivity", "is premium = " + activity.premiumEnabled);
                if (activity.premiumEnabled) {
                    // The lifecycle scope cancels the coroutine when the activity is destroyed. A
                    // false value launches nothing.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeActivityFreeTrialCoroutine(activity, null));
                    Log.d("HomeActivity", "Free trial used = " + activity.premiumEnabled);
                }
                break;

            default:
                final PremiumFragment fragment = (PremiumFragment) target;
                // Unboxing throws NullPointerException if the value is null.
                final boolean isBought = (Boolean) t;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isBought) {
                    fragment.binding.buttonMonthly.setEnabled(false);
                    fragment.binding.buttonMonthly.setCardBackgroundColor(ContextCompat.
                            getColor(fragment.requireContext(), R.color.gray));
                    fragment.binding.textMonthlySubscribed.
                            setText(fragment.getResources().
                                    getString(R.string.text_monthly_subscribed));
                    fragment.binding.textOnetimeSubscribed.
                            setText(fragment.getResources().
                                    getString(R.string.text_onetime_subscribed_upgrade));

                    String s = fragment.getResources().getString(R.string.google_play_subscriptions);
                    Intrinsics.checkNotNullExpressionValue(s, "resources.getString(R.st\u2026oogle_play_subscriptions)");
                    // LiveData hands its current value to an observer each time the observer
                    // becomes active, so a stored true runs this branch, link included, on every
                    // such delivery.
                    fragment.openLink(s);
                }
                break;
        }
    }
}
