/*
 * Shows a screen with two cards leading into a quiz, backed by a ResultsViewModel. onCreateView
 * inflates and binds the layout, and onViewCreated then attaches observers tied to the view
 * lifecycle and sets the card click handlers. Clicking the second card runs openStartQuizDialog.
 * That method clears the view model's canShowAd flag and builds a start-test dialog from the
 * Koin-provided DialogFactory. When the dialog reports its choices, it navigates to the play
 * screen with them as arguments. The binding must exist before onViewCreated runs, and it is
 * unbound in onDestroyView.
 */
package com.branetro.learnenglishtenses.ui.test

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import tenses.ui.QuizSubtitleOrNavigateListener
import com.branetro.learnenglishtenses.R
import app.databinding.ThemeChooserBinding
import app.dialog.DialogFactory
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import testhome.AdLoadedCallback
import app.results.detail.CanShowDialogCombiner
import testhome.ResultsViewModel
import testhome.StartQuizObserver

class TestFragment : Fragment() {

    val viewModel: ResultsViewModel by viewModel()
    lateinit var binding: ThemeChooserBinding

    /**
     * Resolved from Koin only on first access, which is the first time the start dialog is opened.
     */
    private val serviceLocator: DialogFactory by lazy {
        getKoin().get()
    }

    var quizDialog: Dialog? = null
    var dialogShowing = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ThemeChooserBinding.inflate(
            inflater,
            container, false
        )
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.state.observe(viewLifecycleOwner, StartQuizObserver(this))

        // combine emits nothing until both LiveData sources have produced a value, then re-emits
        // on every change of either one.
        viewModel.items.asFlow().combine(
            viewModel.state.asFlow(),
            CanShowDialogCombiner(null) as suspend (Boolean, Boolean) -> Boolean
        ).asLiveData().observe(viewLifecycleOwner, AdLoadedCallback(this))

        binding.secondCard.setOnClickListener(StartQuizClickListener(this))
        binding.firstCard.setOnClickListener(QuizSubtitleOrNavigateListener(this, 1))

    }

    fun openStartQuizDialog() {
        // Launched in the view's lifecycle scope, so the coroutine is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.canShowAd.value = false

            quizDialog = serviceLocator.createStartTestDialog(
                requireActivity(), hasRetakesOrFailed = false, retestQuestionCount = null) { quizOne, quizTwo, noQuestions, difficulty ->
                findNavController()
                    .navigate(R.id.action_testFragment_to_testPlayFragment,
                    bundleOf(
                        "quizOne" to quizOne,
                        "quizTwo" to quizTwo,
                        "noQuestions" to noQuestions,
                        "difficulty" to difficulty,
                        "testDate" to null))
                // quizDialog is already assigned here, because the callback can only fire after
                // the dialog has been created and shown.
                quizDialog?.dismiss()
            }
            quizDialog?.show()
        }
    }

    class StartQuizClickListener(private val fragment: TestFragment) : Function1<View, Unit> {
        override fun invoke(view: View) {
            fragment.openStartQuizDialog()
        }
    }
}
