/*
 * Shows a confirmation dialog for a saved test identified by its date string, and deletes that
 * test through the results view model when the user confirms.
 */
package sentence

import android.app.AlertDialog
import app.quiz.DismissClickListener
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment

/**
 * Asks before deleting the long-pressed saved test, then deletes it.
 */
class DeleteResultPrompt(private val fragment: TestResultsFragment) : (String) -> Unit {
    override fun invoke(date: String) {
        AlertDialog.Builder(fragment.requireContext()).apply {
            setTitle(fragment.resources.getString(R.string.delete_test_result))
            setMessage(fragment.resources.getString(R.string.delete_test_result_sure))
            // The date captured here is the one passed to invoke, so each dialog deletes the test
            // it was opened for.
            setPositiveButton(fragment.resources.getString(R.string.delete_button_label)) { dialog, _ ->
                fragment.getViewModel().deleteTestByDate(date)
                dialog.dismiss()
            }
            // Cancel only dismisses the dialog.
            setNegativeButton(fragment.resources.getString(R.string.cancel_button_label), DismissClickListener.INSTANCE)
        }.show()
    }
}
