/*
 * Describes sentence access for the screens. Each defaulted method is just another name that
 * forwards to an abstract method, so an implementation supplies only the abstract ones, and a
 * caller gets the same result from either name.
 */
package app.sentence2

import androidx.lifecycle.LiveData

interface SentenceRepository {

    /** Share of the level's sentences that are solved, 0..1. */
    suspend fun getLevelScore(level: String): Float = getSentenceCompletionByLevel(level)

    suspend fun getSentenceCompletionByLevel(level: String): Float

    /** The sentences to ask again in a retest of the test taken at [level] (its date). */
    suspend fun getByLevel(level: String): List<Sentence> = getSentenceListForRetest(level)

    suspend fun getSentenceListForRetest(level: String): List<Sentence>

    /** "done/total" for the level. */
    suspend fun getAnswers(level: String): String = getSentenceCountByLevel(level)

    suspend fun getSentenceCountByLevel(level: String): String

    suspend fun getById(id: String): Sentence

    /**
     * Null when there is no sentence to return; ReminderNotifier then posts no notification.
     */
    suspend fun getRandomUnanswered(): Sentence?

    /** The next sentence to practise in the level (one other than [id] first), or null when it has none. */
    suspend fun getNextInLevel(level: String, id: String?): Sentence? = getSentence(level, id)

    suspend fun getSentence(level: String, id: String?): Sentence?

    suspend fun getByDifficulty(count: Int, difficulty: Int): List<Sentence> = getRandomSentenceListByCountAndDifficulty(count, difficulty)

    suspend fun getRandomSentenceListByCountAndDifficulty(count: Int, difficulty: Int): List<Sentence>

    /**
     * Records a new state together with its time, matching the state and time fields of Sentence.
     */
    suspend fun updateState(id: String, state: Int, time: Long)

    fun observeTotalCount(): LiveData<Int>

    fun observeDoneCount(): LiveData<Int>
}
