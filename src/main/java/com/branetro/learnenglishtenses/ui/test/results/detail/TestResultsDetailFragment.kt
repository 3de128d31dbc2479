/*
 * Shows the details of one saved test result, chosen by the date navigation argument, and lets the
 * user delete it or start a new quiz. Koin creates the view model with args.date as a parameter,
 * and the delegate builds it only on first access, when the fragment already holds its arguments.
 * onViewCreated attaches a RecyclerView adapter to the bound view model and observes testInfo,
 * state and a flag combined from dialogReady and state. It also sets the two button handlers. The
 * options menu adds a delete entry that asks for confirmation first, and openQuizDialog follows
 * the same dialog-then-navigate path as the test home screen.
 */
package com.branetro.learnenglishtenses.ui.test.results.detail

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.branetro.learnenglishtenses.R
import app.databinding.ProgressScreenBinding
import app.dialog.DialogFactory
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.play.FragmentResultObserver
import app.results.detail.AdIconObserver
import app.results.detail.DeleteResultListener
import app.results.detail.DismissDialogListener
import app.results.detail.ResultClickHandler
import app.results.detail.ResultDetailAdapter
import app.results.detail.ResultsDetailArgs
import app.results.detail.CanShowDialogCombiner
import app.results.detail.ResultsNavClickListener
import app.results.detail.ResultsStateObserver
import app.results.detail.TestResultsDetailViewModel

class TestResultsDetailFragment : Fragment() {

    val args by navArgs<ResultsDetailArgs>()
    /**
     * Reading args here resolves the navigation arguments. The date is passed to
     * the Koin definition as a parameter.
     */
    val detailViewModel: TestResultsDetailViewModel by viewModel {
        parametersOf(args.date)
    }

    lateinit var binding: ProgressScreenBinding
    lateinit var adapter: ResultDetailAdapter

    /**
     * Exposed as a Lazy so the delegate below reads the same instance, which means the
     * DialogFactory is fetched from Koin at most once per fragment.
     */
    val serviceLazy: Lazy<DialogFactory> = lazy {
        getKoin().get()
    }
    private val serviceLocator: DialogFactory by serviceLazy

    var quizDialog: Dialog? = null
    var dialogShowing = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProgressScreenBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = detailViewModel
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        // binding.viewModel was set in onCreateView, so this branch normally runs; a null there
        // only produces a debug log and leaves the adapter unset.
        binding.viewModel?.let { viewModel ->
            adapter = ResultDetailAdapter(viewModel)
            // With the animator removed, list updates redraw in place without item change
            // animations.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = adapter
            viewModel.testInfo.observe(
                viewLifecycleOwner,
                ResultsStateObserver(viewModel, this)
            )
        } ?: Log.d("ViewModel","ViewModel not initialized when attempting to set up adapter.")

        detailViewModel.state.observe(viewLifecycleOwner, AdIconObserver(this))

        // Emits only once both dialogReady and state have values, then again whenever either
        // changes; the result goes to FragmentResultObserver.
        detailViewModel.dialogReady.asFlow().combine(
            detailViewModel.state.asFlow(),
            CanShowDialogCombiner(null) as suspend (Boolean, Boolean) -> Boolean
        ).asLiveData().observe(viewLifecycleOwner, FragmentResultObserver(this, 1))

        binding.primaryButton.setOnClickListener(ResultsNavClickListener(this))
        binding.secondaryButton.setOnClickListener(ResultClickHandler(this, 0))

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.test_result_detail_menu, menu)
    }

    /**
     * Returning true marks the delete item as handled; any other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.delete -> {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(resources.getString(R.string.delete_test_result))
                setMessage(resources.getString(R.string.delete_test_result_sure))
                // Deletion happens only if the user confirms with the positive button; cancel just
                // closes the dialog.
                setPositiveButton(resources.getString(R.string.delete_button_label), DeleteResultListener(this@TestResultsDetailFragment))
                setNegativeButton(resources.getString(R.string.cancel_button_label), DismissDialogListener.INSTANCE)
            }.show()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    fun openQuizDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The ad flag is cleared before the dialog is built, so observers of mutableCanShowAd
            // see false while the dialog is up.
            detailViewModel.mutableCanShowAd.value = false

            quizDialog = serviceLocator.createStartTestDialog(
                requireActivity(), hasRetakesOrFailed = false, retestQuestionCount = null) { quizOne, quizTwo, noQuestions, difficulty ->
                findNavController()
                    .navigate(R.id.action_testResultsDetailFragment_to_testPlayFragment,
                        bundleOf(
                            "quizOne" to quizOne,
                            "quizTwo" to quizTwo,
                            "noQuestions" to noQuestions,
                            "difficulty" to difficulty,
                            "testDate" to null))
                // The dialog is closed after navigation starts; the trailing null testDate means
                // the new quiz is not tied to this result's date.
                quizDialog?.dismiss()
            }
            quizDialog?.show()
        }
    }

    companion object {
        const val startIndex = 0
    }
}
