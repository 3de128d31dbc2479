/*
 * Navigates from the saved test list to the detail screen, passing the test's date string along.
 */
package sentence

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.test.results.TestResultsFragment

/**
 * Opens the detail of the tapped saved test.
 */
class ResultsClickHandler(private val fragment: TestResultsFragment) : (String) -> Unit {
    override fun invoke(date: String) {
        val bundle = Bundle().apply {
            putString("date", date)
            // Both values go in a plain Bundle under the keys date and fromTest. Navigation
            // options are null, so the action's own settings apply.
            putBoolean("fromTest", false)
        }
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.action_testResultsFragment_to_testResultsDetailFragment, bundle, null)
    }
}
