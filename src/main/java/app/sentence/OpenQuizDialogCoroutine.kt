package app.sentence

import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment

class OpenQuizDialogCoroutine(private val ownerFragment: TestResultsFragment) {
    suspend fun execute() {
        ownerFragment.dialogFactory.value.createDialog(
            ownerFragment.requireActivity(),
            optionsMenu = false,
            options = null,
            NavigateToPlayAction(ownerFragment)
        ).also {
            // Stored on the fragment before show() so NavigateToPlayAction can dismiss this dialog
            // later.
            ownerFragment.startQuizDialog = it
        }.apply {
            ownerFragment.startQuizDialog?.show()
        }
    }
}
