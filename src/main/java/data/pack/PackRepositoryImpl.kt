/*
 * Computes a pack's completion as the mean of its four level scores, fetched concurrently from the
 * sentence repository, and returns it as a one-decimal percentage string.
 */
package data.pack

import android.util.Log
import app.sentence2.SentenceRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.Locale
import kotlin.system.measureTimeMillis

class PackRepositoryImpl(
    private val packDao: PackDao,
    private val sentenceRepository: SentenceRepository
) : PackRepository {
    /**
     * A packId that is not an integer makes toInt throw before any score is fetched.
     */
    override suspend fun getPackCompletionPercentage(packId: String): String = coroutineScope {
        // Each pack covers four consecutive level ids; unknown packs fall back to the first pack.
        val ids = when (packId.toInt()) {
            1 -> listOf("1", "2", "3", "4")
            2 -> listOf("5", "6", "7", "8")
            3 -> listOf("9", "10", "11", "12")
            else -> listOf("1", "2", "3", "4")
        }

        var percentage = 0f
        val time = measureTimeMillis {
            // All four requests start before any await, so they run concurrently, and
            // coroutineScope cancels the rest if one fails.
            val simpleCount = async { sentenceRepository.getLevelScore(ids[0]) }
            val perfectCount = async { sentenceRepository.getLevelScore(ids[1]) }
            val continuousCount = async { sentenceRepository.getLevelScore(ids[2]) }
            val perfectContinuousCount = async { sentenceRepository.getLevelScore(ids[3]) }

            // For example, scores 1.0, 0.5, 0.0 and 0.5 average to 0.5, which becomes "50.0%".
            percentage = (simpleCount.await() + perfectCount.await() +
                    continuousCount.await() + perfectContinuousCount.await()) / 4
        }
        Log.d("Time packR", time.toString())
        Log.d("Percentage packR", "${percentage * 100}%")
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        String.format(Locale.US, "%.1f", percentage * 100) + "%"
    }
}
