package app.results.detail

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.branetro.learnenglishtenses.R
import app.dialog.DialogFactory
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment

class ShowDialogCoroutine(private val fragment: TestResultsDetailFragment) {

    suspend operator fun invoke() {
        val factory: DialogFactory by fragment.serviceLazy
        // The dialog is kept on the fragment so StartTestCallback can dismiss it. incorrectCount
        // is null until testInfo has loaded.
        fragment.quizDialog = factory.showQuizDialog(fragment.requireActivity(),
            true, fragment.detailViewModel.testInfo.value?.incorrectCount,
            StartTestCallback(
                fragment
            )
        )
        fragment.quizDialog?.show()
    }

    /**
     * Takes the choices from the quiz dialog and passes all four, plus the test date, to the play
     * screen as bundle arguments.
     */
    class StartTestCallback(private val fragment: TestResultsDetailFragment) : (Boolean, Boolean, Int, Int) -> Unit {
        override fun invoke(quizOne: Boolean, quizTwo: Boolean, noQuestions: Int, difficulty: Int) {
            val navController = NavHostFragment.findNavController(fragment)
            val date = fragment.detailViewModel.testInfo.value?.date
            val bundle = Bundle().apply {
                putBoolean("quizOne", quizOne)
                putBoolean("quizTwo", quizTwo)
                putInt("noQuestions", noQuestions)
                putInt("difficulty", difficulty)
                // This is null if testInfo has not loaded yet.
                putString("testDate", date)
            }
            navController.navigate(R.id.action_testResultsDetailFragment_to_testPlayFragment, bundle, null)
            // Dismissal comes after navigate, through the same quizDialog field set in invoke.
            fragment.quizDialog?.dismiss()
        }
    }
}
