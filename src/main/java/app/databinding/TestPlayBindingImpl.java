/*
 * Keeps the quiz screen's views in step with eight observable sources on a TestPlayViewModel. A
 * change reported through onFieldChange sets a bit in dirtyFlags, and the runtime asks for a
 * rebind; executeBindings then takes and clears those bits, re-reads only the sources whose bits
 * are set and writes only the views that depend on them. Clicks on the two cards come back through
 * the OnClickListener objects as source ids 1 and 2 and are routed to the view model. The
 * constructor, invalidateAll and setViewModel all end by requesting a rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.branetro.learnenglishtenses.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branetro.learnenglishtenses.generated.callback.OnClickListener;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.quiz.TestPlayViewModel;
import app.quiz.UndoClickCoroutine;

/**
 * Binds the quiz screen to a TestPlayViewModel. Bits 0 to 7 of dirtyFlags mark the observed fields
 * by registration index. Bit 0x100 marks a new view model and bit 0x200 the first bind. Every mask
 * in executeBindings includes 0x300, so either of those two refreshes every view.
 */
public final class TestPlayBindingImpl extends databinding.QuizBindingBase implements OnClickListener.Listener {

    // The layout-named views, taken from the base fields.
    private final MaterialCardView nextCard;
    private final MaterialCardView answerCard;
    private final ExtendedFloatingActionButton nextSentenceButton;
    private final ImageView answerShownImage;
    private final ImageView answerHiddenImage;
    private final ProgressBar quizProgressBar;
    private final TextView sentenceText;
    private final TextView tenseTitleText;
    private final TextView todoCountText;

    /**
     * Filled once by the static block below before any instance is built; mapBindings reads it to
     * put each listed view at its slot.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Attached to answerCard; reports source id 2 to onCallbackClick.
     */
    public final OnClickListener finishClickListener;
    /**
     * Attached to nextCard; reports source id 1 to onCallbackClick.
     */
    public final OnClickListener nextClickListener;
    /**
     * Read and written only under the instance lock, since field changes can arrive while a pass
     * is running.
     */
    public long dirtyFlags;

    // Views with an id but no binding expression, keyed to their index in the mapped view array.
    static {
        // These slots follow the tagged views 0 to 9; only 15 is passed on to the base, and a new
        // entry needs an index under 16 to fit the mapped array.
        viewIndexes.put(R.id.layout_quiz_progress, 10);
        viewIndexes.put(R.id.layout_status, 11);
        viewIndexes.put(R.id.layout_answer, 12);
        viewIndexes.put(R.id.guidelineCenter, 13);
        viewIndexes.put(R.id.text_which_tense, 14);
        viewIndexes.put(R.id.recyclerView, 15);
    }

