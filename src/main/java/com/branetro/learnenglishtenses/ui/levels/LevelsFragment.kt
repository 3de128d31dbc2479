/*
 * Shows a level's result cards and starts a quiz from them. The view model is built from the
 * itemId and isQuiz nav args, bound to the layout, and asked to load its items each time the view
 * is created. Each of the four cards gets its own click listener built with this fragment.
 * openStartQuizDialog builds a start-quiz dialog from the injected DialogFactory; its callback
 * packs the chosen options into a Bundle and navigates to the play screen. The dialog is kept in a
 * field so onStop and the callback can both dismiss it.
 */
package com.branetro.learnenglishtenses.ui.levels

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.ads.DialogButtonListener
import app.databinding.ResultCardsBaseBinding
import app.dialog.DialogFactory
import practice.CardClickListener
import practice.HelpClickListener
import practice.LevelClickListener
import practice.LevelsFragmentArgs
import app.practice.LevelsViewModel
import com.branetro.learnenglishtenses.R

class LevelsFragment : Fragment() {

    /**
     * Built on first access, which is in onCreateView, with the nav args itemId and isQuiz passed
     * to the Koin definition in that order.
     */
    val viewModel: LevelsViewModel by lazy {
        getViewModel<LevelsViewModel> {
            parametersOf(navArgs.itemId, navArgs.isQuiz)
        }
    }

    /**
     * Resolved from Koin on first use, which is the first call to openStartQuizDialog.
     */
    private val sessionService: DialogFactory by lazy {
        getKoin().get<DialogFactory>()
    }

    private lateinit var binding: ResultCardsBaseBinding
    private var startQuizDialog: Dialog? = null

    private val navArgs by navArgs<LevelsFragmentArgs>()

    companion object {
        const val DEFAULT_LEVEL_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val levelsBind: ResultCardsBaseBinding = ResultCardsBaseBinding.inflate(
            inflater, container, false
        )

        levelsBind.item = viewModel

        binding = levelsBind

        setHasOptionsMenu(true)

        // Ties the layout's data-binding updates to the view's lifecycle, so they stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val model = binding.item
        if (model != null) {
            // Runs on every view creation, so coming back to this screen reloads the items.
            model.loadItems()
        } else {
            Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.")
        }

        binding.footerCard.setOnClickListener(DialogButtonListener(this, 1))

        binding.middleCard.setOnClickListener(LevelClickListener(this, DEFAULT_LEVEL_INDEX))

        binding.topCard.setOnClickListener(CardClickListener(this, DEFAULT_LEVEL_INDEX))

        binding.bottomCard.setOnClickListener(HelpClickListener(this))

        return levelsBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onStop() {
        // Dismissed before super.onStop so the dialog does not outlive the visible screen; when no
        // dialog was ever opened the field is null and nothing happens.
        startQuizDialog?.dismiss()
        super.onStop()
    }

    fun openStartQuizDialog(title: String, levelId: String) {
        // Launched in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            startQuizDialog = sessionService.createStartQuizDialog(
                requireActivity(),
                title
            ) { one: Boolean, two: Boolean ->

                val bundle = Bundle()

                bundle.putString("title", title)
                bundle.putString("levelId", levelId)
                bundle.putBoolean("quizOne", one)
                bundle.putBoolean("quizTwo", two)
                // These keys match the nav args PlayFragment reads: title, levelId, quizOne,
                // quizTwo and sentenceId, the last passed as the string -1.
                bundle.putString("sentenceId", "-1")

                findNavController().navigate(
                    R.id.action_levelsFragment_to_playFragment,
                    bundle,
                    null
                )

                // By the time the user picks, startQuizDialog already holds this dialog, because
                // it was assigned when createStartQuizDialog returned.
                startQuizDialog?.dismiss()
            }

            startQuizDialog?.show()
        }
    }
}
