/*
 * Checks HomeActivity's rate prompt counter. With 99 counted actions stored, opening the practice
 * screen raises the count to 100. The next tap on that screen's add button then shows the rating
 * dialog once and resets the count both in the activity and in UserSettings. The flag, the count
 * and the practice credits are read, set and restored through Koin around each run.
 */
package app.play

import android.app.Dialog
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.settings.UserSettings
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.play.PlayFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import com.branetro.learnenglishtenses.await

@RunWith(RobolectricTestRunner::class)
class RateAppPromptTest {

    private lateinit var activity: HomeActivity
    private val settings get() = GlobalContext.get().get<UserSettings>()
    /**
     * Placeholder until setUp reads the real flag, rate count and practice count for tearDown to
     * restore.
     */
    private var saved = Triple(true, 0, 0)

    @Before
    fun setUp() {
        // Koin starts with the app: a first activity gives the settings to save and set.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        saved = await {
            Triple(settings.getRateAppEnabledFlow().first(), settings.getHintSettingsFlow().first().hintRateAppCount,
                settings.practiceCountFlow().first())
        }
        // 99 counted actions saved, the flag on, and practice credits so the play button plays on.
        await {
            settings.setRateAppEnabled(true)
            settings.setRateAppCount(99)
            settings.setPracticeCount(50)
        }
        // A second activity is built so that the one under test is created after the new values
        // are stored.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        await {
            settings.setRateAppEnabled(saved.first)
            settings.setRateAppCount(saved.second)
            settings.setPracticeCount(saved.third)
        }
        GlobalContext.stopKoin()
    }

    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /**
     * Counts every dialog shown so far that contains the smiley rating view. Shown dialogs
     * accumulate, so the assertions compare against a count taken beforehand.
     */
    private fun rateDialogs() = ShadowDialog.getShownDialogs().count { (it as Dialog).findViewById<android.view.View>(R.id.rate_smile_rating) != null }

    @Test
    fun theHundredthCountedActionOpensTheRatePromptOnceAndResetsTheCount() {
        assertEquals(99, activity.rateAppCount)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Opening the practice screen is the 100th counted action.
        nav.navigate(R.id.playFragment, bundleOf("title" to "Present simple", "levelId" to "5",
            "quizOne" to true, "quizTwo" to false, "sentenceId" to "-1"))
        idle()
        // Completes text-to-speech initialisation by calling the shadow's captured listener with
        // SUCCESS.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        assertEquals(100, activity.rateAppCount)
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as PlayFragment
        val before = rateDialogs()
        fragment.binding.addFab.performClick()
        idle()
        // Expects exactly one new rating dialog, with the count back at 0 in the activity and in
        // stored settings.
        assertEquals(before + 1, rateDialogs())
        assertEquals(0, activity.rateAppCount)
        assertEquals(0, await { settings.getHintSettingsFlow().first().hintRateAppCount })
        // A second tap right after the reset shows no further rating dialog.
        fragment.binding.addFab.performClick()
        idle()
        assertEquals(before + 1, rateDialogs())
    }
}
