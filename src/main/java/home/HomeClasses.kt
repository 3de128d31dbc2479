/*
 * Observers and click listeners for the home and premium screens. The two click listeners navigate
 * from homeFragment by fixed action ids. MenuObserver rebuilds the options menu and
 * HomeStatusObserver toggles the upgrade button, each from the Boolean it receives.
 */
package home

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.home.HomeFragment
import com.branetro.learnenglishtenses.ui.premium.PremiumFragment

/** Rebuilds the home menu when the premium state changes: the premium entry only for free users. */
class MenuObserver(
    private val inflater: MenuInflater,
    private val menu: Menu,
    private val fragment: HomeFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The menu is cleared first, so a true value leaves it empty and repeated changes never
        // add the items twice.
        menu.clear()
        if (value == false) {
            inflater.inflate(R.menu.home_menu, menu)
            val activity = fragment.activity as HomeActivity
            // Relies on the premium entry being the first item of home_menu, and on the fragment
            // sitting in HomeActivity for the cast to hold. A null showAds gets the upgrade title.
            menu.getItem(0).title =
                if (activity.showAds == false) fragment.resources.getString(R.string.free_trial)
                else fragment.resources.getString(R.string.upgrade)
        }
    }
}

/** The practice card opens the practice packs. */
class HomeFragmentPacksClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_packsFragment))
    }
}

class HomeFragmentPremiumClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_premiumFragment))
    }
}

/** Kind 1: the premium screen's upgrade button works only while it can buy. */
class HomeStatusObserver(private val owner: Any, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val fragment = owner as PremiumFragment
        fragment.binding.textUpgradePremium.isEnabled = value
    }
}
