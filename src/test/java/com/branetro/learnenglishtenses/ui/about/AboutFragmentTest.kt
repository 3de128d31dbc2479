/*
 * Exercises the About screen reached from the drawer: its version text, the rating dialog for
 * high, low and unsent ratings, the contact, feedback and share actions, and the privacy page with
 * its link handling. setUp records the rate-prompt flag, forces it on so every test starts alike,
 * opens the screen and clears any started activities. tearDown puts the flag back before stopping
 * Koin. Outcomes are read from the dialog's message, the log, the flag and the intents the
 * activity started, which started unwraps from a chooser.
 */
package com.branetro.learnenglishtenses.ui.about

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.deviceinfo.RateUs
import app.settings.UserSettings
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.util.smileyrating.SmileyRating
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.branetro.learnenglishtenses.await

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    private lateinit var activity: HomeActivity
    /**
     * Fetched on every use, because each test's application starts a new Koin context.
     */
    private val settings get() = GlobalContext.get().get<UserSettings>()
    /**
     * The rate flag as it was before the test; tearDown writes it back.
     */
    private var savedFlag = true

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        savedFlag = await { settings.getRateAppEnabledFlow().first() }
        await { settings.setRateAppEnabled(true) }
        // The drawer's About item, as a user taps it.
        activity.binding.navView.menu.performIdentifierAction(R.id.aboutFragment, 0)
        idle()
        // Drains the queue of started activities so each test's started() sees only intents caused
        // by its own actions.
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    @After
    fun tearDown() {
        await { settings.setRateAppEnabled(savedFlag) }
        GlobalContext.stopKoin()
    }

    /**
     * Forty rounds of idling and 10 ms sleeps give settings writes and dialog handling time to
     * reach the main thread.
     */
    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private fun about(): AboutFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as AboutFragment
    }

    /** Taps Rate, picks the face for [rating], confirms once and returns the dialog's message. */
    private fun rate(rating: Int): String {
        about().binding.actionButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val smileys = dialog.findViewById<SmileyRating>(R.id.rate_smile_rating)
        // Faces are children in rating order, so rating 5 clicks child 4 and rating 2 clicks child
        // 1.
        smileys.getChildAt(rating - 1).performClick()
        val confirm = dialog.findViewById<TextView>(R.id.rate_btn_confirm)
        // The first confirm shows the message for the chosen rating. The message is read before
        // the second confirm acts and closes the dialog.
        confirm.performClick()
        val message = dialog.findViewById<TextView>(R.id.text_view_feedback).text.toString()
        confirm.performClick()
        idle()
        assertFalse(dialog.isShowing)
        return message
    }

    private fun rateFlag() = await { settings.getRateAppEnabledFlow().first() }

    /** The mail, share or web intent inside the chooser the app started last. */
    private fun started(): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertNotNull(intent)
        // Mail and share intents may be wrapped in a chooser; the wrapped intent carries the
        // action and extras the tests check.
        return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT)!! else intent
    }

    @Test
    fun theAboutScreenShowsTheVersion() {
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // The version name from the package manager must appear within the version text.
        assertTrue(about().binding.versionText.text.toString().contains(version!!))
    }

    @Test
    fun aFiveRequestsTheReviewThenTheStorePageAndClearsTheRateFlag() {
        // Clearing the log first keeps only the entries written by this rating.
        ShadowLog.clear()
        assertEquals(activity.getString(R.string.rating_dialog_store_message), rate(5))
        // The rate-prompt setting had loaded as on: the in-app review is asked for. The Play
        // Store is not on this host, so the request ends in the code's failure log.
        assertTrue(ShadowLog.getLogsForTag("Rate App").any { it.msg == "Google in-app review request." })
        assertTrue(ShadowLog.getLogsForTag("Rate App").any { it.msg == "Google in-app review request wasn't successful." })
        // A five turns the rate flag off.
        assertFalse(rateFlag())
        // With the flag now off, a second five opens the store page.
        rate(5)
        // The second five leads to a store page addressed by the app's package name.
        assertEquals("market://details?id=" + activity.packageName, started().dataString)
    }

    @Test
    fun aTwoOpensTheFeedbackMailAndClearsTheRateFlag() {
        // A rating of 2 shows the feedback-mail message and starts a mail with the feedback
        // subject.
        assertEquals(activity.getString(R.string.rating_dialog_feedback_mail_message), rate(2))
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(activity.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertFalse(rateFlag())
    }

    @Test
    fun laterAndAnEmptyConfirmLeaveTheRatingUnsent() {
        about().binding.actionButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming with no face picked leaves the rating state at 0.
        dialog.findViewById<TextView>(R.id.rate_btn_confirm).performClick()
        assertEquals(0, RateUs.ratingState)
        dialog.findViewById<TextView>(R.id.rate_btn_later).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Later closes the dialog without starting anything or changing the flag.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(rateFlag())
    }

    @Test
    fun contactFeedbackAndShareFireTheirIntents() {
        about().binding.contactText.performClick()
        val contact = started()
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        // The contact mail goes to a single support address, the first entry of EXTRA_EMAIL.
        assertEquals("support@mail.example", contact.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        about().binding.feedbackText.performClick()
        val feedback = started()
        assertEquals(activity.getString(R.string.feedback_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT))
        // The feedback body includes device details, among them the SDK level.
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT)!!.contains("SDK "))

        about().binding.moreButton.performClick()
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text carries the package name, so the shared message points at this app.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))
    }

    @Test
    fun privacyShowsItsPageBlocksLinksAndMailtoOpensFeedback() {
        about().binding.policyButton.performClick()
        idle()
        // The policy page opens in a dialog; its WebView is found by walking the dialog's view
        // tree.
        val web = findWebView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertEquals("https://legal.example/privacy_policy.html", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // Returning true keeps the WebView from loading the link itself; for an ordinary web link
        // nothing else is started either.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // A mailto link is also kept out of the WebView and starts the feedback mail instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:support@mail.example"))
        assertEquals(activity.getString(R.string.feedback_subject), started().getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree has none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
