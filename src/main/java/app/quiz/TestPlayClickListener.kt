/*
 * Handles a click on the test play screen: it records the current sentence's answer, marks that
 * sentence done, then either scores the finished test or loads the next sentence's items. All the
 * work runs in one coroutine on the view model scope, reading and writing the view model's live
 * values. The test date links each stored answer to its test. Sentence state 0 means still
 * pending, and the answered sentence is set to 2 before the pending sentences are counted.
 */
package app.quiz

import android.view.View
import androidx.lifecycle.viewModelScope
import app.quiz2.Answer
import app.util.TimeFormatter
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TestPlayClickListener(
    private val fragment: TestPlayFragment,
    private val viewModel: TestPlayViewModel
) : View.OnClickListener {
    override fun onClick(
        view: View
    ) {
        // For users without premium, each click is counted on the host activity; the cast assumes
        // the fragment is hosted by HomeActivity.
        if ((this.fragment.activity as HomeActivity).premiumEnabled == false) {
            (this.fragment.activity as HomeActivity).countAction()
        }
        viewModel.viewModelScope.launch {
            // Both texts come from the same elapsed time, which must be non-null here or the !!
            // throws.
            viewModel.counter.set(TimeFormatter.formatCounter(viewModel.elapsedTimeLive.value!!))
            viewModel.elapsedTextLive.value = TimeFormatter.formatElapsed(viewModel.elapsedTimeLive.value!!)
            // The answer is stored as correct only when the sentence text equals the text built so
            // far.
            viewModel.testRepository.insertAnswer(
                Answer(
                    "${viewModel.questionNumberLive.value}",
                    "${viewModel.currentSentenceView.value?.id}",
                    "${viewModel.wordNumberLive.value}",
                    "${viewModel.currentSentenceView.value?.text}",
                    viewModel.currentSentenceView.value?.text == viewModel.sentenceTextView.value,
                    "${viewModel.sentenceTextView.value}",
                    viewModel.elapsedTimeLive.value!!,
                    viewModel.test.date,
                    1
                )
            )
            // State 2 takes this sentence out of the pending count below.
            viewModel.currentSentenceView.value?.state = 2
            viewModel.itemsView.value?.forEach { it.state = 1 }
            viewModel.shuffledItemsLive.value = viewModel.itemsLive.value
            // The timer keeps running only while exactly one sentence is still pending.
            viewModel.isTimerRunningLive.value =
                viewModel.sentencesLive.value?.filter { it.state == 0 }?.size == 1
            // No pending sentences left means the test is over.
            if (viewModel.sentencesLive.value?.filter {
                    it.state == 0
                }?.size == 0) {
                viewModel.isBusy.set(false)
                val answers = viewModel.testRepository.getAnswersByDate(viewModel.test.date)
                val correctAnswers = answers.filter { it.isCorrect }
                val inCorrectAnswers = answers.filter { !it.isCorrect }
                // The score is the percent correct, truncated: 7 correct out of 9 answers gives
                // 77.
                viewModel.testRepository.updateTestScore(
                    answers.size, correctAnswers.size, inCorrectAnswers.size,
                    ((correctAnswers.size/answers.size.toDouble())*100).toInt(),
                    viewModel.test.date
                    )
                viewModel.isCorrectLive.value = true
                return@launch
            } else {
                // Otherwise the next sentence's items load in a separate coroutine.
                viewModel.viewModelScope.launch {
                    (LoadItemsCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }
}
