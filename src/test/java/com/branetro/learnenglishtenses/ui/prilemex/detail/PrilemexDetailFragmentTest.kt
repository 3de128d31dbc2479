/*
 * Robolectric tests that drive the real home activity to a verb's detail screen and check its
 * conjugation cards, speaker buttons and options menu. Each test builds a fresh HomeActivity
 * through openVerb, which searches the verbs list for one form and taps the single row found.
 * cards then switches the view pager and reads the texts of the resumed tab fragment. The main
 * looper is idled in rounds with short real sleeps, so work that finishes off the main thread has
 * time to post its results before the next assertion. Koin's global context is stopped after every
 * test so the next test starts a new one.
 */
package com.branetro.learnenglishtenses.ui.prilemex.detail

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.speech.SpeechPlayer
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech
import prilemex.PrilemexDetailViewModel
import prilemex.PrilemexTabFragment

/** A verb's detail, opened by a tap on the verb in the list, with its tense tabs, speakers and menu. */
@RunWith(RobolectricTestRunner::class)
class PrilemexDetailFragmentTest {
    /**
     * Set by openVerb or directly by a test; as a lateinit, reading it before that throws.
     */
    private lateinit var activity: HomeActivity

    @After
    fun tearDown() {
        // A Koin global context that is still running would make the next test's start of Koin
        // fail, so it is stopped after every test.
        GlobalContext.stopKoin()
    }

