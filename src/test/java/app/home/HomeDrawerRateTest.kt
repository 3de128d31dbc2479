/*
 * Exercises HomeActivity's navigation drawer under Robolectric. The rate item must close the
 * drawer and show the smiley rating dialog, where a low rating ends in a feedback mail and turns
 * the rate-app flag off. The feedback item must start a mail chooser whose text names the SDK.
 * UserSettings comes from the Koin context the app starts, and the flag is saved before each run
 * and written back after it.
 */
package app.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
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
import com.branetro.learnenglishtenses.await

@RunWith(RobolectricTestRunner::class)
class HomeDrawerRateTest {

    private lateinit var activity: HomeActivity
    /**
     * Resolved on every access rather than stored, so it comes from whichever Koin context is
     * current.
     */
    private val settings get() = GlobalContext.get().get<UserSettings>()
    private var savedFlag = true

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        savedFlag = await { settings.getRateAppEnabledFlow().first() }
        await { settings.setRateAppEnabled(true) }
        // Drains every intent the activity started during setup, so nextStartedActivity later
        // returns only what the drawer action starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    @After
    fun tearDown() {
        await { settings.setRateAppEnabled(savedFlag) }
        GlobalContext.stopKoin()
    }

    /**
     * Forty rounds of running the main looper with 10 ms pauses, about 0.4 s in all, give work
     * finishing on other threads time to post back.
     */
    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    @Test
    fun theDrawersRateOpensTheRatingDialogAndATwoSendsFeedback() {
        activity.binding.drawerLayout.open()
        activity.binding.navView.menu.performIdentifierAction(R.id.nav_rate, 0)
        idle()
        assertFalse(activity.binding.drawerLayout.isOpen)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Taps the second child of the rating view, the rating the test name calls a two.
        dialog.findViewById<SmileyRating>(R.id.rate_smile_rating).getChildAt(1).performClick()
        val confirm = dialog.findViewById<TextView>(R.id.rate_btn_confirm)
        confirm.performClick()
        confirm.performClick()
        idle()
        // The started intent is a chooser; the mail itself is carried in its EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertFalse(await { settings.getRateAppEnabledFlow().first() })
    }

    @Test
    fun theDrawersFeedbackClosesTheDrawerAndOpensTheFeedbackMail() {
        activity.binding.drawerLayout.open()
        activity.binding.navView.menu.performIdentifierAction(R.id.nav_feedback, 0)
        idle()
        assertFalse(activity.binding.drawerLayout.isOpen)
        val chooser = shadowOf(activity).nextStartedActivity
        assertNotNull(chooser)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("SDK "))
    }
}
