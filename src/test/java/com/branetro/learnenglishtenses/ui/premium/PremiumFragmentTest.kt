/*
 * Checks the premium screen against the test billing client. BillingClient.setProductOwnedForTest
 * marks a product as owned before the activity starts, clearOwnedProductsForTest resets that, and
 * purchases launched from the screen end as cancelled by the user. Each test launches HomeActivity
 * itself through launchHome, so ownership must be set before openPremium.
 * BillingDataSource.instance is nulled on both sides of a test, and tearDown also writes premium
 * back to false and stops Koin.
 */
package com.branetro.learnenglishtenses.ui.premium

import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.settings.UserSettings
import com.android.billingclient.api.BillingClient
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.billing.BillingDataSource
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.home.HomeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PremiumFragmentTest {

    /**
     * Set only inside launchHome, so a test must launch home before using the activity or menus.
     */
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        // The billing source is a process-wide singleton: each test starts with a fresh client.
        BillingDataSource.instance = null
    }

    @After
    fun tearDown() {
        // Ownership is cleared and pending callbacks are drained first. The premium flag is reset
        // while Koin still runs, because settings() resolves through GlobalContext and stopKoin
        // comes last.
        BillingClient.clearOwnedProductsForTest()
        idle()
        runBlocking { settings().setIsPremium(false) }
        BillingDataSource.instance = null
        GlobalContext.stopKoin()
    }

    private fun settings(): UserSettings = GlobalContext.get().get()

    private fun idle() {
        // Forty rounds with 20 ms sleeps, about 800 ms, leave time for billing callbacks and
        // settings writes to reach the main looper.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun launchHome(): HomeFragment {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return current() as HomeFragment
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The primary navigation fragment of the host's child manager is the fragment at the current
     * destination.
     */
    private fun current() = host().childFragmentManager.primaryNavigationFragment!!

    /** The home screen's Premium button, as a user taps it. */
    private fun openPremium(): PremiumFragment {
        launchHome().binding.btnPremium.performClick()
        idle()
        // Fails early if the button did not lead to the premium destination.
        assertEquals(R.id.premiumFragment, host().navController.currentDestination!!.id)
        return current() as PremiumFragment
    }

    private fun homeMenuHasPremiumItem(): Boolean {
        // Invalidating and idling rebuilds the options menu, so it reflects the current premium
        // state. A null menu counts as having no premium item.
        activity.invalidateOptionsMenu()
        idle()
        return shadowOf(activity).optionsMenu?.findItem(R.id.premium) != null
    }

    @Test
    fun thePremiumScreenShowsBothPricesAndBothProductsAreBuyable() {
        val fragment = openPremium()
        val b = fragment.binding
        assertEquals(View.VISIBLE, b.premiumAnimation.visibility)
        assertNotNull(b.premiumAnimation.composition)
        // The test expects these prices from the test billing client's product details.
        assertEquals("$4.99", b.textOnetimePrice.text.toString())
        assertEquals("$0.99", b.textMonthlyPrice.text.toString())
        assertTrue(b.buttonOnetime.isEnabled)
        assertTrue(b.buttonMonthly.isEnabled)
        assertTrue(b.upgradeButton.isEnabled)
        assertFalse(b.manageSubscriptionText.visibility == View.VISIBLE)
        // Both product ids must be purchasable while nothing is owned.
        val controller = fragment.viewModel.purchaseController
        runBlocking {
            assertTrue(controller.canPurchase("premium").first())
            assertTrue(controller.canPurchase("premium_monthly").first())
        }
    }

    @Test
    fun theHomeMenuItemOfAFreeUserOpensThePremiumScreen() {
        launchHome()
        assertTrue(homeMenuHasPremiumItem())
        shadowOf(activity).clickMenuItem(R.id.premium)
        idle()
        assertEquals(R.id.premiumFragment, host().navController.currentDestination!!.id)
    }

    @Test
    fun aLaunchedPurchaseEndsUnpaidAndChangesNothing() {
        val fragment = openPremium()
        val b = fragment.binding
        ShadowLog.clear()
        // Lifetime card, monthly card, upgrade button: each launches a purchase the user cancels.
        b.actionButton.performClick()
        idle()
        b.policyButton.performClick()
        idle()
        b.upgradeButton.performClick()
        idle()
        // The count must be 3, one cancellation logged under this tag for each launch;
        // ShadowLog.clear above keeps older lines out of it.
        val cancelled = ShadowLog.getLogsForTag("Learn Tenses:BillingDataSource").count { it.msg.contains("User canceled") }
        assertEquals(3, cancelled)
        assertTrue(b.buttonOnetime.isEnabled)
        assertTrue(b.buttonMonthly.isEnabled)
        assertFalse(runBlocking { settings().getIsPremiumFlow().first() })
        // After three cancelled purchases, premium stays off in both the settings and the
        // activity.
        assertEquals(false, activity.premiumEnabled)
    }

    @Test
    fun theOwnedLifetimeProductClosesBothCardsAndMakesTheAppPremium() {
        // Set before the activity starts so the first ownership query already sees the lifetime
        // product.
        BillingClient.setProductOwnedForTest("premium")
        val fragment = openPremium()
        val b = fragment.binding
        assertFalse(b.buttonOnetime.isEnabled)
        assertFalse(b.buttonMonthly.isEnabled)
        assertFalse(b.upgradeButton.isEnabled)
        assertEquals(fragment.getString(R.string.text_onetime_subscribed), b.textOnetimeSubscribed.text.toString())
        assertEquals(fragment.getString(R.string.text_monthly_subscribed_unavailable), b.textMonthlySubscribed.text.toString())
        assertEquals(View.INVISIBLE, b.textCancel.visibility)
        assertEquals(View.VISIBLE, b.textUpgradedPremium.visibility)
        assertTrue(runBlocking { settings().getIsPremiumFlow().first() })
        assertEquals(true, activity.premiumEnabled)

        // Back home: no premium menu item and no ad banner.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val home = current() as HomeFragment
        assertFalse(homeMenuHasPremiumItem())
        // An empty container means the home screen added no ad view.
        assertEquals(0, home.binding.container.childCount)
    }

    @Test
    fun theOwnedSubscriptionLeavesTheLifetimeProductBuyableAndShowsTheManageLink() {
        // Here only the monthly product is owned; the lifetime product stays unowned.
        BillingClient.setProductOwnedForTest("premium_monthly")
        val fragment = openPremium()
        val b = fragment.binding
        assertFalse(b.buttonMonthly.isEnabled)
        assertTrue(b.buttonOnetime.isEnabled)
        assertEquals(fragment.getString(R.string.text_monthly_subscribed), b.textMonthlySubscribed.text.toString())
        assertEquals(fragment.getString(R.string.text_onetime_subscribed_upgrade), b.textOnetimeSubscribed.text.toString())
        val link = b.manageSubscriptionText
        assertEquals(View.VISIBLE, link.visibility)
        // single fails unless the text carries exactly one URLSpan, and its URL must name the
        // monthly product.
        val spans = (link.text as Spanned).getSpans(0, link.text.length, URLSpan::class.java)
        assertTrue(spans.single().url.contains("sku=premium_monthly"))
    }
}
