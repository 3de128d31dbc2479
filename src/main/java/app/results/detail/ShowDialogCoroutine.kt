/*
 * Builds and shows the start-test dialog for the results screen. When the user confirms, it opens
 * the test play screen with the chosen options. invoke stores the dialog in fragment.quizDialog,
 * and StartTestCallback later reads that same field to dismiss it.
 */
package app.results.detail

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.branetro.learnenglishtenses.R
import app.dialog.DialogFactory
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowDialogCoroutine(private val fragment: TestResultsDetailFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>? = null) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend operator fun invoke() {
        // The delegate reads fragment.serviceLazy when factory is first used on the next line.
        val factory: DialogFactory by fragment.serviceLazy
        fragment.quizDialog = factory.createStartTestDialog(fragment.requireActivity(),
            true, fragment.detailViewModel.testInfo.value?.incorrectCount,
            StartTestCallback(
                fragment
            )
        )
        fragment.quizDialog?.show()
    }

    class StartTestCallback(private val fragment: TestResultsDetailFragment) : (Boolean, Boolean, Int, Int) -> Unit {
        override fun invoke(quizOne: Boolean, quizTwo: Boolean, noQuestions: Int, difficulty: Int) {
            val navController = NavHostFragment.findNavController(fragment)
            // This is null when testInfo holds no value, and that null is what goes under
            // testDate.
            val date = fragment.detailViewModel.testInfo.value?.date
            val bundle = Bundle().apply {
                putBoolean("quizOne", quizOne)
                putBoolean("quizTwo", quizTwo)
                putInt("noQuestions", noQuestions)
                putInt("difficulty", difficulty)
                putString("testDate", date)
            }
            navController.navigate(R.id.action_testResultsDetailFragment_to_testPlayFragment, bundle, null)
            // Dismissed after navigate, using the dialog saved by invoke. This does nothing if
            // quizDialog is null.
            fragment.quizDialog?.dismiss()
        }
    }

    /**
     * Lets the Java caller launch this job as a coroutine block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { invoke() } as (Continuation<in Unit>) -> Any?)(continuation)
}
