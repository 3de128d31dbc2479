/*
 * Holds the fragment and a kind fixed at construction. On any value, including null, kind 1 pops
 * the fragment's nav back stack and every other kind does nothing.
 */
package hint

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment

/**
 * Observer of the test screen's hint signal. Kind 1 leaves the test screen, as the practice
 * screen does when there is nothing left to ask.
 */
class HintObserver(private val fragment: TestPlayFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 1) {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
