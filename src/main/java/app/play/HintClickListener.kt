/*
 * Handles hint-button taps. With hints left, it spends one and marks the current item answered.
 * With none left, it opens the rewarded-ad dialog for hints.
 */
package app.play

import android.util.Log
import android.view.View
import app.dialog.ContactInfo.QuizMode
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.play.PlayFragment

class HintClickListener(
    private val fragment: PlayFragment,
    private val viewModel: PlayViewModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 matches first, so the range covers 1 to 8: for example, 3 becomes 2, which is passed
        // to updateHint. Counts above 8 or below 0 mark the item answered without spending a hint.
        when (fragment.hintsLeft) {
            0 -> {
                (fragment.activity as HomeActivity).showRewardedAdDialog(QuizMode.Hints)
            }
            in 0..8 -> {
                --fragment.hintsLeft
                Log.d("PlayFrag", "Hint Clicked: ${fragment.hintsLeft}")
                viewModel.markCurrentAnswered()
                viewModel.updateHint(fragment.hintsLeft)
            }
            else -> {
                viewModel.markCurrentAnswered()
            }
        }
    }
}