    /**
     * With the default 30 rounds and 10 ms sleeps this waits about 300 ms of wall time, running
     * each batch of posted tasks as it arrives.
     */
    private fun idle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Looked up on every call, because navigation changes which child fragment the host shows.
     */
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Home, Verbs, a search for one of the verb's forms, then a tap on the one row found. */
    private fun openVerb(form: String): PrilemexDetailFragment {
        // setup() takes the activity through create, start and resume, so its views and nav host
        // exist before any click.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.button_verbs).performClick()
        idle()
        // The activity fills a detached MenuBuilder, which gives access to the search item's
        // SearchView without a visible action bar.
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        (menu.findItem(R.id.search).actionView as SearchView).setQuery(form, false)
        idle()
        // The primary navigation fragment is the current destination, here the verbs list; the !!
        // fails the test if navigation did not happen.
        val recycler = host().childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // Taps the first child, which relies on the search leaving exactly one matching row.
        recycler.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.prilemexDetailFragment, host().navController.currentDestination!!.id)
        return host().childFragmentManager.primaryNavigationFragment as PrilemexDetailFragment
    }

    /** The four cards' texts of the selected tab: simple, perfect, continuous, perfect continuous. */
    private fun cards(detail: PrilemexDetailFragment, tab: Int): List<String> {
        detail.binding.viewPager.currentItem = tab
        idle()
        // The pager can keep neighbouring pages alive, so the page on screen is picked as the one
        // that is resumed.
        val page = detail.childFragmentManager.fragments.filterIsInstance<PrilemexTabFragment>()
            .first { it.isResumed }
        val binding = page.binding
        // Index 0 holds the tense heading, such as "Present Simple"; indexes 1 to 4 hold the
        // simple, perfect, continuous and perfect continuous cards, each with one line per
        // subject.
        return listOf(binding.exampleText, binding.pronounText, binding.subtitleText, binding.titleText, binding.tenseText).map { it.text.toString() }
    }

    private fun lines(text: String) = text.trimEnd('\n').split("\n")

    @Test
    fun anIrregularVerbShowsItsPresentPastAndFutureConjugations() {
        val detail = openVerb("went")
        // One tab each for present, past and future.
        assertEquals(3, detail.binding.tabLayout.tabCount)
        val present = cards(detail, 0)
        assertEquals("Present Simple", present[0])
        // The eight subjects come in this fixed order, which the index checks below rely on: index
        // 2 is He, index 7 is They.
        assertEquals(listOf("I go", "You go", "He goes", "She goes", "It goes", "We go", "You guys go", "They go"), lines(present[1]))
        assertEquals("He has gone", lines(present[2])[2])
        assertEquals("I am going", lines(present[3])[0])
        assertEquals("They have been going", lines(present[4])[7])
        val past = cards(detail, 1)
        assertEquals("Past Simple", past[0])
        assertEquals(8, lines(past[1]).size)
        assertEquals("She went", lines(past[1])[3])
        assertEquals("We had gone", lines(past[2])[5])
        assertEquals(listOf("I was going", "You were going"), lines(past[3]).take(2))
        assertEquals("It had been going", lines(past[4])[4])
        val future = cards(detail, 2)
        assertEquals("You guys will go", lines(future[1])[6])
        assertEquals("I will have gone", lines(future[2])[0])
        assertEquals("He will be going", lines(future[3])[2])
        assertEquals("They will have been going", lines(future[4])[7])
    }

    @Test
    fun aRegularVerbTakesEdInThePast() {
        val detail = openVerb("worked")
        assertEquals("He works", lines(cards(detail, 0)[1])[2])
        val past = cards(detail, 1)
        assertEquals("I worked", lines(past[1])[0])
        assertEquals("You had worked", lines(past[2])[1])
        assertEquals("They were working", lines(past[3])[7])
        assertEquals("I will work", lines(cards(detail, 2)[1])[0])
    }

    @Test
    @Config(shadows = [EngineShadow::class])
    fun aCardsSpeakerSpeaksItsLinesAndShowsPauseWhileSpeaking() {
        val detail = openVerb("went")
        // The engine is fetched from the Koin container through SpeechPlayer rather than from the
        // fragment.
        val tts: TextToSpeech = GlobalContext.get().get<SpeechPlayer>().textToSpeech
        val engine: ShadowTextToSpeech = Shadow.extract(tts)
        // Robolectric's engine never initializes on its own, so the stored listener is called with
        // SUCCESS before any speaker is tapped.
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        cards(detail, 0)
        val page = detail.childFragmentManager.fragments.filterIsInstance<PrilemexTabFragment>().first { it.isResumed }
        val vm: PrilemexDetailViewModel = detail.getSharedViewModel()
        page.binding.stopButton.performClick()
        // The engine reports its start and end on the main looper: look at the card between the two.
        for (i in 0 until 20) {
            if (vm.firstButtonState.value?.isPlaying == true) break
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertEquals(page.binding.pronounText.text.toString().replace("\n", "..."), engine.lastSpokenText)
        assertTrue(vm.firstButtonState.value!!.isPlaying)
        // Flushes pending data binding so the button's drawable reflects the new playing state
        // before it is read.
        page.binding.executePendingBindings()
        assertEquals(R.drawable.ic_pause, shadowOf(page.binding.stopButton.drawable).createdFromResId)
        // Only the tapped card's speaker is playing; the second one stays idle.
        assertFalse(vm.secondButtonState.value!!.isPlaying)

        // Leaving the screen stops the speech.
        host().navController.popBackStack()
        idle()
        // isStopped is set once stop() has been called on the shadowed engine.
        assertTrue(engine.isStopped)
    }

    /** An engine that, like a device's, says it is speaking from speak() until stop(). */
    @Implements(TextToSpeech::class)
    class EngineShadow : ShadowTextToSpeech() {
        /**
         * Replaces TextToSpeech.isSpeaking while this shadow is active; lastSpokenText is set by
         * speak() and isStopped by stop().
         */
        @Implementation
        fun isSpeaking(): Boolean = lastSpokenText != null && !isStopped
    }

    @Test
    fun theMenuTranslatesTheVerbAndOpensVoiceOnlySettings() {
        val detail = openVerb("went")
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.translate))
        // The translate item starts an activity with EXTRA_PROCESS_TEXT set to the base form "go",
        // not the searched form "went".
        val translate = shadowOf(activity).nextStartedActivity
        assertEquals("go", translate.getStringExtra(android.content.Intent.EXTRA_PROCESS_TEXT))
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.settings_voice))
        idle()
        val nav = host().navController
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        // The settings destination receives voiceSetting = true, which puts it in voice-only mode.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("voiceSetting"))
        // In that mode the theme button is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_theme).visibility)
    }

    @Test
    fun aTabBoundBeforeItsViewModelShowsTheFirstTenseTitle() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The layout is inflated with no variables set, so the pending binding evaluates its
        // expressions without a view model.
        val tab = app.databinding.PrilemexDetailBinding.inflate(activity.layoutInflater, null)
        tab.executePendingBindings()
        val found = ArrayList<View>()
        // Passes if any view's text contains the first entry of tense_titles, the fallback shown
        // before a view model is bound.
        tab.root.findViewsWithText(found, activity.resources.getStringArray(R.array.tense_titles)[0], View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.isNotEmpty())
    }
}
