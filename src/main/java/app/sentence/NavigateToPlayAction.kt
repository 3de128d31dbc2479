/*
 * Acts as the callback for the start-test dialog. It takes the chosen quiz flags, question count
 * and difficulty, navigates from the results screen to the play screen with them as arguments, and
 * then closes the start dialog.
 */
package app.sentence

import android.os.Bundle

import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment

import androidx.navigation.fragment.NavHostFragment

class NavigateToPlayAction(private val fragment: TestResultsFragment) :
    (Boolean, Boolean, Int, Int) -> Unit {
    override fun invoke(quizOne: Boolean, quizTwo: Boolean, noQuestions: Int, difficulty: Int) {
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_testResultsFragment_to_testPlayFragment, Bundle().apply {
                putBoolean("quizOne", quizOne)
                putBoolean("quizTwo", quizTwo)
                putInt("noQuestions", noQuestions)
                putInt("difficulty", difficulty)
                putString("testDate", null)
            }, null
        )

        // Closes the dialog that OpenQuizDialogCoroutine stored on the fragment, and does nothing
        // if none is stored.
        fragment.startQuizDialog?.dismiss()
    }
}
