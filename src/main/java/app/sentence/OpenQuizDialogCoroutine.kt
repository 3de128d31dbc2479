/*
 * Builds the start-test dialog for a fresh quiz, with no retakes and no retest count, records it
 * on the fragment and shows it. Making a choice in the dialog runs NavigateToPlayAction.
 */
package app.sentence

import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OpenQuizDialogCoroutine(private val ownerFragment: TestResultsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>? = null) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    suspend fun execute() {
        ownerFragment.dialogFactory.value.createStartTestDialog(
            ownerFragment.requireActivity(),
            hasRetakesOrFailed = false,
            retestQuestionCount = null,
            NavigateToPlayAction(ownerFragment)
        ).also {
            // Stored before it is shown so that NavigateToPlayAction can later dismiss this same
            // dialog through the fragment.
            ownerFragment.startQuizDialog = it
        }.apply {
            ownerFragment.startQuizDialog?.show()
        }
    }

    /**
     * Lets the Java caller launch this job as a coroutine block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { execute() } as (Continuation<in Unit>) -> Any?)(continuation)
}
