/*
 * Checks quiz test storage against the app's Room database from Koin. It covers saving a test with
 * its answers, updating the score, observing answers and tests, listing wrongly answered sentence
 * ids for a retest, and deleting one or all tests. All rows written here carry one of two fixed
 * dates, and tearDown deletes by those dates.
 */
package app.quiz2

import android.os.Looper
import androidx.lifecycle.LiveData
import app.sentence2.SentenceRepository
import com.branetro.learnenglishtenses.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test as JTest
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestDaoTest {
    private val date1 = "2001-01-01 10:00:00"
    private val date2 = "2001-01-02 10:00:00"
    private lateinit var db: AppDatabase
    private lateinit var tests: TestRepository
    private lateinit var dao: TestDao

    @Before
    fun setUp() {
        db = GlobalContext.get().get()
        tests = GlobalContext.get().get()
        dao = db.testDao
    }

    @After
    fun tearDown() {
        // The Room singleton outlives this test: remove the rows it wrote (no DAO call deletes answers).
        val w = db.openHelper.writableDatabase
        w.execSQL("DELETE FROM answer WHERE testDate IN (?, ?)", arrayOf(date1, date2))
        w.execSQL("DELETE FROM test WHERE date IN (?, ?)", arrayOf(date1, date2))
        GlobalContext.stopKoin()
    }

    /**
     * Inserts one test row, then one answer per pair, numbered from "1" and tied to the test by
     * its date. A correct answer gets an empty wrong sentence; for example, "7" to false stores
     * "wrong 7".
     */
    private suspend fun save(date: String, vararg wrong: Pair<String, Boolean>) {
        tests.insertTest(Test(date, 2, 1, 0, 0, 0, 0))
        wrong.forEachIndexed { i, (id, ok) ->
            tests.insertAnswer(Answer(null, "${i + 1}", id, "1", "right $id", ok, if (ok) "" else "wrong $id", 1000L, date))
        }
    }

    /**
     * Observing forever makes the LiveData active so Room runs its query. The loop idles the main
     * looper up to 100 times with 20 ms sleeps, about 2 s, until a value passes ready. It returns
     * the last value either way, and value!! throws if none arrived.
     */
    private fun <T> LiveData<T>.valueWhen(ready: (T) -> Boolean): T {
        val observer = androidx.lifecycle.Observer<T> { }
        observeForever(observer)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null && ready(value!!)) break
            Thread.sleep(20)
        }
        removeObserver(observer)
        return value!!
    }

    @JTest
    fun aSavedTestKeepsItsAnswersAndScoreAndGivesTheRetestSentences() = runBlocking {
        save(date1, "7" to false, "2" to true, "30" to false)
        tests.updateTestScore(3, 1, 2, 33, date1)
        // The four score arguments fill the last four fields in order: 3, 1, 2 and 33 replace the
        // zeros that save wrote.
        assertEquals(Test(date1, 2, 1, 3, 1, 2, 33), dao.getTestByDate(date1))
        val answers = tests.getAnswersByDate(date1)
        assertEquals(listOf("7", "2", "30"), answers.map { it.sentenceId })
        assertEquals(listOf(false, true, false), answers.map { it.isCorrect })
        assertEquals("wrong 7", answers[0].incorrectSentence)
        // What the results list and the results detail observe.
        assertEquals(answers, dao.observeAnswersByDate(date1).valueWhen { it.size == 3 })
        assertTrue(dao.observeAllTests().valueWhen { l -> l.any { it.date == date1 } }.contains(Test(date1, 2, 1, 3, 1, 2, 33)))
        // The retest asks again the wrongly answered sentences, in answer order.
        assertEquals(listOf("7", "30"), dao.getIncorrectSentenceIds(date1))
        val sentences: SentenceRepository = GlobalContext.get().get()
        assertEquals(listOf("7", "30"), sentences.getByLevel(date1).map { it.id })
        // No answers were saved under date2 here, so its list is empty.
        assertTrue(dao.getIncorrectSentenceIds(date2).isEmpty())
    }

    @JTest
    fun deletingOneTestAndThenAllTests() = runBlocking {
        // Snapshot of the rows already present, since deleteAllTests clears the whole table.
        val before = dao.observeAllTests().valueWhen { true }
        save(date1, "1" to false)
        save(date2, "2" to false)
        tests.deleteTestByDate(date1)
        assertNull(dao.getTestByDate(date1))
        assertEquals(date2, dao.getTestByDate(date2)!!.date)
        dao.deleteAllTests()
        assertNull(dao.getTestByDate(date2))
        val left = withContext(Dispatchers.IO) { db.query("SELECT COUNT(*) FROM test", null).use { it.moveToFirst(); it.getInt(0) } }
        // The rows go back before the count is asserted, so they are restored even when that
        // assertion fails.
        for (t in before) tests.insertTest(t) // put back rows other tests may have left
        assertEquals(0, left)
    }
}
