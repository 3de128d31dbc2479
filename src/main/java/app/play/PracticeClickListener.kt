/*
 * Handles the practice button. In practice mode, it offers the rewarded-ad dialog and marks the
 * session finished. Otherwise, it resets the current items, lowers the practice count and reloads
 * items.
 */
package app.play

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialog.ContactInfo.QuizMode
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import com.branetro.learnenglishtenses.ui.play.PlayFragment
import kotlinx.coroutines.launch

class PracticeClickListener(
    private val fragment: PlayFragment,
    private val viewModel: PlayViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.isPractice) {
            (fragment.activity as HomeActivity).showRewardedAdDialog(QuizMode.Practice)
            viewModel.isFinishedLive.value = true
        } else {
            // Runs in the view's lifecycle scope, so the prompt is cancelled if the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                RateAppPrompt(fragment)()
            }

            // WordAdapter hides any state other than 0, -1 and -2, so state 1 hides every chunk.
            viewModel.sentenceItemsView.value?.forEach {
                it.state = 1L
            }

            viewModel.shuffledItemsLive.value = viewModel.sentenceItemsLive.value
            viewModel.viewModelScope.launch { updatePracticeAdCount(viewModel) }
            viewModel.loadItems()
        }
    }
}
