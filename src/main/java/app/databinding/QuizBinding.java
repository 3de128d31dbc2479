/*
 * Keeps the quiz screen's views in step with a PlayViewModel through data binding. Each LiveData
 * or observable the view model exposes is registered under a local id. A change sets that id's bit
 * in mDirtyFlags through onFieldChange and schedules a pass. executeBindings takes and clears
 * those bits under the lock, reads only the sources whose bits are set, derives texts and
 * visibilities, and writes only the views that depend on them. Clicks on two cards come back
 * through _internalCallbackOnClick and go to the view model; until setViewModel supplies one,
 * every value falls back to null, 0 or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branetro.learnenglishtenses.generated.callback.OnClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.play.PlayViewModel;

public final class QuizBinding extends QuizBaseBinding implements OnClickListener.Listener {

    /**
     * Views that only need finding: mapBindings puts them in slots 15 to 24 of its 25-entry array,
     * while slot 0 holds the root and slots 1 to 14 hold the views the layout binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per source. 0x1 to 0x1000 follow local ids 0 to 12 (bit = 1 << id), 0x2000 means a
     * new view model and 0x4000 means rebind everything. Bits from 0x8000 up are only set on the
     * local copy inside executeBindings, to record which branch of a condition was taken.
     */
    public long mDirtyFlags = -1L;
    /**
     * The image in slot 8, shown only when the hint count is exactly 0.
     */
    public final ImageView mboundView8;
    /**
     * Click wrappers with source ids 2 and 1; both call _internalCallbackOnClick with their id,
     * and executeBindings attaches them to cardReveal and cardAction.
     */
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback11;

    static {
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.layout_quiz_progress, 15);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.layout_status, 16);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.layout_answer, 17);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.guidelineCenter, 18);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.image_conjugate, 19);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.constraint_button_hint, 20);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.space_hint, 21);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_hint, 22);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.rlHintsView, 23);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.recyclerView, 24);
    }

    public QuizBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type QuizBaseBinding's constructor expects, in its parameter
     * order; a wrong slot would throw ClassCastException or bind the wrong view.
     */
    private QuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[22]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (ExtendedFloatingActionButton) bindings[14]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Removes the lookup tags mapBindings read from these views, leaving each view's tag free.
        this.cardAction.setTag(null);
        this.cardReveal.setTag(null);
        this.fabFinish.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textFinishTime.setTag(null);
        this.textMistakes.setTag(null);
        this.textMessage.setTag(null);
        this.textProgress.setTag(null);
        this.textHeading.setTag(null);
        this.textHintCount.setTag(null);
        this.textHintNegative.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(com.branetro.learnenglishtenses.R.id.dataBinding, this);
        // The callbacks must exist before requestRebind below, because the first pass attaches
        // them to the cards.
        this.mCallback12 = new OnClickListener(this, 2);
        this.mCallback11 = new OnClickListener(this, 1);
        synchronized (this) {
            // Only the rebind-everything bit is set. Every mask in executeBindings includes
            // 0x4000, so the first pass writes every view and attaches the click listeners.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    /**
     * Called by the library when a registered source changes, with the local id it was registered
     * under in executeBindings; each case casts to the type registered for that id. Returning true
     * makes the library schedule a rebind; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishTime((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFinished((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintCount((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRevealVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsFinishedFab((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelHeadingRes((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelMistakeCount((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTotal((LiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelMessageIndex((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelFinishTimeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    // Field id 0 means that the whole observable changed.
    private boolean onChangeViewModelFinishTime(LiveData<String> ViewModelFinishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every handler here, it owns exactly one bit, here 0x2, and returns false for any field
     * id other than 0.
     */
    private boolean onChangeViewModelIsFinished(ObservableBoolean ViewModelIsFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(LiveData<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintCount(LiveData<Integer> ViewModelHintCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevealVisible(LiveData<Boolean> ViewModelRevealVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same viewModel.isFinished is registered under id 1 and id 7, so one change marks both
     * 0x2 and 0x80, and fabFinish follows the same value as the finish texts.
     */
    private boolean onChangeViewModelIsFinishedFab(ObservableBoolean ViewModelIsFinishedFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadingRes(ObservableInt ViewModelHeadingRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMistakeCount(ObservableInt ViewModelMistakeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(LiveData<Integer> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageIndex(ObservableInt ViewModelMessageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishTimeIndex(ObservableInt ViewModelFinishTimeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source id 1 comes from cardAction and id 2 from cardReveal; a click before a view model is
     * set, or with any other id, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                PlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Pushes the current reveal text into revealEvent so its observers receive it;
                    // setValue needs the main thread, which is where clicks arrive.
                    viewModel.revealEvent.setValue(viewModel.revealText.getValue());
                }
            }
        } else {
            PlayViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onAction();
            }
        }
    }

    /**
     * Runs one binding pass. The view model is read once into a local, and each source is read and
     * re-registered only when its bit, 0x2000 or 0x4000 is set. The views are written in a second
     * stage using the same masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayViewModel viewModel = this.viewModel;
        boolean hasMistakes;
        int hintCountVisibility;
        int progressMax;
        int headingResValue;
        int mistakeCountValue;
        String progressText;
        boolean singleMistake;
        String finishTimeText;
        int revealVisibility;
        int fabVisibility;
        int hintNegativeVisibility;
        String hintCountText;
        int noHintsVisibility;
        String subtitleValue;
        String titleValue;
        int progressValue;
        int finishedVisibility;
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Finish time depends on two sources, finishTime (0x1) and finishTimeIndex (0x1000),
            // so a change to either one rebuilds the text.
            if ((dirtyFlags & 0x7001L) != 0L) {
                LiveData finishTime;
                ObservableInt finishTimeIndex;
                if (viewModel != null) {
                    finishTime = viewModel.finishTime;
                    finishTimeIndex = viewModel.finishTimeIndex;
                } else {
                    finishTime = null;
                    finishTimeIndex = null;
                }
                // Re-registering on each pass moves the listener to the current view model's
                // sources, and a null source drops the old registration. LiveData sources only
                // report changes once a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, finishTime);
                updateRegistration(12, finishTimeIndex);
                String finishTimeValue = finishTime != null ? (String) finishTime.getValue() : null;
                int finishTimeIndexValue = finishTimeIndex != null ? finishTimeIndex.get() : 0;
                // The string the helper returns for the finish_time array at finishTimeIndexValue
                // is used as the format, with the finish time string as its argument.
                finishTimeText = String.format((String) StringArrayBindingHelper.getStringArrayItem(textFinishTime,
                        com.branetro.learnenglishtenses.R.array.finish_time, finishTimeIndexValue), finishTimeValue);
            } else {
                finishTimeText = null;
            }
            // A new isFinished value shows or hides the finish time, mistakes and message texts
            // together.
            long finishedFlags = dirtyFlags & 0x6002L;
            if (finishedFlags != 0L) {
                ObservableBoolean isFinished;
                if (viewModel != null) {
                    isFinished = viewModel.isFinished;
                } else {
                    isFinished = null;
                }
                updateRegistration(1, isFinished);
                boolean isFinishedValue;
                if (isFinished != null) {
                    isFinishedValue = isFinished.get();
                } else {
                    isFinishedValue = false;
                }
                if (finishedFlags != 0L) {
                    dirtyFlags |= isFinishedValue ? 65536L : 32768L;
                }
                if (!isFinishedValue) {
                    finishedVisibility = View.GONE;
                } else {
                    finishedVisibility = View.VISIBLE;
                }
            } else {
                finishedVisibility = 0;
            }
            // Progress and total share one block because progressText needs both; a change to
            // either recomputes all three values.
            if ((dirtyFlags & 0x6404L) != 0L) {
                LiveData progress;
                LiveData total;
                if (viewModel != null) {
                    progress = viewModel.progress;
                    total = viewModel.total;
                } else {
                    total = null;
                    progress = null;
                }
                updateLiveDataRegistration(2, progress);
                updateLiveDataRegistration(10, total);
                Integer progressBoxed;
                if (progress != null) {
                    progressBoxed = (Integer) progress.getValue();
                } else {
                    progressBoxed = null;
                }
                Integer totalBoxed;
                if (total != null) {
                    totalBoxed = (Integer) total.getValue();
                } else {
                    totalBoxed = null;
                }
                // Only a value whose own bit is set feeds the ProgressBar, and safeUnbox turns a
                // null value into 0; the text gets the boxed values as they are.
                progressValue = (dirtyFlags & 0x6004L) != 0L ? ViewDataBinding.safeUnbox(progressBoxed) : 0;
                progressMax = (dirtyFlags & 0x6400L) != 0L ? ViewDataBinding.safeUnbox(totalBoxed) : 0;
                progressText = textProgress.getResources()
                        .getString(com.branetro.learnenglishtenses.R.string.todo_count_play, progressBoxed, totalBoxed);
            } else {
                progressText = null;
                progressValue = 0;
                progressMax = 0;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(3, subtitle);
                if (subtitle != null) {
                    subtitleValue = (String) subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            // The hint count picks one of three views. Example: 0 shows mboundView8 and hides both
            // texts; 3 shows textHintCount with "3"; -2 shows only textHintNegative, while
            // textHintCount still gets "-2" but stays hidden.
            long hintFlags = dirtyFlags & 0x6010L;
            if (hintFlags != 0L) {
                LiveData<Integer> hintCount;
                if (viewModel != null) {
                    hintCount = viewModel.getHintCount();
                } else {
                    hintCount = null;
                }
                updateLiveDataRegistration(4, hintCount);
                // A null LiveData and a null value both count as 0 hints.
                int hintCountValue = ViewDataBinding.safeUnbox(hintCount != null ? hintCount.getValue() : null);
                boolean noHints = hintCountValue == 0;
                boolean hasHints = hintCountValue > 0;
                hintCountText = String.valueOf(hintCountValue);
                boolean negativeHints = hintCountValue < 0;
                if (hintFlags != 0L) {
                    dirtyFlags |= noHints ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= hasHints ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= negativeHints ? 268435456L : 134217728L;
                }
                noHintsVisibility = noHints ? View.VISIBLE : View.GONE;
                hintCountVisibility = hasHints ? View.VISIBLE : View.GONE;
                hintNegativeVisibility = negativeHints ? View.VISIBLE : View.GONE;
            } else {
                hintNegativeVisibility = 0;
                noHintsVisibility = 0;
                hintCountVisibility = 0;
                hintCountText = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(5, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // cardReveal is visible only when revealVisible holds true; false or null hides it
            // with View.GONE.
            long revealFlags = dirtyFlags & 0x6040L;
            if (revealFlags != 0L) {
                LiveData revealVisible;
                if (viewModel != null) {
                    revealVisible = viewModel.revealVisible;
                } else {
                    revealVisible = null;
                }
                updateLiveDataRegistration(6, revealVisible);
                boolean revealVisibleValue = ViewDataBinding.safeUnbox(
                        revealVisible != null ? (Boolean) revealVisible.getValue() : null);
                if (revealFlags != 0L) {
                    dirtyFlags |= revealVisibleValue ? 262144L : 131072L;
                }
                if (!revealVisibleValue) {
                    revealVisibility = View.GONE;
                } else {
                    revealVisibility = View.VISIBLE;
                }
            } else {
                revealVisibility = 0;
            }
            // Reads isFinished again for fabFinish; this branch runs on bit 0x80, which comes from
            // the second registration.
            long fabFlags = dirtyFlags & 0x6080L;
            if (fabFlags != 0L) {
                ObservableBoolean isFinished;
                if (viewModel != null) {
                    isFinished = viewModel.isFinished;
                } else {
                    isFinished = null;
                }
                updateRegistration(7, isFinished);
                boolean isFinishedValue;
                if (isFinished != null) {
                    isFinishedValue = isFinished.get();
                } else {
                    isFinishedValue = false;
                }
                if (fabFlags != 0L) {
                    dirtyFlags |= isFinishedValue ? 1048576L : 524288L;
                }
                if (!isFinishedValue) {
                    fabVisibility = View.GONE;
                } else {
                    fabVisibility = View.VISIBLE;
                }
            } else {
                fabVisibility = 0;
            }
            // headingRes holds a string resource id, which textHeading.setText(int) resolves at
            // the end; with no view model it is 0.
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableInt headingRes;
                if (viewModel != null) {
                    headingRes = viewModel.headingRes;
                } else {
                    headingRes = null;
                }
                updateRegistration(8, headingRes);
                if (headingRes != null) {
                    headingResValue = headingRes.get();
                } else {
                    headingResValue = 0;
                }
            } else {
                headingResValue = 0;
            }
            // 0x6a00 adds messageIndex (0x800) to mistakeCount (0x200). The message choice depends
            // on whether there were mistakes, so a new message index also re-reads the count.
            long mistakeFlags = dirtyFlags & 0x6a00L;
            if (mistakeFlags != 0L) {
                ObservableInt mistakeCount;
                if (viewModel != null) {
                    mistakeCount = viewModel.mistakeCount;
                } else {
                    mistakeCount = null;
                }
                updateRegistration(9, mistakeCount);
                if (mistakeCount != null) {
                    mistakeCountValue = mistakeCount.get();
                } else {
                    mistakeCountValue = 0;
                }
                // The branch bits set here drive the message choice below: 0x4000000 picks the
                // condolence array and 0x2000000 the congrats array.
                hasMistakes = mistakeCountValue > 0;
                if (mistakeFlags != 0L) {
                    if (hasMistakes) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Only a mistakeCount change, a new view model or a full rebind decides between
                // singular and plural: 0x40000000 for exactly one mistake, and 0x20000000
                // otherwise, including 0.
                long singleFlags = dirtyFlags & 0x6200L;
                if (singleFlags != 0L) {
                    singleMistake = mistakeCountValue == 1;
                    if (singleFlags != 0L) {
                        if (singleMistake) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                } else {
                    singleMistake = false;
                }
            } else {
                mistakeCountValue = 0;
                singleMistake = false;
                hasMistakes = false;
            }
        } else {
            // No source bit is set, so nothing is read; every write below also needs a source bit,
            // so the pass leaves all views untouched.
            progressText = null;
            finishedVisibility = 0;
            finishTimeText = null;
            hasMistakes = false;
            titleValue = null;
            subtitleValue = null;
            hintCountText = null;
            mistakeCountValue = 0;
            revealVisibility = 0;
            fabVisibility = 0;
            singleMistake = false;
            progressMax = 0;
            progressValue = 0;
            hintNegativeVisibility = 0;
            hintCountVisibility = 0;
            noHintsVisibility = 0;
            headingResValue = 0;
        }
        String pluralMistakesText;
        // Worked case: mistakeCount 3 sets 0x20000000, so finish_mistakes is formatted with 3 and
        // becomes the mistakes text; with 1, the finish_mistake string below is used instead.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            pluralMistakesText = textMistakes.getResources()
                    .getString(com.branetro.learnenglishtenses.R.string.finish_mistakes, Integer.valueOf(mistakeCountValue));
        } else {
            pluralMistakesText = null;
        }
        String mistakesText = (dirtyFlags & 0x40000000L) != 0L
                ? textMistakes.getResources()
                .getString(com.branetro.learnenglishtenses.R.string.finish_mistake, Integer.valueOf(mistakeCountValue)) : null;
        String congratsText;
        String messageText;
        // Reached only when the mistakes block ran and set one of its two branch bits; both arrays
        // are read at the same messageIndex.
        if ((0x6000000L & dirtyFlags) != 0L) {
            ObservableInt messageIndex;
            if (viewModel != null) {
                messageIndex = viewModel.messageIndex;
            } else {
                messageIndex = null;
            }
            updateRegistration(11, messageIndex);
            int messageIndexValue;
            if (messageIndex != null) {
                messageIndexValue = messageIndex.get();
            } else {
                messageIndexValue = 0;
            }
            congratsText = (0x2000000L & dirtyFlags) != 0L
                    ? (String) StringArrayBindingHelper.getStringArrayItem(textMessage, com.branetro.learnenglishtenses.R.array.congrats, messageIndexValue)
                    : null;
            if ((dirtyFlags & 0x4000000L) != 0L) {
                messageText = (String) StringArrayBindingHelper.getStringArrayItem(textMessage,
                        com.branetro.learnenglishtenses.R.array.condolence, messageIndexValue);
            } else {
                messageText = null;
            }
        } else {
            messageText = null;
            congratsText = null;
        }
        // Condolence text when there were mistakes, congratulations otherwise.
        long messageFlags = dirtyFlags & 0x6a00L;
        if (messageFlags != 0L) {
            if (!hasMistakes) {
                messageText = congratsText;
            }
        } else {
            messageText = null;
        }
        // The mistakes text is written only on a mistakeCount, view model or full-rebind pass; a
        // messageIndex change alone leaves textMistakes as it was.
        long mistakesFlags = 0x6200L & dirtyFlags;
        if (mistakesFlags != 0L) {
            if (!singleMistake) {
                mistakesText = pluralMistakesText;
            }
        } else {
            mistakesText = null;
        }
        // Click listeners are only attached on the first binding pass.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.cardAction.setOnClickListener(this.mCallback11);
            this.cardReveal.setOnClickListener(this.mCallback12);
        }
        // Each write below tests the same mask as the value's computation above, so a view is set
        // only when its value was computed in this pass.
        if ((0x6040L & dirtyFlags) != 0L) {
            this.cardReveal.setVisibility(revealVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.fabFinish.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // All four hint views are written together, and exactly one of the three visibilities
            // derived above is VISIBLE.
            this.mboundView8.setVisibility(noHintsVisibility);
            TextViewBindingAdapter.setText(this.textHintCount, hintCountText);
            this.textHintCount.setVisibility(hintCountVisibility);
            this.textHintNegative.setVisibility(hintNegativeVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            // Max is set before progress so that the new progress is not clamped against an old
            // max.
            this.progressBar.setMax(progressMax);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.progressBar.setProgress(progressValue);
        }
        if ((0x6020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, titleValue);
        }
        if ((0x6008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textSubtitle, subtitleValue);
        }
        if ((dirtyFlags & 0x7001L) != 0L) {
            TextViewBindingAdapter.setText(this.textFinishTime, finishTimeText);
        }
        if ((0x6002L & dirtyFlags) != 0L) {
            // The finish time, mistakes and message texts share one visibility and appear together
            // when isFinished is true.
            this.textFinishTime.setVisibility(finishedVisibility);
            this.textMistakes.setVisibility(finishedVisibility);
            this.textMessage.setVisibility(finishedVisibility);
        }
        if (mistakesFlags != 0L) {
            TextViewBindingAdapter.setText(this.textMistakes, mistakesText);
        }
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(this.textMessage, messageText);
        }
        if ((0x6404L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textProgress, progressText);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // setText(int) treats the value as a string resource id.
            this.textHeading.setText(headingResValue);
        }
    }

    /**
     * Sets only the rebind-everything bit, which is in every mask, so the next pass re-reads all
     * sources and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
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
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(PlayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every source mask, so the next pass re-reads every source from the new
            // view model and moves the registrations to it.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property callbacks registered on this binding that property id 2 changed, before
        // the rebind runs.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