    /**
     * Java requires the super call first, so the views are mapped inside this delegating call and
     * handed to the private constructor as an array.
     */
    public TestPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array has 16 slots, indexes 0 to 15; every index used in the casts below must
        // stay inside that range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexes));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private TestPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each index must match the view's position in the layout and its cast type, or inflation
        // fails with ClassCastException.
        super(bindingComponent, root, (MaterialCardView) views[4], (MaterialCardView) views[6],
                (ExtendedFloatingActionButton) views[9], (ImageView) views[7], (ImageView) views[8],
                (ProgressBar) views[1], (RecyclerView) views[15], (TextView) views[3], (TextView) views[5],
                (TextView) views[2]);
        // Every bit is set for the rest of construction; the synchronized block below narrows this
        // to the first-bind bit.
        this.dirtyFlags = -1L;
        // Each alias is the very object the base constructor stored, so the tag clearing and
        // listeners below act on the base views.
        this.nextCard = this.firstCard;
        this.answerCard = this.secondCard;
        this.nextSentenceButton = this.fab;
        this.answerShownImage = this.image1;
        this.answerHiddenImage = this.image2;
        this.quizProgressBar = this.progressBar;
        this.sentenceText = this.titleText;
        this.tenseTitleText = this.subtitleText;
        this.todoCountText = this.descriptionText;
        // Clearing the tags removes the markers the mapping step used to find these views.
        this.nextCard.setTag(null);
        this.answerCard.setTag(null);
        this.nextSentenceButton.setTag(null);
        this.answerShownImage.setTag(null);
        this.answerHiddenImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.quizProgressBar.setTag(null);
        this.sentenceText.setTag(null);
        this.tenseTitleText.setTag(null);
        this.todoCountText.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, (Object) this);
        // Both listeners exist before the rebind request below, so the first pass never attaches a
        // null listener.
        this.finishClickListener = new OnClickListener(this, 2);
        this.nextClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // Only the first-bind bit is set, so the next pass attaches the click listener and
            // evaluates every expression once.
            this.dirtyFlags = 512L;
        }
        // Asked for last, once the listeners and flags are in place, so the scheduled pass sees a
        // fully built binding.
        this.requestRebind();
    }

    /**
     * Maps a change from registration index 0 to 7 onto the matching dirty bit, e.g. index 4
     * (sentenceTextView) sets 0x10. Only mode 0 counts as a change; other modes and unknown
     * indexes return false and leave dirtyFlags untouched.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int mode) {
        boolean changed;
        LiveData liveData;
        ObservableBoolean observableField;
        // handled is cleared only when the index matches no case.
        boolean handled = true;
        // A true return makes the binding runtime schedule a rebind; false leaves the views as
        // they are.
        switch (index) {
            // Index 0 is questionNumberView; bit 0x1 feeds only the count text.
            case 0:
                liveData = (LiveData) obj;
                changed = mode == 0;
                if (changed) {
                    // The lock pairs with the take-and-clear in executeBindings: a bit set here is
                    // either seen by the pass in progress or kept for the next one.
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return handled;
                    }
                }
                return false;

            // Index 1 is wordNumberView; bit 0x2 drives only the tense title.
            case 1:
                liveData = (LiveData) obj;
                changed = mode == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return handled;
                    }
                }
                return false;

            // Index 2 is categoryCountView; bit 0x4 drives only the progress bar's progress.
            case 2:
                liveData = (LiveData) obj;
                changed = mode == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return handled;
                    }
                }
                return false;

            // Index 3 is isTimerRunningView; bit 0x8 drives only the button text.
            case 3:
                liveData = (LiveData) obj;
                changed = mode == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return handled;
                    }
                }
                return false;

            // Index 4 is sentenceTextView; bit 0x10 drives only the sentence text.
            case 4:
                liveData = (LiveData) obj;
                changed = mode == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return handled;
                    }
                }
                return false;

            // Index 5 is the busy flag; bit 0x20 drives only the button's visibility.
            case 5:
                // Index 5 is registered through U rather than updateLiveDataRegistration, so it is
                // cast to ObservableBoolean here.
                observableField = (ObservableBoolean) obj;
                changed = mode == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return handled;
                    }
                }
                return false;

            // Index 6 is answerVisibleView; bit 0x40 drives the answer card and both images.
            case 6:
                liveData = (LiveData) obj;
                changed = mode == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return handled;
                    }
                }
                return false;

            // Index 7 is totalSentencesView; bit 0x80 drives the bar's max and the count text.
            case 7:
                liveData = (LiveData) obj;
                changed = mode == 0;
                if (changed) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return handled;
                    }
                }
                return false;
        }
        // Any other index, for example 8, lands here and is reported as not handled.
        handled = false;
        return handled;
    }

    /**
     * Source id 1 shuffles the items and source id 2 starts UndoClickCoroutine in the view model's
     * scope. With no view model bound, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            // Each branch reads the view model into a local, so the null check and the call see
            // the same object.
            TestPlayViewModel vm = this.viewModel;
            if (vm != null) {
                vm.shuffleItems();
            }
        } else if (sourceId == 2) {
            TestPlayViewModel vm = this.viewModel;
            if (vm != null) {
                // Runs in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared, not when this view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UndoClickCoroutine(vm, null));
            }
        }
    }

    /**
     * Takes the pending bits and clears them under the lock. Changes that land during this pass
     * then set fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every section of this pass works on the same view model even if
        // setViewModel runs meanwhile.
        TestPlayViewModel quizViewModel = this.viewModel;
        // Java needs a value here because it is read after the if blocks; every other local is
        // assigned on each path.
        boolean answerVisible = false;
        int progressMax;
        String progressText;
        String tenseTitle;
        int progress;
        String buttonText;
        String sentence;
        int buttonVisibility;
        int shownImageVisibility;
        int hiddenImageVisibility;
        // 0x3ff covers all ten bits; when none is set, nothing is re-read.
        if ((0x3ffL & localFlags) != 0L) {
            // Mask 0x381 joins questionNumber (0x1) and totalSentences (0x80) with the two shared
            // bits; both are read together because the count text needs both.
            if ((localFlags & 0x381L) != 0L) {
                LiveData questionNumber;
                LiveData totalSentences;
                // A null view model passes null to each registration, which drops the old
                // observer, and every value then unboxes to 0 or false.
                if (quizViewModel != null) {
                    questionNumber = quizViewModel.questionNumberView;
                    totalSentences = quizViewModel.totalSentencesView;
                } else {
                    questionNumber = null;
                    totalSentences = null;
                }
                // Registration indexes must equal the onFieldChange cases and bit positions. Index
                // 7 sets 0x80, which is why mask 0x381 includes it.
                updateLiveDataRegistration(0, questionNumber);
                updateLiveDataRegistration(7, totalSentences);
                // getValue is null until the LiveData is first set, and that null goes into the
                // format arguments as it is.
                Integer questionValue = questionNumber != null ? (Integer) questionNumber.getValue() : null;
                Integer totalValue;
                if (totalSentences != null) {
                    totalValue = (Integer) totalSentences.getValue();
                } else {
                    totalValue = null;
                }
                // Recomputed only when the total, the view model or the first bind changed. A
                // change of questionNumber alone leaves 0 here, but setMax is then skipped because
                // mask 896 (0x380) excludes bit 0.
                progressMax = (localFlags & 0x380L) != 0L ? ViewDataBinding.safeUnbox(totalValue) : 0;
                progressText = this.todoCountText.getResources().getString(R.string.todo_count, questionValue, totalValue);
            } else {
                progressText = null;
                progressMax = 0;
            }
            // A word number of 2 becomes tenseIndex 2 for the tense_titles_solve lookup.
            if ((localFlags & 0x302L) != 0L) {
                LiveData wordNumber;
                if (quizViewModel != null) {
                    wordNumber = quizViewModel.wordNumberView;
                } else {
                    wordNumber = null;
                }
                updateLiveDataRegistration(1, wordNumber);
                // A null word number gives index 0 into tense_titles_solve.
                int tenseIndex = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(
                        wordNumber != null ? (Integer) wordNumber.getValue() : null));
                tenseTitle = (String) StringArrayBindingHelper.getStringArrayItem(this.tenseTitleText, R.array.tense_titles_solve, tenseIndex);
            } else {
                tenseTitle = null;
            }
            // Only the progress depends on this; for example, a category count of 4 with no other
            // change calls setProgress(4) and leaves setMax alone.
            if ((localFlags & 0x304L) != 0L) {
                LiveData categoryCount;
                if (quizViewModel != null) {
                    categoryCount = quizViewModel.categoryCountView;
                } else {
                    categoryCount = null;
                }
                updateLiveDataRegistration(2, categoryCount);
                // An unset count unboxes to 0, which empties the bar.
                progress = ViewDataBinding.safeUnbox(categoryCount != null ? (Integer) categoryCount.getValue() : null);
            } else {
                progress = 0;
            }
            long timerFlags = 0x308L & localFlags;
            if (timerFlags != 0L) {
                LiveData isTimerRunning;
                if (quizViewModel != null) {
                    isTimerRunning = quizViewModel.isTimerRunningView;
                } else {
                    isTimerRunning = null;
                }
                updateLiveDataRegistration(3, isTimerRunning);
                // An unset timer value unboxes to false, which picks the next-sentence text.
                boolean timerRunning = ViewDataBinding.safeUnbox(isTimerRunning != null ? (Boolean) isTimerRunning.getValue() : null);
                if (timerFlags != 0L) {
                    localFlags |= timerRunning ? 131072L : 65536L;
                }
                Resources resources;
                int textId;
                // A running timer shows the finish text; otherwise the button shows the
                // next-sentence text.
                if (timerRunning) {
                    resources = this.nextSentenceButton.getResources();
                    textId = R.string.quiz_next_sentence_finish;
                } else {
                    resources = this.nextSentenceButton.getResources();
                    textId = R.string.quiz_next_sentence;
                }
                buttonText = resources.getString(textId);
            } else {
                buttonText = null;
            }
            // The sentence is written exactly as the LiveData holds it, with no default or
            // unboxing.
            if ((localFlags & 0x310L) != 0L) {
                LiveData sentenceData;
                if (quizViewModel != null) {
                    sentenceData = quizViewModel.sentenceTextView;
                } else {
                    sentenceData = null;
                }
                updateLiveDataRegistration(4, sentenceData);
                if (sentenceData != null) {
                    sentence = (String) sentenceData.getValue();
                } else {
                    sentence = null;
                }
            } else {
                sentence = null;
            }
            // isBusy is an ObservableBoolean field, so it is registered with updateRegistration
            // rather than the LiveData variant.
            long busyFlags = localFlags & 0x320L;
            if (busyFlags != 0L) {
                ObservableBoolean observableField;
                if (quizViewModel != null) {
                    observableField = quizViewModel.isBusy;
                } else {
                    observableField = null;
                }
                updateRegistration(5, observableField);
                boolean busy;
                if (observableField != null) {
                    busy = observableField.get();
                } else {
                    busy = false;
                }
                if (busyFlags != 0L) {
                    localFlags |= busy ? 2048L : 1024L;
                }
                // When not busy the button is hidden with GONE (8); when busy it is shown with
                // VISIBLE (0).
                if (!busy) {
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                // This 0 is never written: setVisibility runs only under mask 800, which is 0x320,
                // the same bits that enter the branch above.
                buttonVisibility = 0;
            }
            long answerFlags = 0x340L & localFlags;
            if (answerFlags != 0L) {
                LiveData isAnswerVisible;
                if (quizViewModel != null) {
                    isAnswerVisible = quizViewModel.answerVisibleView;
                } else {
                    isAnswerVisible = null;
                }
                updateLiveDataRegistration(6, isAnswerVisible);
                // With no value yet this is false, so answerHiddenImage shows and the card is
                // neither clickable nor focusable.
                answerVisible = ViewDataBinding.safeUnbox(isAnswerVisible != null ? (Boolean) isAnswerVisible.getValue() : null);
                if (answerFlags != 0L) {
                    if (answerVisible) {
                        localFlags = localFlags | 0x2000L | 0x8000L | 524288L;
                    } else {
                        localFlags = localFlags | 0x1000L | 0x4000L | 262144L;
                    }
                }
                // The two images are always opposite: a visible answer shows answerShownImage and
                // hides answerHiddenImage with GONE.
                hiddenImageVisibility = answerVisible ? 8 : 0;
                shownImageVisibility = answerVisible ? 0 : 8;
            } else {
                shownImageVisibility = 0;
                hiddenImageVisibility = 0;
            }
        } else {
            // Reached only when no bit at all is set; every write below is then skipped too, since
            // each one needs one of these bits.
            shownImageVisibility = 0;
            buttonVisibility = 0;
            tenseTitle = null;
            progress = 0;
            buttonText = null;
            sentence = null;
            progressText = null;
            hiddenImageVisibility = 0;
            progressMax = 0;
        }
        // Bit 0x200 is set only by the constructor, so the next listener is attached once, on the
        // first pass.
        if ((localFlags & 512) != 0) {
            this.nextCard.setOnClickListener(this.nextClickListener);
        }
        // 832 is 0x340, the same mask answerVisible is computed under, so its false default is
        // never applied here. The card is focusable and clickable only while the answer is
        // visible.
        if ((localFlags & 832) != 0) {
            this.answerCard.setFocusable(answerVisible);
            // The same listener object is set again on each answer change; only clickability and
            // focus vary.
            this.answerCard.setOnClickListener(this.finishClickListener);
            // Must follow setOnClickListener, which on Android makes the view clickable; in the
            // other order a hidden answer would still take clicks.
            this.answerCard.setClickable(answerVisible);
            this.answerShownImage.setVisibility(shownImageVisibility);
            this.answerHiddenImage.setVisibility(hiddenImageVisibility);
        }
        // 776 is 0x308: the button text follows the timer and the two shared bits.
        if ((localFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.nextSentenceButton, buttonText);
        }
        // 800 is 0x320: visibility follows the busy flag.
        if ((localFlags & 800) != 0) {
            this.nextSentenceButton.setVisibility(buttonVisibility);
        }
        if ((localFlags & 896) != 0) {
            this.quizProgressBar.setMax(progressMax);
        }
        // 772 is 0x304: progress follows the category count alone, so a max set under 0x380 stays
        // put.
        if ((localFlags & 772) != 0) {
            this.quizProgressBar.setProgress(progress);
        }
        // 784 is 0x310, the sentence bit plus the two shared ones.
        if ((localFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.sentenceText, sentence);
        }
        // 770 is 0x302, the word number bit plus the two shared ones.
        if ((localFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.tenseTitleText, tenseTitle);
        }
        // 897 is 0x381: a questionNumber change alone rewrites this text, though not the bar's
        // max.
        if ((localFlags & 897) != 0) {
            TextViewBindingAdapter.setText(this.todoCountText, progressText);
        }
    }

    /**
     * Stays true from construction until the first pass clears the initial bit.
     */
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them. Dropped source bits do not matter, since
        // 0x200 is in every mask, so the next pass re-reads all sources and reattaches the next
        // listener.
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are generated for this app, so no id is taken here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock, so a bit just set in onFieldChange is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 0x100 is part of every mask, so a new view model re-registers all eight sources and
     * rebinds every view.
     */
    @Override
    public final void setViewModel(TestPlayViewModel quizViewModel) {
        // Assigned before the bit is set under the lock, so a pass that takes 0x100 also sees this
        // view model.
        this.viewModel = quizViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
