package app.quiz

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.quiz2.Test
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun TestPlayViewModel.createTestCoroutine() {
    // A named test loads its sentences by name, otherwise by type and level.
    testName?.let { sentencesLive.value = sentenceRepository.getByLevel(it) }
        ?: run { sentencesLive.value = sentenceRepository.getByDifficulty(testType, level) }
    Log.d("TEST", "RESET")
    sentencesLive.value?.forEach { it.state = 0 }
    // This timestamp is the test's key for its answers, score and deletion.
    // It always carries three fraction digits, the form the results list parses.
    val date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
    test = Test(
        date,
        level - 1,
        1, testType, 0, 0, 0
    )
    testRepository.insertTest(test)
    viewModelScope.launch {
        (LoadItemsCoroutine(this@createTestCoroutine, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
