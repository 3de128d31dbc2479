/*
 * Serves sentences and progress figures by delegating storage queries to a SentenceDao, and reads
 * the ids of sentences that need a retest from a QuizDao. The progress methods count a sentence as
 * done when its state equals 2, giving either a fraction or a "done/total" string. getSentence
 * chooses the next sentence to show, and getRandomSentenceListByCountAndDifficulty builds a mixed
 * list from the group values 1 to 12. The suspend methods must run in a coroutine, while the
 * observe methods return LiveData directly.
 */
package app.sentence2

import android.util.Log
import androidx.lifecycle.LiveData
import app.quiz2.QuizDao
import kotlin.random.Random

class SentenceRepositoryImpl(
    private val sentenceDao: SentenceDao,
    private val testRepository: QuizDao
) : SentenceRepository {

    override suspend fun getSentenceCompletionByLevel(level: String): Float {
        val listSentences = sentenceDao.getSentencesByLevel(level)
        val totalCount = listSentences.size
        val countD = listSentences.filter { it.state == 2 }.size
        // Returning early when nothing is done also covers an empty level, so the division below
        // never divides by zero. For example, 3 done out of 12 gives 0.25.
        if (countD == 0) return 0f
        Log.d("Percentage sentenceR", "${level} ${countD * 100 / totalCount}%")
        return (countD.toFloat()) / totalCount
    }

    override suspend fun getSentenceListForRetest(level: String): List<Sentence> {
        val ids = testRepository.getIncorrectSentenceIds(level)
        val sentences = mutableListOf<Sentence>()
        // Makes one DAO lookup per id and keeps the order of the quiz DAO's ids, so a duplicate id
        // gives a duplicate entry.
        for(id in ids) {
            sentences.add(sentenceDao.getById(id))
        }
        return sentences
    }

    override suspend fun getSentenceCountByLevel(level: String): String {
        val list = sentenceDao.getSentencesByLevel(level)
        val total = list.size
        val done = list.count { it.state == 2}
        return "$done/$total"
    }

    override suspend fun getById(id: String): Sentence{
        return sentenceDao.getById(id)
    }

    override suspend fun getRandomUnanswered(): Sentence? {
        return sentenceDao.getRandomUnanswered()
    }

    override suspend fun getSentence(level: String, id: String?): Sentence? {
        val totalCount = sentenceDao.countByLevel(level)
        val incorrectCount = sentenceDao.countUnansweredByLevel(level)
        // 1 = prefer the highest-scored sentences, 0 = pick any sentence at random
        val getIncorrect = if(totalCount > 0 && (Random.nextInt(10) < totalCount || incorrectCount == 0)) 1 else 0
        // The flag is 1 when a random value from 0 to 9 falls below the total, or when nothing is
        // unanswered. A level with 10 or more sentences therefore always gets 1, while a level of
        // 4 with unanswered sentences gets it 4 times in 10.
        val list = if (id == null) sentenceDao.getRandomByLevel(level, getIncorrect) else sentenceDao.getRandomByLevelExcept(level, getIncorrect, id)
        // sortedWith is stable, so among equal top scores the first one in DAO order wins.
        if(getIncorrect == 1 && list.isNotEmpty()) return list.sortedWith(SentenceDescComparator()).first()
        if(list.isNotEmpty()) return list[Random.nextInt(list.size)]
        Log.d("Sentence", "id: $id")
        // Used only when the query returns nothing. It falls back to any sentence in the level, or
        // to the one after id.
        return if (id == null) sentenceDao.getRandomInLevel(level) else sentenceDao.getNextAfterInLevel(level, id)
    }

    override suspend fun getRandomSentenceListByCountAndDifficulty(count: Int, difficulty: Int): List<Sentence>{
        val result = mutableListOf<Sentence>()
        // Rounding up over-fetches, then the surplus is trimmed. For example, count 30 gives 3 per
        // group, up to 36, which is cut to 30. Count 0 gives 0, which is raised to 1.
        var limit = kotlin.math.ceil(count / 12.0).toInt()
        Log.d("SentenceRepositoryImpl", "numberOfSentences $limit")
        if (limit < 1) limit = 1

        for (i in 1..12) {
            Log.d("SentenceRepositoryImpl", "i $i")
            result.addAll(sentenceDao.getRandomByDifficulty(limit, i, difficulty))
        }
        if (result.size > count) {
            Log.d("SentenceRepositoryImpl", "count: $count is greater than List: ${result.size}")
            // Random removal keeps the mix spread across groups. The list can still be shorter
            // than count when the DAO returns fewer rows.
            while (result.size > count) {
                val randomIndex = (0 until result.size).random()
                result.removeAt(randomIndex)
                Log.d("SentenceRepositoryImpl", "While count: $count List: ${result.size}")
            }
        }

        return result
    }

    override suspend fun updateState(id: String, state: Int, time: Long) {
        sentenceDao.updateState(id, state, time)
    }

    override fun observeTotalCount(): LiveData<Int> {
        return sentenceDao.observeTotalCount()
    }
    override fun observeDoneCount(): LiveData<Int> {
        return sentenceDao.observeDoneCount()
    }

    class SentenceDescComparator : Comparator<Sentence> {
        override fun compare(a: Sentence, b: Sentence): Int {
            // Passing b before a reverses the natural order, so higher scores sort first.
            return compareValues(b.score, a.score)
        }

    }
}
