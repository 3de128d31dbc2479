/*
 * Drives the play screen of a Robolectric-hosted HomeActivity end to end. Each test reaches the
 * play destination, either by navigating with a quiz bundle or by walking the menus, and brings up
 * text-to-speech. It then taps word rows, cards and menu items and checks the view model, the
 * sentence repository, the settings, started intents and dialogs. The tests share the app's real
 * database and settings, so setUp snapshots every sentence row and setCounts records the first
 * hint and practice counts, and tearDown writes both back before stopping Koin. Views are only
 * read after idle has drained the main looper and laidOut has given them a size, because
 * navigation results, coroutine work and RecyclerView rows only appear after both.
 */
package com.branetro.learnenglishtenses.ui.play

import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.sentence2.SentenceRepository
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import app.settings.UserSettings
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.fragment.app.Fragment
import com.branetro.learnenglishtenses.ui.packs.PacksFragment
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment
import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse

@RunWith(RobolectricTestRunner::class)
class PlayFragmentTest {

    /**
     * Both are set afresh in setUp for every test; nav is used to navigate directly and to read
     * which destination is current.
     */
    private lateinit var activity: HomeActivity
    private lateinit var nav: NavController
    /**
     * These are getters rather than stored values, so each read resolves from whichever Koin
     * context is running at that moment instead of holding an instance across tests.
     */
    private val repo get() = GlobalContext.get().get<SentenceRepository>()
    private val settings get() = GlobalContext.get().get<UserSettings>()
    /**
     * Stays null until the first setCounts call fills it with the original (hints, practice) pair;
     * tearDown restores counts only when it is non-null.
     */
    private var savedCounts: Pair<Int, Int>? = null
    /**
     * Holds an (id, state, time) row for every sentence, taken in setUp, so tests that solve
     * sentences leave no progress behind.
     */
    private var savedStates = listOf<Triple<String, Int, Long>>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idle()
        // The query runs off the main thread inside runBlocking so setUp waits for it.
        // generateSequence stops at the first null, which is when moveToNext returns false, so the
        // list holds every row in cursor order, and use closes the cursor afterwards.
        savedStates = runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<com.branetro.learnenglishtenses.data.AppDatabase>()
                .query("SELECT id, state, time FROM sentences", null).use { c ->
                    generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getInt(1), c.getLong(2)) else null }.toList()
                }
        }
    }

    @After
    fun tearDown() {
        // Counts are put back before sentence states. Both writes must finish before stopKoin,
        // because repo and settings resolve through Koin.
        savedCounts?.let { (hints, practice) -> setCounts(hints, practice) }
        runBlocking(Dispatchers.IO) {
            savedStates.forEach { (id, state, time) -> repo.updateState(id, state, time) }
        }
        // AppCompatDelegate keeps this run's activities in a static list and would recreate them on a later
        // test's theme change: drop them.
        org.robolectric.util.ReflectionHelpers.getStaticField<MutableCollection<*>>(
            androidx.appcompat.app.AppCompatDelegate::class.java, "sActivityDelegates").clear()
        // Stops the global Koin context so nothing resolved in this test carries into the next
        // one.
        GlobalContext.stopKoin()
    }

    private fun idle() {
        // A single idle only runs what is already queued. Forty rounds with 10 ms sleeps, about
        // 400 ms in all, give background work time to post its results back to the main looper.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The nav host's primary navigation fragment is the fragment at the current destination; the
     * !! fails the test if there is none.
     */
    private fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun openPlay(quizOne: Boolean, quizTwo: Boolean): PlayFragment {
        // The bundle the start-quiz dialog passes (LevelsFragment.openStartQuizDialog).
        nav.navigate(R.id.playFragment, bundleOf("title" to "Present simple", "levelId" to "5",
            "quizOne" to quizOne, "quizTwo" to quizTwo, "sentenceId" to "-1"))
        // With quizOne the test places words in order, and with quizTwo it fills blanks, as the
        // type-one and type-two tests use them.
        return startEngine()
    }

    private fun startEngine(): PlayFragment {
        idle()
        // Robolectric's engine reports nothing by itself: bring it up as a device's engine would.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        // The cast fails the test if navigation did not land on the play screen.
        return current() as PlayFragment
    }

    /**
     * Views have no size until measured. EXACTLY specs at 1080x1920 make the RecyclerView create
     * its rows and give the controls real heights.
     */
    private fun laidOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun tapWord(fragment: PlayFragment, text: String) {
        val recycler = fragment.binding.tenseRecycler
        laidOut(recycler)
        // first throws if no visible row carries the text, which fails the test. When a word
        // appears twice, the first matching row is the one tapped.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first {
            it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvTitle).text.toString() == text
        }
        row.performClick()
        idle()
    }

    @Test
    fun thePracticeEntryLeadsThroughAPackAndALevelToThePlayScreen() {
        // Acts as a tap on the bottom navigation's packs item.
        activity.binding.navView.menu.performIdentifierAction(R.id.packsFragment, 0)
        idle()
        val packs = current() as PacksFragment
        assertTrue(packs.binding.perfectText.text.endsWith("%"))
        packs.binding.perfectCard.performClick()
        idle()
        assertEquals(R.id.levelsFragment, nav.currentDestination!!.id)
        current().requireView().findViewById<View>(R.id.cardView_simple).performClick()
        idle()
        // The latest dialog is the one the simple-tense card opened, and its button starts the
        // quiz.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.from_category_lets_do_it).performClick()
        idle()
        assertEquals(R.id.playFragment, nav.currentDestination!!.id)
        // This route reaches level "1", while openPlay passes "5", so the check proves that the
        // menus produced the bundle.
        assertEquals("1", startEngine().getPlayViewModel().currentSentence.value!!.levelId)
    }

    /** The words on a control, not counting the word list. */
    private fun words(v: View): String = when {
        v is TextView -> v.text.toString()
        // RecyclerView subtrees are skipped so that word rows do not count as a control's label.
        v is android.view.ViewGroup && v !is RecyclerView -> (0 until v.childCount).joinToString("") { words(v.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun typeOneSolvedByTappingTheWordsSavesAndSpeaksTheSentence() {
        val fragment = openPlay(quizOne = true, quizTwo = false)
        val model = fragment.getPlayViewModel()
        val sentence = model.currentSentence.value!!
        // Solved in about two seconds: the finish time reads in seconds.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        // Tapping the words in ascending id order rebuilds the sentence, since id "0" is the first
        // word. Sorting by toInt keeps "10" after "9", where string order would not.
        model.sentenceItemsView.value!!.sortedBy { it.id.toInt() }.forEach { tapWord(fragment, it.text) }
        assertEquals(sentence.text, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        // The test expects state 2 to be stored for a solved sentence.
        assertEquals(2, runBlocking { repo.getById(sentence.id) }.state)
        assertTrue(fragment.binding.textDescription.text.toString(),
            fragment.binding.textDescription.text.matches(Regex("Finished in \\d+ seconds")))
        // Drawn at 1080x1920, the shuffle, translate, hint and next controls have a height and a word.
        laidOut(fragment.requireView())
        // These are the four controls named in the comment above, checked in that order; the
        // control's toString names the failing one in the message.
        for (control in with(fragment.binding) { listOf(cardViewMiddle, cardViewBottom, cardViewTop, addFab) })
            assertTrue(control.toString(), control.height > 0 && words(control).isNotBlank())
    }

    @Test
    fun aWrongWordIsAMistakeAndIsNotPlaced() {
        val fragment = openPlay(quizOne = true, quizTwo = false)
        val model = fragment.getPlayViewModel()
        // Any word other than the one with id "0" is wrong first. The test expects the index to
        // stay 0, one mistake to be counted and the hint to stay empty.
        val first = model.sentenceItemsView.value!!.first { it.id == "0" }.text
        tapWord(fragment, model.sentenceItemsView.value!!.first { it.text != first }.text)
        assertEquals(0, model.currentIndex)
        assertEquals(1, model.mistakeCount.get())
        assertEquals("", model.hintTextLive.value)
    }

    @Test
    fun typeTwoFillsTheBlanksAndSavesTheSentence() {
        val fragment = openPlay(quizOne = false, quizTwo = true)
        val model = fragment.getPlayViewModel()
        val sentence = model.currentSentence.value!!
        // Before any tap, the hint shows the blanks as runs of underscores. Only the items whose
        // id is below chunkCount are tapped, in id order, and afterwards the hint must read the
        // whole sentence.
        assertTrue(model.hintTextLive.value!!.contains("______"))
        model.sentenceItemsView.value!!.filter { it.id.toInt() < model.chunkCount }
            .sortedBy { it.id.toInt() }.forEach { tapWord(fragment, it.text) }
        assertEquals(sentence.text, model.hintTextLive.value)
        assertEquals(2, runBlocking { repo.getById(sentence.id) }.state)
    }

    @Test
    fun translateSendsTheWordToTheTranslateApp() {
        val fragment = openPlay(quizOne = true, quizTwo = false)
        val word = fragment.getPlayViewModel().sentenceItemsView.value!!.first { it.id == "0" }.text
        tapWord(fragment, word)
        // This is the translate card, tapped after the first word has been placed.
        fragment.binding.cardViewBottom.performClick()
        idle()
        // Robolectric records started intents without resolving them, so the next started activity
        // is the translate request.
        val sent = shadowOf(activity).nextStartedActivity
        assertNotNull(sent)
        assertEquals(Intent.ACTION_PROCESS_TEXT, sent.action)
        assertEquals(word, sent.getStringExtra(Intent.EXTRA_PROCESS_TEXT))
    }
    /** Sets the hint and practice counts in settings, keeping the first values to put back. */
    private fun setCounts(hints: Int, practice: Int) {
        // The 10-second timeout fails the test instead of hanging it if a settings flow never
        // emits. savedCounts is filled only on the first call, so later calls in the same test
        // keep the true originals.
        runBlocking(Dispatchers.IO) {
            withTimeout(10_000) {
                if (savedCounts == null) savedCounts = settings.getHintCountFlow().first() to settings.getPracticeCountFlow().first()
                settings.setHintCount(hints)
                settings.setPracticeCount(practice)
            }
        }
        idle()
    }

    /**
     * Returns false when there is no dialog, when the latest one is closed, or when it lacks the
     * watch-ad button.
     */
    private fun watchAdOffered() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<View>(R.id.button_watch_ad) != null

    @Test
    fun aHintSpendsOneAndAtZeroOffersTheRewardedAd() {
        // Starting from 2 hints, one tap leaves 1. Forcing the count to 0 makes the next tap show
        // the ad dialog instead.
        setCounts(hints = 2, practice = 5)
        val fragment = openPlay(quizOne = true, quizTwo = false)
        fragment.binding.cardViewTop.performClick()
        idle()
        assertEquals(1, runBlocking(Dispatchers.IO) { settings.getHintCountFlow().first() })
        setCounts(hints = 0, practice = 5)
        fragment.binding.cardViewTop.performClick()
        idle()
        assertTrue(watchAdOffered())
    }

    @Test
    fun nextSentenceSpendsAPracticeAndAtZeroOffersTheAd() {
        // The same check with practice counts: from 2, the next-sentence button leaves 1, and at 0
        // it offers the ad.
        setCounts(hints = 2, practice = 2)
        val fragment = openPlay(quizOne = true, quizTwo = false)
        fragment.binding.addFab.performClick()
        idle()
        assertEquals(1, runBlocking(Dispatchers.IO) { settings.getPracticeCountFlow().first() })
        setCounts(hints = 2, practice = 0)
        fragment.binding.addFab.performClick()
        idle()
        assertTrue(watchAdOffered())
    }

    private fun shownWords(fragment: PlayFragment): List<String> {
        val recycler = fragment.binding.tenseRecycler
        laidOut(recycler)
        // Titles come in child order, so the list reflects the order shown on screen.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    @Test
    fun theActionCardShufflesTheShownWords() {
        val fragment = openPlay(quizOne = true, quizTwo = false)
        val before = shownWords(fragment)
        var after = before
        // A shuffle may give the same order by chance: tap again a few times.
        for (i in 0 until 10) {
            fragment.binding.cardViewMiddle.performClick()
            idle()
            after = shownWords(fragment)
            if (after != before) break
        }
        assertNotEquals(before, after)
        // The sorted lists must match, so a shuffle only reorders the words and never adds or
        // drops one.
        assertEquals(before.sorted(), after.sorted())
    }

    @Test
    fun aLevelWithNoSentenceGoesBackWithItsMessage() {
        // Level "999" is expected to have no sentences, so the screen should leave the play
        // destination on its own.
        nav.navigate(R.id.playFragment, bundleOf("title" to "None", "levelId" to "999",
            "quizOne" to true, "quizTwo" to false, "sentenceId" to "-1"))
        idle()
        assertNotEquals(R.id.playFragment, nav.currentDestination!!.id)
        val message = activity.getString(R.string.no_sentences_error)
        // Searches every TextView under the window's decor view for the error text.
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == message) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        assertTrue(find(activity.window.decorView))
    }

    @Test
    fun theMenuOpensHelpAndTheVoiceOnlySettings() {
        openPlay(quizOne = true, quizTwo = false)
        shadowOf(activity).clickMenuItem(R.id.help)
        idle()
        assertEquals(R.id.learnTenseFragment, nav.currentDestination!!.id)
        // popBackStack returns to the play screen, and startEngine answers the newest TextToSpeech
        // instance's init before the next menu action.
        nav.popBackStack()
        startEngine()
        shadowOf(activity).clickMenuItem(R.id.settings_voice)
        idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        val settingsView = (current() as SettingsFragment).requireView()
        // The test expects the settings screen, when opened from play, to hide view1.
        assertEquals(View.GONE, settingsView.findViewById<View>(R.id.view1).visibility)
    }

    @Test
    fun translateWithNoAppCopiesTheWordToTheClipboard() {
        // With checkActivities on, Robolectric throws when no activity handles an intent, so
        // translate has no app and must fall back to the clipboard.
        shadowOf(activity.application).checkActivities(true)
        val fragment = openPlay(quizOne = true, quizTwo = false)
        val word = fragment.getPlayViewModel().sentenceItemsView.value!!.first { it.id == "0" }.text
        tapWord(fragment, word)
        fragment.binding.cardViewBottom.performClick()
        idle()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(word, clip.getItemAt(0).text.toString())
    }

    @Test
    fun thePacksScreenReloadsItsPercentOnResume() {
        activity.binding.navView.menu.performIdentifierAction(R.id.packsFragment, 0)
        idle()
        val before = (current() as PacksFragment).binding.perfectText.text.toString()
        nav.navigate(R.id.playFragment, bundleOf("title" to "Present simple", "levelId" to "1",
            "quizOne" to true, "quizTwo" to false, "sentenceId" to "-1"))
        val fragment = startEngine()
        fragment.getPlayViewModel().sentenceItemsView.value!!.sortedBy { it.id.toInt() }.forEach { tapWord(fragment, it.text) }
        nav.popBackStack()
        idle()
        assertNotEquals(before, (current() as PacksFragment).binding.perfectText.text.toString())
    }

    @Test
    fun theLevelCardsBoundBeforeTheirViewModelShowTheFirstTenseTitle() {
        // Inflated without a view model; executePendingBindings applies the bindings at once so
        // the first tense title must already be in the views.
        val cards = app.databinding.ResultCardsBaseBinding.inflate(activity.layoutInflater)
        cards.executePendingBindings()
        val found = ArrayList<View>()
        cards.root.findViewsWithText(found, activity.resources.getStringArray(R.array.tense_titles)[0], View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.isNotEmpty())
    }
}
