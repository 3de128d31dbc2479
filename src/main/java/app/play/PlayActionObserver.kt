/*
 * Reacts to play-screen action strings. "Translate" opens a dialog listing the sentence and its
 * words, and any other string goes straight to the translate helper. The entry picked in the
 * dialog goes to the same helper.
 */
package app.play

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.play.PlayFragment

class PlayActionObserver(
    private val fragment: PlayFragment,
    private val viewModel: PlayViewModel
) : Observer<String> {

    override fun onChanged(value: String) {
        when (value) {
            "Translate" -> showAlertDialogBox()
            else -> fragment.translateHelper.value.openTranslation(
                fragment.requireActivity(),
                value,
                fragment.requireView()
            )
        }
    }

    private fun showAlertDialogBox() {
        val alertBuilder = AlertDialog.Builder(fragment.requireContext())
        // Both sentence values must already be set, because the !! calls throw if either is null.
        val fullSentence = viewModel.currentSentenceView.value!!.text
        val sortedSentenceWords = viewModel.sentenceItemsView.value?.sortedWith(ByText<Any>())!!
        var errorWords = arrayOf(fullSentence)

        // With zero or one item, the list stays the sentence alone. Otherwise the sentence comes
        // first and the words follow in ByText order.
        if (sortedSentenceWords.size > 1) {
            // distinct keeps first occurrences, so the full sentence stays at index 0 and a
            // repeated word appears once.
            val distinctWords = mutableListOf<String>().apply {
                add(fullSentence)

                sortedSentenceWords.forEach {
                    val sentenceWord = it.text
                    add(sentenceWord)
                }
            }.distinct()

            errorWords = distinctWords.toTypedArray()
        }
        alertBuilder.setTitle(fragment.getString(R.string.select_text_translate))

        alertBuilder.setItems(errorWords) { _: DialogInterface?, item: Int ->
            fragment.translateHelper.value.openTranslation(
                fragment.requireActivity(),
                errorWords[item],
                fragment.requireView()
            )
        }

        alertBuilder.show()
    }
}
