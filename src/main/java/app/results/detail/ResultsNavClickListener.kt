/*
 * Handles a click on the results screen by showing either a rewarded-ad dialog or the quiz dialog,
 * depending on whether the fragment reports a dialog as showing.
 */
package app.results.detail

import android.view.View
import app.dialog.ContactInfo
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment

class ResultsNavClickListener(private val fragment: TestResultsDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.dialogShowing)
            (fragment.activity as HomeActivity).showRewardedAdDialog(ContactInfo.QuizMode.Tests).also {
                // Runs only after the ad dialog call returns, and sets canShowAd to true for its
                // observers.
                fragment.detailViewModel.mutableCanShowAd.value = true
            }
        else
            fragment.openQuizDialog()

    }
}
