/*
 * Runs the play screen. A view model built from the level, quiz flags and sentence id in the nav
 * args is bound to a TenseListBinding, and onViewCreated puts a WordAdapter into a wrapping
 * flexbox RecyclerView and attaches observers and click listeners, each given this fragment.
 * Several premium and hint booleans come from combining the view model's reward count, premium
 * flow, ad state and hints-used LiveData; each result is turned back into LiveData and observed.
 * The view model's timer is started on each resume and cancelled and purged on pause and on view
 * destruction. The options menu navigates to the learn or settings screen.
 */
package com.branetro.learnenglishtenses.ui.play

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.flow.combine
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.databinding.TenseListBinding
import app.dialog.TranslateHelper
import app.play.ActionPlayToLearn
import app.play.ActionPlayToSettings
import app.play.AdapterUpdateObserver
import app.play.AnimatedListObserver
import app.play.CanGoNextSentence
import app.play.DualResultObserver
import app.play.FragmentResultObserver
import app.play.HintClickListener
import app.play.HintLevelObserver
import app.play.HintsDoneObserver
import app.play.ItemClickFunction
import app.play.PlayActionObserver
import app.play.PlayFragmentArgs
import app.play.PlayViewModel
import app.play.PracticeClickListener
import app.play.PremiumAdIconObserver
import app.play.PremiumBoughtAndHaveHints
import app.play.PremiumHintObserver
import app.play.PremiumPreviouslyBought
import app.play.WordAdapter
import com.branetro.learnenglishtenses.R

class PlayFragment() : Fragment() {

    /**
     * Empty interface; onAttach requires the host activity to implement it and stores the cast
     * result in listener.
     */
    interface OnCallActivityListener
    private var listener: OnCallActivityListener? = null

    /**
     * Built on first access, in onCreateView, with levelId, quizOne, quizTwo and sentenceId passed
     * to Koin in that order; LevelsFragment supplies these through its bundle, with sentenceId -1.
     */
    private val viewModel: PlayViewModel by lazy {
        getViewModel<PlayViewModel> {
            parametersOf(
                navArgs.levelId,
                navArgs.quizOne,
                navArgs.quizTwo,
                navArgs.sentenceId
            )
        }
    }

    private val sessionService: TranslateHelper by lazy {
        getKoin().get<TranslateHelper>()
    }

    /** The translate helper as the play observers read it. */
    val translateHelper: Lazy<TranslateHelper> = lazy { sessionService }

    // Use Kotlin lateinit to initialize the variable later
    // This variable can be only accessed after onCreateView()
    lateinit var binding: TenseListBinding
    /**
     * Set only in onViewCreated, and only when the binding holds a view model; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var wordAdapter: WordAdapter
    /**
     * Private alias for wordAdapter: both names read and write the same instance.
     */
    private var adapter: WordAdapter
        get() = wordAdapter
        set(value) { wordAdapter = value }

    /** The hint count as stored: 0 none left, 1 to 8 that many, less than 0 unlimited. */
    @JvmField var hintLevel = 0
    var hintsLeft: Int
        get() = hintLevel
        set(value) { hintLevel = value }

    /** True while the next sentence needs a rewarded ad. */
    @JvmField var isPremiumBought = false
    val isPractice: Boolean get() = isPremiumBought

    /**
     * Calling this before onCreateView creates the view model early, with the same nav args.
     */
    fun getPlayViewModel(): PlayViewModel = viewModel

    private var isPlaying = false
    private var currentIndex = DEFAULT_SENTENCE_INDEX

    private val navArgs by navArgs<PlayFragmentArgs>()

    companion object {
        const val DEFAULT_SENTENCE_INDEX = 0
    }

