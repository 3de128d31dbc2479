/*
 * Runs after a play action. It may show the rate dialog and reset its counter, then counts the
 * action for users without premium. The in-memory count is cleared first, and the stored count
 * afterwards in the view model's scope.
 */
package app.play

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.deviceinfo.RateUs
import app.home.HomeActivityAdsListener
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.play.PlayFragment
import kotlinx.coroutines.launch

class RateAppPrompt(private val fragment: PlayFragment) {
    operator fun invoke() {
        val homeActivity = fragment.activity as HomeActivity
        Log.d("HomeActivity", "showRateApp: Rate before")
        // The dialog shows only when rateAppCount is at least 100 and rateAppEnabled is exactly true; a
        // null flag skips it.
        if (!(homeActivity.rateAppCount < 100 || homeActivity.rateAppEnabled != true)) {
            Log.d("HomeActivity", "showRateApp: Rate after")
            val viewModel = homeActivity.getHomeViewModel()
            // The live value is reset right away so observers see 0 before the stored count is
            // saved in the coroutine.
            viewModel.rateAppCountLive.value = 0
            // The dialog receives a listener that wraps the home activity.
            RateUs.showRateDialog(
                homeActivity,
                HomeActivityAdsListener(homeActivity)
            )
            // The launch is cancelled if the view model is cleared, and the stored reset finishes
            // only after the dialog is already showing.
            viewModel.viewModelScope.launch {
                viewModel.setRateAppCount(0)
            }
        }
        Log.d("PlayFrag", "setupAnswerButtons: rate")
        // Only an explicit false counts the action; a null premium flag skips it.
        if ((fragment.activity as HomeActivity).premiumEnabled == false)
            (fragment.activity as HomeActivity).countAction()
    }
}
