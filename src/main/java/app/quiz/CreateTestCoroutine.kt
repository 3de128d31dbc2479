package app.quiz

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.quiz2.Test
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

internal suspend fun TestPlayViewModel.createTestCoroutine() {
    // A named test loads its sentences by name, otherwise by type and level.
    testName?.let { sentencesLive.value = sentenceRepository.getByLevel(it) }
        ?: run { sentencesLive.value = sentenceRepository.getByDifficulty(testType, level) }
    Log.d("TEST", "RESET")
    sentencesLive.value?.forEach { it.state = 0 }
    // This timestamp is the test's key for its answers, score and deletion.
    val date = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    test = Test(
        date,
        (sentencesLive.value?.last()?.number!! - 1).toInt(),
        1, testType
    )
    testRepository.insertTest(test)
    viewModelScope.launch {
        LoadItemsCoroutine(this@createTestCoroutine)
    }
}
