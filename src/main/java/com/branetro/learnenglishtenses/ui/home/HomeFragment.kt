/*
 * Shows the home screen: it inflates the data-bound layout, hands it the view model and wires five
 * buttons to click listeners that each receive the fragment. For non-premium users it adds an
 * options item that navigates to the premium screen and keeps the menu in step with the view
 * model's menuState. It asks the ad helper to set up a banner when premiumLiveData reports false.
 * On view destruction it destroys the helper's shared native ad and unbinds the layout.
 */
package com.branetro.learnenglishtenses.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ads.admob.MultiNativeAdvancedHelper
import app.databinding.TenseMenuBinding
import home.HomeViewModel
import home.MenuObserver
import app.home.HomeFragmentPrilemexClickListener
import app.home.HomeFragmentTestClickListener
import app.home.HomeFragmentLearnPacksClickListener
import home.HomeFragmentPremiumClickListener
import home.HomeFragmentPacksClickListener
import com.branetro.learnenglishtenses.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Home for the entire app
 */
class HomeFragment : Fragment() {
    /**
     * Resolved through Koin on first access, which happens in onCreateView when the binding
     * receives it.
     */
    private val viewModel: HomeViewModel by lazy { getViewModel() }
    lateinit var binding: TenseMenuBinding

    override fun onCreateView
    (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = TenseMenuBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The ad is held in a shared field on the helper, so it is destroyed and cleared here
        // before the binding is released.
        MultiNativeAdvancedHelper.nativeAd?.destroy()
        MultiNativeAdvancedHelper.nativeAd = null

        binding.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.premium -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_premiumFragment))
                true
            }
            else -> false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        viewLifecycleOwner.lifecycleScope.launch {
            // update the menu whenever the view model reports a change
            viewLifecycleOwner.lifecycleScope.launch {
                // Only the newest menu is kept up to date.
                viewModel.menuState.removeObservers(viewLifecycleOwner)
                // removeObservers drops every observer this view owner registered on menuState, so
                // calling onCreateOptionsMenu again does not leave several MenuObservers attached.
                viewModel.menuState.observe(viewLifecycleOwner, MenuObserver(inflater, menu, this@HomeFragment))
            }

            // premium menu
            if ((activity as HomeActivity).premiumEnabled == false) {
                inflater.inflate(R.menu.home_menu, menu)

                menu.getItem(0).title =
                    if ((activity as HomeActivity).showAds == false) {
                        resources.getString(R.string.free_trial)
                    } else resources.getString(R.string.upgrade)
            }
        }
    }

    /**
     * Set up binding and handle navigation for the tense pages
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            // The callback only ever receives BANNER_VIEW_TYPE, so the non-null assertion holds.
            observeHome(viewTypeChange = {
                MultiNativeAdvancedHelper.setupBanner(this@HomeFragment, it!!)
            })
        }

        binding.let { binding ->
            binding.fourthCard.setOnClickListener(HomeFragmentPrilemexClickListener(this))
            binding.btnTest.setOnClickListener(HomeFragmentTestClickListener(this))
            binding.btnLearnPacks.setOnClickListener(HomeFragmentLearnPacksClickListener(this))
            binding.btnPremium.setOnClickListener(HomeFragmentPremiumClickListener(this))
            binding.btnPacks.setOnClickListener(HomeFragmentPacksClickListener(this))
        }
    }

    /**
     * Reports the native-ad view type of the home banner while the user is not premium. Premium
     * users get no banner.
     */
    private fun observeHome(viewTypeChange: (Int?) -> Unit) {
        // Only an emitted false triggers the banner; this observer does nothing for true or null.
        viewModel.premiumLiveData.observe(viewLifecycleOwner, Observer { premium ->
            if (premium == false) viewTypeChange(BANNER_VIEW_TYPE)
        })
    }

    companion object {
        const val BANNER_VIEW_TYPE = 4
    }
}
