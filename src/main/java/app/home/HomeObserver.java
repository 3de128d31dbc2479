/*
 * LiveData observer whose kind picks the target. Kind 0 copies the value into the home activity's
 * showAds. Any other kind treats the value as a bought flag and updates the premium screen's
 * buttons and texts.
 */
package app.home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.home.HomeActivity;
import com.branetro.learnenglishtenses.ui.premium.PremiumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    public final int kind;
    /**
     * Must be a HomeActivity for kind 0 and a PremiumFragment otherwise, or the cast in onChanged
     * throws ClassCastException.
     */
    public final Object owner;

    public HomeObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0:
                final HomeActivity activity = (HomeActivity) owner;
                activity.showAds = (Boolean) it;
                break;
            default:
                final PremiumFragment fragment = (PremiumFragment) owner;
                // Unboxing throws NullPointerException if the LiveData holds null.
                final boolean isBought = (Boolean) it;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the one-time button is switched both ways. The changes below run only when
                // bought, and a later false does not undo them.
                fragment.binding.buttonOnetime.setEnabled(!isBought);
                if (isBought) {
                    fragment.binding.textMonthlySubscribed.
                            setText(fragment.getResources().
                                    getString(R.string.text_monthly_subscribed_unavailable));
                    fragment.binding.textOnetimeSubscribed.
                            setText(fragment.getResources().
                                    getString(R.string.text_onetime_subscribed));
                    fragment.binding.buttonMonthly.setCardBackgroundColor(ContextCompat.
                            getColor(fragment.requireContext(), R.color.gray));
                    fragment.binding.buttonMonthly.setEnabled(false);
                    fragment.binding.textCancel.setVisibility(View.INVISIBLE);
                }

                break;
        }
    }
}
