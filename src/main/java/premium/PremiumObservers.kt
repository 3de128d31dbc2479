/*
 * Small observers, combiners and listeners used by PremiumFragment. The observers write premium
 * state and prices into the fragment's binding, and the two combiners merge the lifetime and
 * monthly ownership flags into one Boolean. The combiners have the shape of a suspend two-Boolean
 * function but return their result directly and ignore the continuation. The click listener starts
 * a purchase, and the log-only observers write under the PremiumFragment tag.
 */
package premium

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.branetro.learnenglishtenses.ui.premium.PremiumFragment
import kotlin.coroutines.Continuation

private const val TAG = "PremiumFragment"

/** Premium on (bought or trial): the "read more" text under the upgrade title goes. */
class PremiumStatusObserver(private val fragment: PremiumFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.textUpgradePremiumRead.visibility = if (value) View.GONE else View.VISIBLE
    }
}

/** Either product owned. */
class StatusCombiner(continuation: Continuation<*>?) : (Boolean, Boolean, Continuation<Boolean>) -> Any? {
    /**
     * For example, lifetime true and monthly false gives true; both false gives false.
     */
    override fun invoke(lifetime: Boolean, monthly: Boolean, continuation: Continuation<Boolean>): Any? = lifetime || monthly
}

/** Neither product owned: the upgrade button works. */
class ButtonStateCombiner(continuation: Continuation<*>?) : (Boolean, Boolean, Continuation<Boolean>) -> Any? {
    /**
     * The exact negation of StatusCombiner: this is true only when both flags are false.
     */
    override fun invoke(lifetime: Boolean, monthly: Boolean, continuation: Continuation<Boolean>): Any? = !lifetime && !monthly
}

/** Owned: the "upgraded" title shows in place of the "upgrade" one. */
class CombinedStatusObserver(private val fragment: PremiumFragment) : Observer<Boolean> {
    /**
     * Both views switch on the same value, so exactly one of the two titles is visible at a time.
     */
    override fun onChanged(value: Boolean) {
        fragment.binding.textUpgradedPremium.visibility = if (value) View.VISIBLE else View.GONE
        fragment.binding.textUpgradePremium.visibility = if (value) View.GONE else View.VISIBLE
    }
}

/**
 * Shows the price text exactly as it is emitted, with no formatting of its own.
 */
class OneTimePriceObserver(private val fragment: PremiumFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.binding.textOnetimePrice.text = value
    }
}

class MonthlyPriceObserver(private val fragment: PremiumFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.binding.textMonthlyPrice.text = value
    }
}

object PriceFlowObserver : Observer<String> {
    override fun onChanged(value: String) {
        Log.d(TAG, "price updated: $value")
    }
}

object SubscriptionObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        Log.d(TAG, "can purchase: $value")
    }
}

/** Holds the last frame when the header animation ends. */
class PremiumAnimationListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.progress = 1f
    }
}

/** The upgrade title buys the lifetime product. */
class UpgradeClickListener(private val fragment: PremiumFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The product id passed is the string premium. requireActivity throws if the fragment is
        // no longer attached when the tap arrives.
        fragment.viewModel.billing.launchPurchase(fragment.requireActivity(), "premium")
    }
}