    /**
     * Only inflates and binds; observers and listeners are attached in onViewCreated, once
     * viewLifecycleOwner is available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val tenseListBind: TenseListBinding = TenseListBinding.inflate(
            inflater, container, false
        )

        tenseListBind.viewModel = viewModel

        binding = tenseListBind

        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called for
        // this fragment.
        setHasOptionsMenu(true)

        return tenseListBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.timer.cancel()
        viewModel.timer.purge()

        binding.unbind()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.play_menu, menu)
    }

    /**
     * Returns true for the two handled items after navigating; other ids return false so other
     * handlers can take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.help -> {
                findNavController().navigate(
                    ActionPlayToLearn(
                        navArgs.title,
                        navArgs.levelId
                    )
                )
                true
            }
            R.id.settings_voice -> {
                findNavController().navigate(
                    ActionPlayToSettings(
                        true
                    )
                )
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.timer.cancel()
        viewModel.timer.purge()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the cancel in onPause, so the timer runs only while the fragment is resumed.
        viewModel.startTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.lifecycleOwner = viewLifecycleOwner

        // Rows that wrap and are centred, so the word items flow across lines like text.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.CENTER

        // If the binding has no view model, no adapter or listeners are set and only a log line is
        // written; the observers after this block are still registered.
        binding.viewModel?.let { model ->
            adapter = WordAdapter(ItemClickFunction(model, this))

            binding.tenseRecycler.setHasFixedSize(true)

            binding.tenseRecycler.adapter = adapter

            binding.tenseRecycler.layoutManager = layoutManager

            // Shortens the add animation to 50 ms for newly inserted items.
            binding.tenseRecycler.itemAnimator?.addDuration = 50

            // Every observer here uses viewLifecycleOwner, so it is removed when the view is
            // destroyed and registered again when the view is recreated.
            model.shuffledItemsView.observe(
                viewLifecycleOwner,
                AnimatedListObserver(this, model)
            )

            model.sentenceItemsView.observe(
                viewLifecycleOwner, AdapterUpdateObserver(model, this)
            )

            model.revealEvent.observe(
                viewLifecycleOwner, PlayActionObserver(this, model)
            )


            model.isShowingHintView.observe(viewLifecycleOwner, FragmentResultObserver(this, 0))


            binding.addFab.setOnClickListener(PracticeClickListener(this, model))

            binding.cardViewTop.setOnClickListener(HintClickListener(this, model))

        } ?: kotlin.run {
            Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.")
        }

        // combine emits only after the reward count and the premium flow have each produced a
        // value, then again whenever either changes; a count of -1 maps to true here and 3 maps to
        // false.
        viewModel.getRewardCountLive().map { it < 0 }.asFlow().combine(
            viewModel.userSettings.getPremiumFlow(),
            transform = PremiumPreviouslyBought(null) as suspend (Boolean, Boolean) -> Boolean
        ).asLiveData().observe(viewLifecycleOwner, PremiumHintObserver(this))

        // Uses the opposite test from the flow above: a counted hint level, not an unlimited
        // one.
        viewModel.getRewardCountLive().map { it >= 0 }.asFlow().combine(
            viewModel.userSettings.getPremiumFlow(),
            transform = PremiumBoughtAndHaveHints(null) as suspend (Boolean, Boolean) -> Boolean
        ).asLiveData().observe(viewLifecycleOwner, DualResultObserver(this, 0))

        // The ad state is observed directly here and is also combined with hintsUsedLive below.
        viewModel.getAdStateLive()
            .observe(viewLifecycleOwner, PremiumAdIconObserver(this))

        viewModel.hintsUsedLive.asFlow().combine(viewModel.getAdStateLive().asFlow(),
            transform = CanGoNextSentence(null) as suspend (Boolean, Boolean) -> Boolean)
            .asLiveData()
            .observe(viewLifecycleOwner, HintsDoneObserver(this))

        viewModel.premiumLive.observe(viewLifecycleOwner, HintLevelObserver(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnCallActivityListener makes the cast throw, and the
        // rethrown exception names the activity.
        try {
            listener = activity as OnCallActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnHeadlineSelectedListener")
        }
    }
}
