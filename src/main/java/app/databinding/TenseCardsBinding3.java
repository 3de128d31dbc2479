/*
 * Keeps four tense cards in step with a PrilemexDetailViewModel. Each card has a speaker button
 * whose icon follows a play-state LiveData and whose click plays that card's sentence, plus text
 * views filled from text and label LiveData. The constructor maps 25 views, passes buttons and
 * text views to the base class, creates four click listeners tagged 1 to 4 and schedules a full
 * pass. onFieldChange and setViewModel only set bits in dirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-registers each changed LiveData in its local slot, computes
 * new values and writes only the views whose bits were set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import com.branetro.learnenglishtenses.generated.callback.OnClickListener;
import prilemex.PrilemexDetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds four tense cards, each with a speaker button and text views, to a
 * PrilemexDetailViewModel. Dirty bits 0 to 11 follow the registered LiveData fields, bit 12
 * (4096) marks a new view model and bit 13 (8192) marks the first pass.
 */
public final class TenseCardsBinding3 extends PrilemexDetailBinding implements OnClickListener.Listener {

    // The layout-named title view, taken from the base field.
    private final TextView tenseTitleText;

    /**
     * Maps the ids of the cards, translate images and guidelines to slots 13 to 24 of the bindings
     * array. The constructor reads slots 0 to 12 for the scroll root, buttons and text views.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * The constructor overwrites this with the first-pass bit.
     */
    public long dirtyFlags = -1L;

    /**
     * Each listener carries its id, 1 to 4, which comes back as i in _internalCallbackOnClick.
     */
    public final OnClickListener secondTenseListener;

    public final OnClickListener firstTenseListener;

    public final OnClickListener fourthTenseListener;

