/*
 * Checks SentenceRepository together with the level and pack repositories on the app's seeded Room
 * data from Koin. Solving sentences must move the done count, the level fraction, the level score
 * and the pack percentage. Next-in-level must pick another sentence and wrap round, and difficulty
 * queries must draw across levels. Each sentence's earlier state is recorded before it is solved
 * and written back in tearDown.
 */
package app.sentence2

import android.os.Looper
import androidx.lifecycle.LiveData
import data.level.LevelRepository
import data.pack.PackRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SentenceRepositoryTest {
    private lateinit var sentences: SentenceRepository
    private lateinit var packs: PackRepository
    private lateinit var levels: LevelRepository
    private val saved = mutableListOf<Sentence>()

    @Before
    fun setUp() {
        sentences = GlobalContext.get().get()
        packs = GlobalContext.get().get()
        levels = GlobalContext.get().get()
    }

    @After
    fun tearDown() = runBlocking {
        // The Room singleton outlives this test: put back every state this test wrote.
        for (s in saved) sentences.updateState(s.id, s.state, s.time)
        GlobalContext.stopKoin()
    }

    private suspend fun solve(id: String) {
        saved.add(sentences.getById(id))
        // State 2 is what the counts below treat as solved; 1234L is a fixed time checked later.
        sentences.updateState(id, 2, 1234L)
    }

    /** The live value once Room has delivered one that [ready] accepts (queries run off the main thread). */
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

    @Test
    fun solvingSentencesShowsInTheLevelCountAndThePackPercentage() = runBlocking {
        assertEquals(listOf("Past Simple", "Past Perfect", "Past Continuous", "Past Perfect Continuous"), levels.getLevels("1").map { it.title })
        // Level 2 has three sentences, none solved yet.
        assertEquals("0/3", levels.getLevelSentence("2"))
        assertEquals("0.0%", packs.getPackValue("1"))
        val done = sentences.observeDoneCount()
        assertEquals(0, done.valueWhen { true })
        // Sentences 4 and 5 both belong to level 2, as its 2/3 below shows.
        solve("4")
        solve("5")
        // The home screen's overall progress: solved of all sentences.
        assertEquals(2, done.valueWhen { it == 2 })
        assertEquals(36, sentences.observeTotalCount().valueWhen { true })
        assertEquals(2, sentences.getById("4").state)
        assertEquals(1234L, sentences.getById("4").time)
        assertEquals("2/3", levels.getLevelSentence("2"))
        // The level score is the solved fraction as a float, here 2 of 3.
        assertEquals(2f / 3, sentences.getLevelScore("2"), 1e-6f)
        // (0 + 2/3 + 0 + 0) / 4 of pack 1; other packs untouched.
        assertEquals("16.7%", packs.getPackValue("1"))
        assertEquals("0.0%", packs.getPackValue("2"))
    }

    @Test
    fun theNextSentenceOfALevelIsAnotherOneOfThatLevel() = runBlocking {
        // A null current id asks for a first sentence of level 5.
        val first = sentences.getNextInLevel("5", null)!!
        assertEquals("5", first.levelId)
        val next = sentences.getNextInLevel("5", first.id)!!
        assertEquals("5", next.levelId)
        assertNotEquals(first.id, next.id)
        // Once every sentence of the level is solved, the next one is the one after the given id, wrapping round.
        solve("13")
        solve("14")
        solve("15")
        assertEquals("14", sentences.getNextInLevel("5", "13")!!.id)
        // After 15, the last id, the choice wraps round to 13.
        assertEquals("13", sentences.getNextInLevel("5", "15")!!.id)
        // An unknown level has no sentence, so the result is null.
        assertNull(sentences.getNextInLevel("99", null))
        // The reminder's sentence is any unsolved one.
        assertNotEquals(2, sentences.getRandomUnanswered()!!.state)
    }

    @Test
    fun sentencesByDifficultyComeFromEveryLevelAndAreCutToTheCount() = runBlocking {
        // Twelve sentences of difficulty 2 cover level ids 1 to 12, one per level.
        val twelve = sentences.getByDifficulty(12, 2)
        assertEquals(12, twelve.size)
        assertTrue(twelve.all { it.difficulty == 2 })
        assertEquals((1..12).map { "$it" }.toSet(), twelve.map { it.levelId }.toSet())
        // Five of difficulty 3 show that the result is cut to the requested count.
        val five = sentences.getByDifficulty(5, 3)
        assertEquals(5, five.size)
        assertTrue(five.all { it.difficulty == 3 })
        // Only one sentence of each difficulty per level: a count above 12 stays at 12.
        assertEquals(12, sentences.getByDifficulty(30, 1).size)
    }
}
