/*
 * Robolectric tests of the quiz flow in the home activity: starting a test from the start dialog,
 * answering by tapping word tiles, scoring and saving in Room, the results list and detail
 * screens, deletion, and the free-test counter kept in UserSettings. setUp launches the activity
 * and takes a snapshot of the saved test dates, their rows and the free-test count. tearDown uses
 * that snapshot to delete the test and answer rows a test added, insert again the rows it deleted,
 * and restore the counter, because the database and the settings store outlive a single test.
 * Tests drive the screens with taps and NavController calls, idle the main looper after each step,
 * and read the outcome from the database by raw SQL or through the DAO.
 */
package com.branetro.learnenglishtenses.ui.test

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.quiz2.TestRepository
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.data.AppDatabase
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TestJobsTest {
    private lateinit var activity: HomeActivity
    private lateinit var db: AppDatabase
    /**
     * Test rows are identified by their date string throughout, so the set of dates is the
     * snapshot used to find added and removed rows.
     */
    private lateinit var datesBefore: List<String>
    /**
     * The full rows, kept so that rows deleted by a test can be inserted again in tearDown.
     */
    private lateinit var rowsBefore: List<app.quiz2.Test>
    private lateinit var settings: app.settings.UserSettings
    /**
     * The free-test count before the test; tests that finish or fake a test change it.
     */
    private var testCountBefore = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        db = GlobalContext.get().get()
        datesBefore = dates()
        settings = GlobalContext.get().get()
        testCountBefore = runBlocking { settings.getTestCountFlow().first() }
        // The !! fails setUp if a listed date has no test row.
        rowsBefore = runBlocking { datesBefore.map { db.testDao.getTestByDate(it)!! } }
    }

    @After
    fun tearDown() {
        // The Room singleton outlives this test: drop the test and answer rows it made.
        val w = db.openHelper.writableDatabase
        // Set difference leaves only the dates created during the test; their answer rows, linked
        // by testDate, are deleted before the test row.
        for (d in dates() - datesBefore.toSet()) {
            w.execSQL("DELETE FROM answer WHERE testDate = ?", arrayOf(d))
            w.execSQL("DELETE FROM test WHERE date = ?", arrayOf(d))
        }
        // and put back rows that a delete took away.
        val tests: TestRepository = GlobalContext.get().get()
        runBlocking {
            // dates() is queried again on each pass, so only rows that are now missing are
            // inserted.
            for (t in rowsBefore) if (t.date !in dates()) tests.insertTest(t)
            settings.setTestCount(testCountBefore) // DataStore outlives this test too
        }
        GlobalContext.stopKoin()
    }

    private fun confirm() {
        // android.R.id.button1 is the positive button of an AlertDialog, here the confirmation of
        // a delete or a leave.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        idle()
    }

    /**
     * Raw query over every test row; use closes the cursor, and generateSequence ends at the first
     * null, which moveToNext returning false produces.
     */
    private fun dates(): List<String> =
        db.openHelper.readableDatabase.query("SELECT date FROM test").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /**
     * 20 ms sleeps make each default call about 600 ms, twice the other test classes, giving
     * database work more time.
     */
    private fun idle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Defaults to the activity window; dialogs live in their own windows, so callers pass the
     * dialog's decor view.
     */
    private fun tap(id: Int, root: View = activity.window.decorView) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun startATestFromHome() {
        tap(R.id.button_test)
        assertEquals(R.id.testFragment, nav().currentDestination!!.id)
        tap(R.id.button_start_test)
        val dialog = ShadowDialog.getLatestDialog()
        tap(R.id.from_category_lets_do_it, dialog.window!!.decorView)
        assertEquals(R.id.testPlayFragment, nav().currentDestination!!.id)
        // Starting a test inserts its row right away, before any question is answered.
        assertEquals(1, (dates() - datesBefore.toSet()).size)
        // Leaving the running test asks first, then removes its row.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        confirm()
        assertEquals(datesBefore.toSet(), dates().toSet())
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen; !! fails the test
     * if none is set.
     */
    private fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Lays a list out on a tall screen, so that all its rows are views. */
    private fun laidOut(list: RecyclerView) {
        // Exact measure specs of 1080 by 4000 pixels; without a measure and layout a RecyclerView
        // has no child views, and a tall height makes it create every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    private fun tapWord(play: TestPlayFragment, w: String) {
        val list = play.binding.recyclerView
        laidOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvTitle).text == w }
            .performClick()
        // A short idle after each tile tap, since the sentence updates without database work.
        idle(5)
    }

    /** Builds the current question by tapping its words, in order or reversed (wrong), then taps Next. */
    private fun answer(play: TestPlayFragment, right: Boolean) {
        val vm = play.viewModel
        // Tiles sorted by numeric id give the words in sentence order, so tapping them reversed
        // builds a wrong sentence.
        val words = vm.itemsView.value!!.sortedBy { it.id.toInt() }.map { it.text }
        if (right) {
            // Shuffle keeps the words; undo takes back the last tapped one.
            play.binding.firstCard.performClick()
            idle(5)
            assertEquals(words.sorted(), vm.itemsView.value!!.map { it.text }.sorted())
            tapWord(play, words[0])
            play.binding.secondCard.performClick()
            idle(5)
            // After the undo the built sentence is empty again, so the full tapping below starts
            // from nothing.
            assertEquals("", vm.sentenceTextView.value!!.trim())
        }
        for (w in if (right) words else words.reversed()) tapWord(play, w)
        // The built sentence must match the expected text exactly when right, and differ from it
        // when wrong.
        assertEquals(right, vm.sentenceTextView.value == vm.currentSentenceView.value!!.text)
        // The main button moves on to the next question, or to the results after the last one.
        play.binding.button.performClick()
        idle()
    }

    @Test
    fun aTestOfTwoQuestionsIsScoredAndItsResultOpens() {
        nav().navigate(R.id.action_homeFragment_to_testFragment)
        // Opens the play screen directly: quiz type one only, 2 questions, difficulty 1 and a null
        // testDate.
        nav().navigate(R.id.action_testFragment_to_testPlayFragment,
            bundleOf("quizOne" to true, "quizTwo" to false, "noQuestions" to 2, "difficulty" to 1, "testDate" to null))
        idle()
        val play = current() as TestPlayFragment
        // Drawn at 1080x1920, the shuffle and undo cards have a height and a word.
        play.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        play.requireView().layout(0, 0, 1080, 1920)
        for (card in listOf(play.binding.firstCard, play.binding.secondCard))
            // Each card needs a non-zero height and a non-blank word in its first child.
            assertTrue(card.height > 0 && ((card.getChildAt(0) as? TextView)?.text?.isNotBlank() ?: false))
        // The first answer takes about five seconds.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5))
        answer(play, true)
        answer(play, false)
        assertEquals(R.id.testResultsDetailFragment, nav().currentDestination!!.id)
        val date = (dates() - datesBefore.toSet()).single()
        val saved = runBlocking { db.testDao.getTestByDate(date)!! }
        // Two questions with one right and one wrong give 1 of 2, which is a 50% score.
        assertEquals(listOf(2, 1, 1, 50), listOf(saved.questionCount, saved.correctCount, saved.incorrectCount, saved.scorePercent))
        val answers = runBlocking { db.testDao.getAnswersByDate(date) }
        // Answers are stored in question order, so index 1 is the wrongly answered sentence.
        assertEquals(listOf(true, false), answers.map { it.isCorrect })
        val detail = current() as TestResultsDetailFragment
        // 50% is below the 58% pass mark: the sad animation and a condolence message.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(detail.binding.lottieFirst.visibility, detail.binding.lottieSecond.visibility))
        assertTrue(detail.binding.subtitleView.text.toString() in activity.resources.getStringArray(R.array.condolence_test))
        // A finished test uses up one free test.
        assertEquals(testCountBefore - 1, runBlocking { settings.getTestCountFlow().first() })
        val rows = detail.binding.recyclerView
        laidOut(rows)
        // One result row per answer.
        assertEquals(2, rows.childCount)
        // Each answer, given within a minute, shows its time in seconds.
        for (i in 0 until 2) {
            val time = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BaseResultBinding>(rows.getChildAt(i))!!.percentText
            // The row text doubles as the failure message; a passing value looks like "5 s".
            assertTrue(time.text.toString(), time.text.matches(Regex("\\d+ s")))
        }
        // The retest asks again exactly the wrongly answered sentence.
        detail.binding.secondaryButton.performClick()
        idle()
        tap(R.id.from_category_lets_do_it, ShadowDialog.getLatestDialog().window!!.decorView)
        val retest = current() as TestPlayFragment
        assertEquals(listOf(answers[1].sentenceId), retest.viewModel.sentences.value!!.map { it.id })
        // The results list shows the saved test (and the retest just started), newest first.
        nav().popBackStack(R.id.homeFragment, false)
        nav().navigate(R.id.action_homeFragment_to_testFragment)
        idle()
        tap(R.id.button_show_results)
        val rv = (current() as TestResultsFragment).binding.recyclerView
        laidOut(rv)
        // Two more rows than before: the scored test and the retest that was just started.
        assertEquals(datesBefore.size + 2, rv.adapter!!.itemCount)
    }

    @Test
    fun theSavedResultsAreListedNewestFirstAndDeletedOneOrAll() {
        val tests: TestRepository = GlobalContext.get().get()
        runBlocking {
            // Dates in the year 2999 are later than any existing test, so these two sort to the
            // top of a newest-first list.
            tests.insertTest(app.quiz2.Test("2999-01-01T10:00:00.100", 1, 1, 2, 1, 1, 50))
            tests.insertTest(app.quiz2.Test("2999-01-02T10:00:00.100", 1, 1, 2, 2, 0, 100))
        }
        nav().navigate(R.id.action_homeFragment_to_testFragment)
        idle()
        tap(R.id.button_show_results)
        val list = current() as TestResultsFragment
        val rv = list.binding.recyclerView
        laidOut(rv)
        assertEquals(datesBefore.size + 2, rv.adapter!!.itemCount)
        // Newest first: the long press on the top row deletes the second day's test.
        rv.getChildAt(0).performLongClick()
        idle()
        confirm()
        assertEquals((datesBefore + "2999-01-01T10:00:00.100").toSet(), dates().toSet())
        // A fake menu item with the delete id; after confirmation every saved test is removed.
        list.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        idle()
        confirm()
        // Even the rows that existed before are gone here; tearDown inserts them again from
        // rowsBefore.
        assertTrue(dates().isEmpty())
        // Its button starts a new test through the start-test dialog.
        list.binding.button.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.from_category_lets_do_it) != null)
    }

    @Test
    fun aResultOpensFromTheListOffersANewTestAndIsDeleted() {
        val date = "2999-01-03T10:00:00.100"
        // A one-question test with a full score, which is above the pass mark.
        runBlocking { GlobalContext.get().get<TestRepository>().insertTest(app.quiz2.Test(date, 1, 1, 1, 1, 0, 100)) }
        // One free test left; tearDown restores the original count.
        runBlocking { settings.setTestCount(1) }
        nav().navigate(R.id.action_homeFragment_to_testFragment)
        idle()
        tap(R.id.button_show_results)
        val rv = (current() as TestResultsFragment).binding.recyclerView
        laidOut(rv)
        rv.getChildAt(0).performClick()
        idle()
        val detail = current() as TestResultsDetailFragment
        // A passing score shows a message from congrats_test.
        assertTrue(detail.binding.subtitleView.text.toString() in activity.resources.getStringArray(R.array.congrats_test))
        // A free test left: the new-test button opens the start-test dialog.
        detail.binding.primaryButton.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.from_category_lets_do_it) != null)
        ShadowDialog.getLatestDialog().dismiss()
        // None left: it offers a rewarded ad instead.
        runBlocking { settings.setTestCount(0) }
        // Idling lets the detail screen observe the new zero count before the button is tapped
        // again.
        idle()
        detail.binding.primaryButton.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_watch_ad) != null)
        ShadowDialog.getLatestDialog().dismiss()
        // The detail screen's own delete item removes the result it shows.
        detail.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        idle()
        confirm()
        assertTrue(date !in dates())
    }

    @Test
    fun theStartDialogNeedsAQuizTypeAndSavesItsChoices() {
        // Taken before the try, so the finally block can restore the stored choices even when an
        // assertion fails.
        val before = runBlocking {
            Triple(settings.getQuizTypeOneFlow().first(), settings.getQuizTypeTwoFlow().first(), settings.getTestQuestionCountFlow().first())
        }
        try {
            tap(R.id.button_test)
            tap(R.id.button_start_test)
            val root = ShadowDialog.getLatestDialog().window!!.decorView
            // With both quiz types unchecked, the start button must refuse to start.
            root.findViewById<android.widget.CheckBox>(R.id.checkbox_quiz_one).isChecked = false
            root.findViewById<android.widget.CheckBox>(R.id.checkbox_quiz_two).isChecked = false
            tap(R.id.from_category_lets_do_it, root)
            assertEquals(View.VISIBLE, root.findViewById<View>(R.id.text_quiz_type_error).visibility)
            // The error is shown and navigation stays on the test screen.
            assertEquals(R.id.testFragment, nav().currentDestination!!.id)
            root.findViewById<android.widget.CheckBox>(R.id.checkbox_quiz_two).isChecked = true
            val count = root.findViewById<com.google.android.material.slider.Slider>(R.id.slider_number_questions)
            // Sets the question count slider to its minimum.
            count.value = count.valueFrom
            tap(R.id.from_category_lets_do_it, root)
            assertEquals(R.id.testPlayFragment, nav().currentDestination!!.id)
            runBlocking {
                assertEquals(false, settings.getQuizTypeOneFlow().first())
                assertEquals(true, settings.getQuizTypeTwoFlow().first())
                assertEquals(count.valueFrom, settings.getTestQuestionCountFlow().first())
            }
        } finally {
            runBlocking {
                settings.setQuizTypeOne(before.first)
                settings.setQuizTypeTwo(before.second)
                settings.setTestQuestionCount(before.third)
            }
        }
    }

    @Test
    fun thePassMarkOf58PercentRulesBothTheAnimationAndTheMessage() {
        val tests: TestRepository = GlobalContext.get().get()
        // The boundary pair: 57 must fail and 58 must pass.
        for ((score, pass) in listOf(57 to false, 58 to true)) {
            // The score forms the seconds of the date, giving "2999-01-04T10:00:57.100" and
            // "…:58.100", one distinct row per case.
            val date = "2999-01-04T10:00:$score.100"
            // With 100 questions, the count of right answers equals the percentage.
            runBlocking { tests.insertTest(app.quiz2.Test(date, 1, 1, 100, score, 100 - score, score)) }
            // Opens the detail destination directly with the saved date and fromTest set to true.
            nav().navigate(R.id.testResultsDetailFragment, bundleOf("date" to date, "fromTest" to true))
            idle()
            val detail = current() as TestResultsDetailFragment
            val (shown, hidden) = if (pass) detail.binding.lottieSecond to detail.binding.lottieFirst
                else detail.binding.lottieFirst to detail.binding.lottieSecond
            assertEquals("score $score", listOf(View.VISIBLE, View.GONE), listOf(shown.visibility, hidden.visibility))
            val messages = activity.resources.getStringArray(if (pass) R.array.congrats_test else R.array.condolence_test)
            assertTrue("score $score", detail.binding.subtitleView.text.toString() in messages)
        }
    }

    @Test
    fun anAnswerRowBoundBeforeItsAnswerShowsTheFirstTenseTitle() {
        // The row is inflated with no answer bound, so the pending binding evaluates without data.
        val row = app.databinding.BaseResultBinding.inflate(activity.layoutInflater, null, false)
        row.executePendingBindings()
        // The time text falls back to the first entry of tense_titles.
        assertEquals(activity.resources.getStringArray(R.array.tense_titles)[0], row.timeText.text.toString())
    }
}
