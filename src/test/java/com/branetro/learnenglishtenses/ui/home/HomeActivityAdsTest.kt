/*
 * Tests the ads a free user sees: the native banner on home, the ads screen from the drawer, the
 * full-screen ad after a counted number of actions, and the rewarded watch-ad dialog for each quiz
 * mode. Tests that change the hint, practice, test or ad counters call save first. tearDown then
 * writes those four values back and clears premium and trial before stopping Koin, because it
 * needs the Koin context to reach the settings. Connectivity is faked with onWifi, and idleFor on
 * the main looper runs animations to their end.
 */
package com.branetro.learnenglishtenses.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import ads.admob.MultiNativeAdvancedHelper
import app.ads.FullScreenNativeAdDialog
import app.dialog.ContactInfo.QuizMode
import app.settings.UserSettings
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.ads.AdsFragment
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityAdsTest {

    private lateinit var activity: HomeActivity
    /**
     * Counters in the order hints, practice, tests, ads; null when the test never called save, so
     * tearDown restores nothing.
     */
    private var saved: IntArray? = null

    @After
    fun tearDown() {
        // An IntArray destructures into its first four elements in that same order.
        saved?.let { (hints, practice, tests, ads) ->
            runBlocking {
                settings().setHintCount(hints)
                settings().setPracticeCount(practice)
                settings().setTestCount(tests)
                settings().setAdCount(ads)
                settings().setIsPremium(false)
                settings().setFreeTrial(false)
            }
        }
        GlobalContext.stopKoin()
    }

    private fun settings(): UserSettings = GlobalContext.get().get()

    /** Keeps the counters these tests change, to put them back afterwards. */
    private fun save() {
        saved = runBlocking {
            val s = settings()
            intArrayOf(s.getHintCountFlow().first(), s.getPracticeCountFlow().first(), s.getTestCountFlow().first(), s.getAdCountFlow().first())
        }
    }

    private fun idle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun launch(): HomeActivity {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun current() = host().childFragmentManager.primaryNavigationFragment!!

    /**
     * Fresh capabilities start with no transport, so false leaves the active network with none and
     * true gives it Wi-Fi only.
     */
    private fun onWifi(connected: Boolean) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * True only while the newest dialog is a full-screen ad that is showing; any other latest
     * dialog, or none, gives false.
     */
    private fun fullScreenAdShown() = (ShadowDialog.getLatestDialog() as? FullScreenNativeAdDialog)?.isShowing == true

    @Test
    fun aFreeUsersHomeFadesInTheNativeAdBannerAndDropsItWithTheView() {
        launch()
        val home = current() as HomeFragment
        // Letting one second pass on the looper clock runs the fade-in to its end, which is why
        // the card and subtitle alphas read 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The ad view is the container's first child, filled with the sample ad's headline.
        val ad = home.binding.container.getChildAt(0) as NativeAdView
        assertEquals("Sample ad", ad.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals(View.VISIBLE, home.binding.fifthCard.visibility)
        assertEquals(1f, home.binding.fifthCard.alpha)
        assertEquals(1f, home.binding.subtitleText.alpha)

        // Leaving home through the test button destroys its view, and the helper's native ad must
        // be released with it.
        home.binding.btnTest.performClick()
        idle()
        assertNull(MultiNativeAdvancedHelper.nativeAd)
    }

    @Test
    fun theAdsScreenFromTheDrawerShowsOneAdAndSkipGoesBack() {
        launch()
        activity.binding.navView.menu.performIdentifierAction(R.id.adsFragment, 0)
        idle()
        val ads = current() as AdsFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val b = ads.binding!!
        val ad = b.adFrame.getChildAt(0) as NativeAdView
        assertEquals("This is a placeholder ad.", ad.findViewById<TextView>(R.id.ad_body).text.toString())
        assertEquals(1f, b.adCardView.alpha)
        assertEquals(View.VISIBLE, b.skipAdButton.visibility)
        // Once the ad is in, the spinner is gone and skip is offered.
        assertEquals(View.GONE, b.loadingSpinner.visibility)

        b.skipAdButton.performClick()
        idle()
        // Skip returns to home.
        assertEquals(R.id.homeFragment, host().navController.currentDestination!!.id)
    }

    @Test
    fun theFullScreenAdComesAtTheCountedActionOfAFreeUser() {
        launch()
        save()
        // The ad count is reset both in storage and in the view model's live value, so counting
        // starts from 0 at once without waiting for the stored value to flow back.
        runBlocking { settings().setAdCount(0) }
        activity.getHomeViewModel().adCountLive.value = 0
        onWifi(true)
        assertEquals(false, activity.premiumEnabled)
        // Starting from zero, AD_ACTION_INTERVAL - 1 actions stay below the threshold; the next
        // one reaches it and brings the ad.
        repeat(HomeActivity.AD_ACTION_INTERVAL - 1) { activity.countAction() }
        idle()
        assertFalse(fullScreenAdShown())
        activity.countAction()
        idle()
        assertTrue(fullScreenAdShown())
        val dialog = ShadowDialog.getLatestDialog() as FullScreenNativeAdDialog
        // The dialog is not cancelable, so back presses and outside taps do not close it.
        assertFalse(shadowOf(dialog).isCancelable)
        val removeAds = dialog.binding.btnRemoveAds.text.toString()
        // The remove-ads label comes from the trial array when the view model says ads are off,
        // otherwise from the regular array.
        val trial = activity.getHomeViewModel().showAdsLiveData.value == false
        val choices = activity.resources.getStringArray(if (trial) R.array.remove_ads_trial else R.array.remove_ads)
        assertTrue(removeAds in choices)
        assertTrue(dialog.binding.textviewAdsTop.text.toString() in activity.resources.getStringArray(R.array.why_ads))

        // Remove-ads closes the ad and opens the premium screen.
        dialog.binding.btnRemoveAds.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.premiumFragment, host().navController.currentDestination!!.id)
    }

    @Test
    fun noFullScreenAdOfflineNorForAPremiumUser() {
        launch()
        save()
        onWifi(false)
        // A full interval of actions while offline shows no ad.
        repeat(HomeActivity.AD_ACTION_INTERVAL) { activity.countAction() }
        idle()
        assertFalse(fullScreenAdShown())

        // A free trial makes the user premium as a purchase does.
        onWifi(true)
        // The trial turns premiumEnabled on once the settings change reaches the activity, which
        // the idle below allows.
        runBlocking { settings().setFreeTrial(true) }
        idle()
        assertEquals(true, activity.premiumEnabled)
        // Two full intervals would reach the threshold at least once for a free user.
        repeat(HomeActivity.AD_ACTION_INTERVAL * 2) { activity.countAction() }
        idle()
        assertFalse(fullScreenAdShown())
    }

    @Test
    fun theWatchAdDialogCountsDownAndItsRewardGrantsByMode() {
        launch()
        save()
        runBlocking {
            // Starting every counter at 0 makes each granted count equal its reward constant.
            settings().setHintCount(0)
            settings().setPracticeCount(0)
            settings().setTestCount(0)
        }
        // Hints: the countdown runs out and confirms by itself.
        activity.showRewardedAdDialog(QuizMode.Hints)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val countdown = dialog.findViewById<TextView>(R.id.text_watching_ad_count)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // After 200 ms the countdown shows 5.
        assertEquals(activity.getString(R.string.title_watching_add_in) + " 5...", countdown.text.toString())
        // Five more seconds run the countdown out; it confirms by itself and the dialog closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(HomeActivity.REWARD_HINTS, runBlocking { settings().getHintCountFlow().first() })

        // Practice and tests: the user confirms at once.
        activity.showRewardedAdDialog(QuizMode.Practice)
        idle()
        // Practice and tests need an explicit click on the watch button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_watch_ad).performClick()
        idle()
        assertEquals(HomeActivity.REWARD_PRACTICE, runBlocking { settings().getPracticeCountFlow().first() })
        activity.showRewardedAdDialog(QuizMode.Tests)
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_watch_ad).performClick()
        idle()
        assertEquals(HomeActivity.REWARD_TESTS, runBlocking { settings().getTestCountFlow().first() })
    }
}