    public final OnClickListener thirdTenseListener;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.cardView_simple, 13);
        VIEW_INDEXES.put(R.id.image_translate_simple, 14);
        VIEW_INDEXES.put(R.id.guideline_1, 15);
        VIEW_INDEXES.put(R.id.cardView_perfect, 16);
        VIEW_INDEXES.put(R.id.image_translate_perfect, 17);
        VIEW_INDEXES.put(R.id.guideline_2, 18);
        VIEW_INDEXES.put(R.id.cardView_continuous, 19);
        VIEW_INDEXES.put(R.id.image_translate_continuous, 20);
        VIEW_INDEXES.put(R.id.guideline_3, 21);
        VIEW_INDEXES.put(R.id.cardView_perfect_continuous, 22);
        VIEW_INDEXES.put(R.id.image_translate_perfect_continuous, 23);
        VIEW_INDEXES.put(R.id.guideline_4, 24);
    }

    public TenseCardsBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a 25-entry array, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_INDEXES));
    }

    private TenseCardsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14, 17, 20 and 23 (the image_translate views) are passed as image buttons
        // alongside slots 3, 6, 9 and 12.
        super(bindingComponent, root, (AppCompatImageButton) bindings[9], (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[20], (AppCompatImageButton) bindings[17], (AppCompatImageButton) bindings[23], (AppCompatImageButton) bindings[14], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[1]);
        MaterialCardView continuousCard = (MaterialCardView) bindings[19];
        MaterialCardView perfectCard = (MaterialCardView) bindings[16];
        MaterialCardView perfectContinuousCard = (MaterialCardView) bindings[22];
        MaterialCardView simpleCard = (MaterialCardView) bindings[13];
        Guideline guideline1 = (Guideline) bindings[15];
        Guideline guideline2 = (Guideline) bindings[18];
        Guideline guideline3 = (Guideline) bindings[21];
        Guideline guideline4 = (Guideline) bindings[24];
        // Clears the layout tags that data binding used to find these views, once mapping is done.
        this.previousButton.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.playButton.setTag((Object) null);
        this.stopButton.setTag((Object) null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.tenseText.setTag((Object) null);
        this.pronounText.setTag((Object) null);
        this.verbText.setTag((Object) null);
        this.formText.setTag((Object) null);
        this.translationText.setTag((Object) null);
        // The alias is the same view object as the base class's exampleText, so the weight label
        // written in executeBindings appears there.
        this.tenseTitleText = this.exampleText;
        this.tenseTitleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // The listener id decides what is played: id n plays a sentence with index n - 1 in
        // _internalCallbackOnClick.
        this.secondTenseListener = new OnClickListener(this, 2);
        this.firstTenseListener = new OnClickListener(this, 1);
        this.fourthTenseListener = new OnClickListener(this, 4);
        this.thirdTenseListener = new OnClickListener(this, 3);
        synchronized (this) {
            // Only bit 13 is set, but every section mask in executeBindings includes 0x2000. The
            // first pass therefore reads all twelve LiveData and attaches the click listeners.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 11 are the slots used by updateLiveDataRegistration in executeBindings,
        // and id n sets bit 1 << n. Example: a new secondTextLive value arrives as id 6 and sets
        // 64, so only the 0x3040 section and the subtitle write run again.
        switch (localFieldId) {
            case 0:
                MediatorLiveData state = (MediatorLiveData) object;
                boolean handled = true;
                // Only a whole-value change (fieldId 0) is accepted; any other field id breaks out
                // and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }

                    return handled;
                }
                break;
            case 1:
                state = (MediatorLiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }

                    return handled;
                }
                break;
            case 2:
                LiveData text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }

                    return handled;
                }
                break;
            case 3:
                text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }

                    return handled;
                }
                break;
            case 4:
                text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }

                    return handled;
                }
                break;
            case 5:
                text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }

                    return handled;
                }
                break;
            case 6:
                text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }

                    return handled;
                }
                break;
            case 7:
                text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }

                    return handled;
                }
                break;
            case 8:
                text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }

                    return handled;
                }
                break;
            case 9:
                text = (LiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }

                    return handled;
                }
                break;
            case 10:
                state = (MediatorLiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }

                    return handled;
                }
                break;
            case 11:
                state = (MediatorLiveData) object;
                handled = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }

                    return handled;
                }
                break;
        }

        // Reached for ids outside 0 to 11 or a nonzero fieldId, which leaves dirtyFlags unchanged.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        // Dispatch by listener id: 1 plays conjugationTextLive with index 0, 2 plays
        // secondTextLive with 1, 3 plays futureTextLive with 2, and 4 plays perfectTextLive with
        // 3.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        // The text is read at click time, not from the last bind. A null view
                        // model or LiveData makes the click do nothing, while a null value is
                        // still passed to playSentence.
                        PrilemexDetailViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            LiveData perfectText = viewModel.perfectTextLive;
                            if (perfectText != null) {
                                viewModel.playSentence((String) perfectText.getValue(), 3);
                            }
                        }
                    }
                }
                else {
                    PrilemexDetailViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        LiveData futureText = viewModel.futureTextLive;
                        if (futureText != null) {
                            viewModel.playSentence((String) futureText.getValue(), 2);
                        }
                    }
                }
            }
            else {
                PrilemexDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData secondText = viewModel.secondTextLive;
                    if (secondText != null) {
                        viewModel.playSentence((String) secondText.getValue(), 1);
                    }
                }
            }
        }
        else {
            PrilemexDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData conjugationText = viewModel.conjugationTextLive;
                if (conjugationText != null) {
                    viewModel.playSentence((String) conjugationText.getValue(), 0);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the whole pass works against a single view model reference.
        PrilemexDetailViewModel viewModel = this.viewModel;
        Drawable nextDrawable = null;
        Drawable previousDrawable;
        Drawable playDrawable;
        String conjugationText;
        String futureText;
        String perfectText;
        String secondText;
        String thirdLabel;
        String secondLabel;
        Drawable stopDrawable;
        String fourthLabel;
        String firstLabel;
        // 0x3fff covers bits 0 to 13. When none is set every value stays null, and no view is
        // written because each write below checks the same mask as its section.
        if ((dirty & 0x3fffL) != 0L) {
            // Mask 0x3001 combines bit 0 (thirdButtonState changed), 0x1000 (new view model) and
            // 0x2000 (first pass). Every later section follows this pattern with its own bit.
            long thirdStateDirty = dirty & 0x3001L;
            if (thirdStateDirty != 0L) {
                LiveData thirdButtonState = viewModel != null ? viewModel.thirdButtonState : null;
                // Registers slot 0 on this LiveData so its later changes call onFieldChange with
                // id 0. A null argument drops the old registration.
                updateLiveDataRegistration(0, thirdButtonState);
                PrilemexDetailViewModel.PlayButtonState state = thirdButtonState != null
                        ? (PrilemexDetailViewModel.PlayButtonState) thirdButtonState.getValue() : null;
                // A null state counts as not playing, so the speaker icon shows.
                boolean playing = state != null ? state.isPlaying() : false;
                if (thirdStateDirty != 0L) {
                    dirty |= playing ? 524288L : 262144L;
                }
                // Playing shows ic_pause, otherwise ic_speaker. This drawable goes to
                // previousButton, whose click plays futureTextLive.
                previousDrawable = playing
                        ? AppCompatResources.getDrawable(previousButton.getContext(), R.drawable.ic_pause)
                        : AppCompatResources.getDrawable(previousButton.getContext(), R.drawable.ic_speaker);
            } else {
                previousDrawable = null;
            }

            long secondStateDirty = dirty & 0x3002L;
            if (secondStateDirty != 0L) {
                LiveData secondButtonState = viewModel != null ? viewModel.secondButtonState : null;
                updateLiveDataRegistration(1, secondButtonState);
                PrilemexDetailViewModel.PlayButtonState state = secondButtonState != null
                        ? (PrilemexDetailViewModel.PlayButtonState) secondButtonState.getValue() : null;
                boolean playing = state != null ? state.isPlaying() : false;
                if (secondStateDirty != 0L) {
                    dirty |= playing ? 131072L : 65536L;
                }
                // This icon goes to nextButton, matching that button's click on secondTextLive.
                playDrawable = playing
                        ? AppCompatResources.getDrawable(playButton.getContext(), R.drawable.ic_pause)
                        : AppCompatResources.getDrawable(playButton.getContext(), R.drawable.ic_speaker);
            } else {
                playDrawable = null;
            }

            if ((dirty & 0x3004L) != 0L) {
                LiveData conjugationTextLive = viewModel != null ? viewModel.conjugationTextLive : null;
                updateLiveDataRegistration(2, conjugationTextLive);
                conjugationText = conjugationTextLive != null ? (String) conjugationTextLive.getValue() : null;
            } else {
                conjugationText = null;
            }

            if ((dirty & 0x3008L) != 0L) {
                LiveData weight = viewModel != null ? viewModel.weight : null;
                updateLiveDataRegistration(3, weight);
                // parse falls back to 0 for a null or non-numeric value. Example: "2" gives index
                // 2 and "x" gives 0.
                int index = ViewDataBinding.parse(weight != null ? (String) weight.getValue() : null, 0);
                // The index and the tense_titles array id are handed to StringArrayBindingHelper
                // together with the title view.
                firstLabel = (String) StringArrayBindingHelper.getStringArrayItem(tenseTitleText, R.array.tense_titles, index);
            } else {
                firstLabel = null;
            }

            if ((dirty & 0x3010L) != 0L) {
                LiveData futureTextLive = viewModel != null ? viewModel.futureTextLive : null;
                updateLiveDataRegistration(4, futureTextLive);
                futureText = futureTextLive != null ? (String) futureTextLive.getValue() : null;
            } else {
                futureText = null;
            }

            if ((dirty & 0x3020L) != 0L) {
                LiveData perfectTextLive = viewModel != null ? viewModel.perfectTextLive : null;
                updateLiveDataRegistration(5, perfectTextLive);
                perfectText = perfectTextLive != null ? (String) perfectTextLive.getValue() : null;
            } else {
                perfectText = null;
            }

            if ((dirty & 0x3040L) != 0L) {
                LiveData secondTextLive = viewModel != null ? viewModel.secondTextLive : null;
                updateLiveDataRegistration(6, secondTextLive);
                secondText = secondTextLive != null ? (String) secondTextLive.getValue() : null;
            } else {
                secondText = null;
            }

            if ((dirty & 0x3080L) != 0L) {
                LiveData thirdLabelLive = viewModel != null ? viewModel.thirdLabelLive : null;
                updateLiveDataRegistration(7, thirdLabelLive);
                // Same parse-and-lookup as the weight label, here for verbText; the same holds for
                // fourthLabelLive with translationText and secondLabelLive with formText.
                int index = ViewDataBinding.parse(thirdLabelLive != null ? (String) thirdLabelLive.getValue() : null, 0);
                thirdLabel = (String) StringArrayBindingHelper.getStringArrayItem(verbText, R.array.tense_titles, index);
            } else {
                thirdLabel = null;
            }

            if ((dirty & 0x3100L) != 0L) {
                LiveData fourthLabelLive = viewModel != null ? viewModel.fourthLabelLive : null;
                updateLiveDataRegistration(8, fourthLabelLive);
                int index = ViewDataBinding.parse(fourthLabelLive != null ? (String) fourthLabelLive.getValue() : null, 0);
                fourthLabel = (String) StringArrayBindingHelper.getStringArrayItem(translationText, R.array.tense_titles, index);
            } else {
                fourthLabel = null;
            }

            if ((dirty & 0x3200L) != 0L) {
                LiveData secondLabelLive = viewModel != null ? viewModel.secondLabelLive : null;
                updateLiveDataRegistration(9, secondLabelLive);
                int index = ViewDataBinding.parse(secondLabelLive != null ? (String) secondLabelLive.getValue() : null, 0);
                secondLabel = (String) StringArrayBindingHelper.getStringArrayItem(formText, R.array.tense_titles, index);
            } else {
                secondLabel = null;
            }

            long firstStateDirty = dirty & 0x3400L;
            if (firstStateDirty != 0L) {
                LiveData firstButtonState = viewModel != null ? viewModel.firstButtonState : null;
                updateLiveDataRegistration(10, firstButtonState);
                PrilemexDetailViewModel.PlayButtonState state = firstButtonState != null
                        ? (PrilemexDetailViewModel.PlayButtonState) firstButtonState.getValue() : null;
                boolean playing = state != null ? state.isPlaying() : false;
                if (firstStateDirty != 0L) {
                    dirty |= playing ? 32768L : 16384L;
                }
                // firstButtonState drives the stopButton icon, matching that button's click on
                // conjugationTextLive.
                stopDrawable = AppCompatResources.getDrawable(stopButton.getContext(),
                        playing ? R.drawable.ic_pause : R.drawable.ic_speaker);
            } else {
                stopDrawable = null;
            }

            long fourthStateDirty = dirty & 0x3800L;
            if (fourthStateDirty != 0L) {
                LiveData fourthButtonState = viewModel != null ? viewModel.fourthButtonState : null;
                updateLiveDataRegistration(11, fourthButtonState);
                PrilemexDetailViewModel.PlayButtonState state = fourthButtonState != null
                        ? (PrilemexDetailViewModel.PlayButtonState) fourthButtonState.getValue() : null;
                boolean playing = state != null ? state.isPlaying() : false;
                if (fourthStateDirty != 0L) {
                    dirty |= playing ? 2097152L : 1048576L;
                }
                // fourthButtonState drives the playButton icon, matching that button's click on
                // perfectTextLive.
                nextDrawable = AppCompatResources.getDrawable(nextButton.getContext(),
                        playing ? R.drawable.ic_pause : R.drawable.ic_speaker);
            }
        } else {
            // No bit in 0 to 13 was set, so every value stays null and the mask checks below skip
            // all views.
            nextDrawable = null;
            stopDrawable = null;
            secondLabel = null;
            previousDrawable = null;
            playDrawable = null;
            conjugationText = null;
            firstLabel = null;
            futureText = null;
            fourthLabel = null;
            secondText = null;
            thirdLabel = null;
            perfectText = null;
        }

        // click listeners are only attached on the first binding pass
        if ((dirty & 0x2000L) != 0L) {
            // Pairing of buttons and listener ids: previousButton 3, nextButton 2, playButton 4,
            // stopButton 1.
            this.previousButton.setOnClickListener(this.thirdTenseListener);
            this.nextButton.setOnClickListener(this.secondTenseListener);
            this.playButton.setOnClickListener(this.fourthTenseListener);
            this.stopButton.setOnClickListener(this.firstTenseListener);
        }

        if ((dirty & 0x3001L) != 0L) {
            // Example: if only secondButtonState changed (bit 1), previousDrawable stayed null,
            // but this write is skipped because no bit of 0x3001 is set.
            ImageViewBindingAdapter.setImageDrawable(this.previousButton, previousDrawable);
        }

        if ((dirty & 0x3800L) != 0L) {
            // playButton receives the fourthButtonState icon held in nextDrawable.
            ImageViewBindingAdapter.setImageDrawable(this.playButton, nextDrawable);
        }

        if ((dirty & 0x3002L) != 0L) {
            // nextButton receives the secondButtonState icon held in playDrawable.
            ImageViewBindingAdapter.setImageDrawable(this.nextButton, playDrawable);
        }

        if ((dirty & 0x3400L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.stopButton, stopDrawable);
        }

        if ((dirty & 0x3010L) != 0L) {
            // Text routing: futureText to titleText, secondText to subtitleText, perfectText to
            // tenseText and conjugationText to pronounText.
            TextViewBindingAdapter.setText(this.titleText, futureText);
        }

        if ((dirty & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, secondText);
        }

        if ((dirty & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.tenseText, perfectText);
        }

        if ((dirty & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.pronounText, conjugationText);
        }

        if ((dirty & 0x3080L) != 0L) {
            // Labels looked up in tense_titles go to verbText, formText and translationText, and
            // the weight label goes to tenseTitleText.
            TextViewBindingAdapter.setText(this.verbText, thirdLabel);
        }

        if ((dirty & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.formText, secondLabel);
        }

        if ((dirty & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.translationText, fourthLabel);
        }

        if ((dirty & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.tenseTitleText, firstLabel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the first-pass bit, which every section mask includes.
            this.dirtyFlags = 8192L;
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
            // Any set bit, including bits 12 and 13, counts as a pending binding.
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void setViewModel(PrilemexDetailViewModel viewModel1) {
        this.viewModel = viewModel1;
        synchronized(this) {
            // Bit 12 is in every section mask, so the next pass re-reads and re-registers all
            // twelve LiveData from the new view model. The listeners are not reattached unless bit
            // 13 is already pending.
            this.dirtyFlags |= 4096;
        }

        // Notifies observers of property id 2 on this binding, then schedules a rebind.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
