/*
 * Acts only on true: each true delivered calls openStartQuizDialog again, and false is ignored.
 */
package testhome

import androidx.lifecycle.Observer
import com.branetro.learnenglishtenses.ui.test.TestFragment

/**
 * Opens the start-test dialog once the rewarded ad has made a new test available.
 */
class AdLoadedCallback(private val fragment: TestFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.openStartQuizDialog()
        }
    }
}
