package app.learn

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.dialog.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.learn.LearnTenseFragment

/**
 * Part of LearnTenseFragment.
 * Displays the quiz selection dialog and navigates to PlayFragment with the selected quizzes.
 */
internal suspend fun LearnTenseFragment.showStartQuizDialog(title: String, tenseLevelId: String) {
        // Stored in the property so the selection callback can dismiss this same dialog.
        dialog =
            dialogFactory.createDialog(
                requireActivity(),
                title
            ){ option1, option2 ->
                // Navigate to PlayFragment with selected options
                this@showStartQuizDialog.findNavController()
                    .navigate(
                        R.id.action_learnTenseFragment_to_playFragment,
                        Bundle().apply {
                            putString("title", title)
                            putString("levelId", tenseLevelId)
                            // The two dialog choices map, in order, to quizOne and quizTwo.
                            putBoolean("quizOne", option1)
                            putBoolean("quizTwo", option2)
                            // This dialog always passes sentenceId as "-1".
                            putString("sentenceId", "-1")
                        },
                        null
                    )
                // Dismissed only after navigate returns.
                dialog?.dismiss()
            }
        dialog?.show()
}

/**
 * The launch block TenseClickListener starts: shows the start-quiz dialog of the lesson's tense.
 */
class StartQuizDialogCoroutine(
    private val fragment: LearnTenseFragment,
    private val title: String,
    private val tenseLevelId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.showStartQuizDialog(title, tenseLevelId)
}

/** The fragment's lazy dialogFactory resolves to the DialogFactory. */
private suspend fun Lazy<*>.createDialog(
    activity: Activity,
    title: String,
    onPlay: (Boolean, Boolean) -> Unit
) = (value as DialogFactory).createStartQuizDialog(activity, title, onPlay)
