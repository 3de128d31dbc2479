/*
 * Unlike AdLoadedCallback, passes both true and false into TestFragment.dialogShowing, so the
 * field follows each delivered value.
 */
package testhome

import androidx.lifecycle.Observer
import com.branetro.learnenglishtenses.ui.test.TestFragment

/**
 * Copies the "rewarded ad needed" flag of the test home screen into the fragment.
 */
class StartQuizObserver(private val fragment: TestFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.dialogShowing = value
    }
}
