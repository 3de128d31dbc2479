/*
 * Binds a LevelsViewModel to four cards. Each card has a progress bar, a sentence_complete text
 * built from a completed and a total count, and a title picked from the tense_titles array by a
 * tense index. Twelve LiveData values of the model are observed under local field ids 0 to 11, and
 * dirtyFlags keeps one bit per id, plus bit 12 for a new item and bit 13 for a full pass.
 * onFieldChange and setItem set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, recomputes only the groups whose mask has a set bit, and writes only the
 * matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import app.practice.LevelsViewModel;

public final class TenseCardsBinding extends ResultCardsBaseBinding {

    // The layout-named footer view, taken from the base field.
    private final TextView footerText;
    /**
     * Places the four cards at slots 13 to 16; mapBindings finds the root LinearLayout in slot 0
     * and the bars and texts in slots 1 to 12 by their layout tags instead.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * -1 sets every bit until the constructor replaces it with the full-pass bit.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.cardView_simple, 13);
        viewIndexMap.put(R.id.cardView_perfect, 14);
        viewIndexMap.put(R.id.cardView_continuous, 15);
        viewIndexMap.put(R.id.cardView_perfect_continuous, 16);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = true;
        switch (i) {
            case 0:
                LiveData liveDataParam = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    z = false;
                }
                return z;
            case 1:
                LiveData liveData2 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2:
                LiveData liveData3 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    z = false;
                }
                return z;
            case 3:
                LiveData liveData4 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    z = false;
                }
                return z;
            case 4:
                LiveData liveData5 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    z = false;
                }
                return z;
            case 5:
                LiveData liveData6 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    z = false;
                }
                return z;
            case 6:
                LiveData liveData7 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    z = false;
                }
                return z;
            case 7:
                LiveData liveData8 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else {
                    z = false;
                }
                return z;
            case 8:
                LiveData liveData9 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                } else {
                    z = false;
                }
                return z;
            case 9:
                LiveData liveData10 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                } else {
                    z = false;
                }
                return z;
            case 10:
                LiveData liveData11 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                } else {
                    z = false;
                }
                return z;
            case 11:
                LiveData liveData12 = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                return false;
        }
    }

    public TenseCardsBinding(DataBindingComponent dataBindingComponentParam, View viewParam) {
        // Seventeen slots: the root, twelve tagged views at 1 to 12 and the four cards from
        // viewIndexMap at 13 to 16.
        this(dataBindingComponentParam, viewParam, mapBindings(dataBindingComponentParam, viewParam, 17, null, viewIndexMap));
    }

    // Receives the views of the layout, indexed by binding slot.
    private TenseCardsBinding(DataBindingComponent dataBindingComponentParam, View viewParam, Object[] bindings) {
        // The cards go to the base in continuous, perfect, perfect-continuous, simple order (slots
        // 15, 14, 16, 13), followed by four progress bars and eight texts.
        super(dataBindingComponentParam, viewParam, (MaterialCardView) bindings[15], (MaterialCardView) bindings[14], (MaterialCardView) bindings[16], (MaterialCardView) bindings[13], (ProgressBar) bindings[9], (ProgressBar) bindings[6], (ProgressBar) bindings[12], (ProgressBar) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[1]);
        this.footerText = this.extraText;
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the layout tags that mapBindings used to find each bound view.
        this.firstProgress.setTag(null);
        this.secondProgress.setTag(null);
        this.thirdProgress.setTag(null);
        this.fourthProgress.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.percentText.setTag(null);
        this.valueText.setTag(null);
        this.totalText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root so DataBindingUtil can return this binding from it.
        viewParam.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 8192 is bit 13, the full-pass bit. It lies inside 0x3fff and inside every group
            // mask, so the first executeBindings computes and writes every view.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(LevelsViewModel levelsViewModelParam) {
        // The LiveData of the new model are registered during the next pass, not here.
        this.mItem = levelsViewModelParam;
        synchronized (this) {
            // Bit 12 (4096) is in every group mask, so the next pass re-reads and re-registers all
            // twelve LiveData from the new item, replacing the observers on the old one.
            this.dirtyFlags |= 4096;
        }
        // Notifies property listeners with id 2 before the rebind is queued.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // May be null; each group then registers null, writes null texts and sets the bars to
        // zero.
        LevelsViewModel viewModel = this.mItem;
        String subtitleString;
        int thirdValue;
        String countString;
        int firstMax;
        int thirdMax;
        int secondMax;
        int firstValue;
        int fourthValue;
        String percentString;
        int fourthMax;
        String totalString;
        int secondValue;
        String noteString;
        String footerString;
        String titleString;
        String valueString;
        // 0x3fff covers bits 0 to 13; with none set, every result stays null or 0 and none of the
        // writes below run.
        if ((0x3fffL & flags) != 0L) {
            // Second group: bit 0 is secondTotal and bit 5 is secondCompleted. Both values are
            // read when either one changes, because the subtitle text needs both.
            if ((flags & 0x3021L) != 0L) {
                LiveData secondTotalData;
                LiveData secondCompletedData;
                if (viewModel != null) {
                    secondTotalData = viewModel.secondTotal;
                    secondCompletedData = viewModel.secondCompleted;
                } else {
                    secondTotalData = null;
                    secondCompletedData = null;
                }
                // Registers under ids 0 and 5 so that changes come back through onFieldChange;
                // passing null drops any earlier observer for that id.
                updateLiveDataRegistration(0, secondTotalData);
                updateLiveDataRegistration(5, secondCompletedData);
                Integer total;
                if (secondTotalData != null) {
                    total = (Integer) secondTotalData.getValue();
                } else {
                    total = null;
                }
                Integer completed;
                if (secondCompletedData != null) {
                    completed = (Integer) secondCompletedData.getValue();
                } else {
                    completed = null;
                }
                // safeUnbox turns a null Integer into 0. With flags 0x20 (only completed changed),
                // secondMax stays 0, but the setMax below checks the same mask 0x3001 and is
                // skipped, so the bar keeps its old max.
                secondMax = (flags & 0x3001L) != 0L ? safeUnbox(total) : 0;
                secondValue = (flags & 0x3020L) != 0L ? safeUnbox(completed) : 0;
                // Formats the sentence_complete resource with completed first and total second,
                // using the subtitle view's resources.
                subtitleString = this.subtitleText.getResources()
                        .getString(R.string.sentence_complete, completed, total);
            } else {
                subtitleString = null;
                secondMax = 0;
                secondValue = 0;
            }
            // Fourth group: bit 1 is fourthCompleted and bit 8 is fourthTotal; together they feed
            // fourthProgress and percentText.
            if ((flags & 0x3102L) != 0L) {
                LiveData fourthCompletedData;
                LiveData fourthTotalData;
                if (viewModel != null) {
                    fourthCompletedData = viewModel.fourthCompleted;
                    fourthTotalData = viewModel.fourthTotal;
                } else {
                    fourthCompletedData = null;
                    fourthTotalData = null;
                }
                // Ids 1 and 8 must match the bits tested in the masks above and in onFieldChange.
                updateLiveDataRegistration(1, fourthCompletedData);
                updateLiveDataRegistration(8, fourthTotalData);
                Integer completed;
                if (fourthCompletedData != null) {
                    completed = (Integer) fourthCompletedData.getValue();
                } else {
                    completed = null;
                }
                Integer total;
                if (fourthTotalData != null) {
                    total = (Integer) fourthTotalData.getValue();
                } else {
                    total = null;
                }
                fourthValue = (flags & 0x3002L) != 0L ? safeUnbox(completed) : 0;
                if ((flags & 0x3100L) != 0L) {
                    fourthMax = safeUnbox(total);
                } else {
                    fourthMax = 0;
                }
                percentString = this.percentText.getResources()
                        .getString(R.string.sentence_complete, completed, total);
            } else {
                percentString = null;
                fourthValue = 0;
                fourthMax = 0;
            }
            // First group: bit 2 is firstTotal and bit 10 is firstCompleted; together they feed
            // firstProgress and titleText.
            if ((flags & 0x3404L) != 0L) {
                LiveData firstTotalData;
                LiveData firstCompletedData;
                if (viewModel != null) {
                    firstTotalData = viewModel.firstTotal;
                    firstCompletedData = viewModel.firstCompleted;
                } else {
                    firstTotalData = null;
                    firstCompletedData = null;
                }
                updateLiveDataRegistration(2, firstTotalData);
                updateLiveDataRegistration(10, firstCompletedData);
                Integer total;
                if (firstTotalData != null) {
                    total = (Integer) firstTotalData.getValue();
                } else {
                    total = null;
                }
                Integer completed;
                if (firstCompletedData != null) {
                    completed = (Integer) firstCompletedData.getValue();
                } else {
                    completed = null;
                }
                firstMax = (flags & 0x3004L) != 0L ? safeUnbox(total) : 0;
                firstValue = (flags & 0x3400L) != 0L ? safeUnbox(completed) : 0;
                titleString = this.titleText.getResources()
                        .getString(R.string.sentence_complete, completed, total);
            } else {
                titleString = null;
                firstMax = 0;
                firstValue = 0;
            }
            // Bit 3, fourthTenseIndex, selects the footer's title.
            if ((flags & 0x3008L) != 0L) {
                LiveData tenseIndexData;
                if (viewModel != null) {
                    tenseIndexData = viewModel.fourthTenseIndex;
                } else {
                    tenseIndexData = null;
                }
                updateLiveDataRegistration(3, tenseIndexData);
                // The index is held as a String; parse converts it with 0 as the fallback index.
                int tenseIndex = parse(tenseIndexData != null ? (String) tenseIndexData.getValue() : null, 0);
                // Looks up item tenseIndex of the tense_titles array through the footer view.
                footerString = (String) StringArrayBindingHelper.getStringArrayItem(this.footerText, R.array.tense_titles, tenseIndex);
            } else {
                footerString = null;
            }
            // Third group: bit 4 is thirdCompleted and bit 11 is thirdTotal; together they feed
            // thirdProgress and countText.
            if ((flags & 0x3810L) != 0L) {
                LiveData thirdCompletedData;
                LiveData thirdTotalData;
                if (viewModel != null) {
                    thirdCompletedData = viewModel.thirdCompleted;
                    thirdTotalData = viewModel.thirdTotal;
                } else {
                    thirdTotalData = null;
                    thirdCompletedData = null;
                }
                updateLiveDataRegistration(4, thirdCompletedData);
                updateLiveDataRegistration(11, thirdTotalData);
                Integer completed;
                if (thirdCompletedData != null) {
                    completed = (Integer) thirdCompletedData.getValue();
                } else {
                    completed = null;
                }
                Integer total;
                if (thirdTotalData != null) {
                    total = (Integer) thirdTotalData.getValue();
                } else {
                    total = null;
                }
                thirdValue = (flags & 0x3010L) != 0L ? safeUnbox(completed) : 0;
                countString = this.countText.getResources()
                        .getString(R.string.sentence_complete, completed, total);
                thirdMax = (flags & 0x3800L) != 0L ? safeUnbox(total) : 0;
            } else {
                thirdValue = 0;
                thirdMax = 0;
                countString = null;
            }
            // Bit 6, firstTenseIndex, selects valueText's title the same way as the footer.
            if ((flags & 0x3040L) != 0L) {
                LiveData tenseIndexData;
                if (viewModel != null) {
                    tenseIndexData = viewModel.firstTenseIndex;
                } else {
                    tenseIndexData = null;
                }
                updateLiveDataRegistration(6, tenseIndexData);
                int tenseIndex = parse(tenseIndexData != null ? (String) tenseIndexData.getValue() : null, 0);
                valueString = (String) StringArrayBindingHelper.getStringArrayItem(this.valueText, R.array.tense_titles, tenseIndex);
            } else {
                valueString = null;
            }
            // Bit 7, thirdTenseIndex, selects noteText's title.
            if ((flags & 0x3080L) != 0L) {
                LiveData tenseIndexData;
                if (viewModel != null) {
                    tenseIndexData = viewModel.thirdTenseIndex;
                } else {
                    tenseIndexData = null;
                }
                updateLiveDataRegistration(7, tenseIndexData);
                int tenseIndex = parse(tenseIndexData != null ? (String) tenseIndexData.getValue() : null, 0);
                noteString = (String) StringArrayBindingHelper.getStringArrayItem(this.noteText, R.array.tense_titles, tenseIndex);
            } else {
                noteString = null;
            }
            // Bit 9, secondTenseIndex, selects totalText's title.
            if ((flags & 0x3200L) != 0L) {
                LiveData tenseIndexData;
                if (viewModel != null) {
                    tenseIndexData = viewModel.secondTenseIndex;
                } else {
                    tenseIndexData = null;
                }
                updateLiveDataRegistration(9, tenseIndexData);
                int tenseIndex = parse(tenseIndexData != null ? (String) tenseIndexData.getValue() : null, 0);
                totalString = (String) StringArrayBindingHelper.getStringArrayItem(this.totalText, R.array.tense_titles, tenseIndex);
            } else {
                totalString = null;
            }
        } else {
            percentString = null;
            valueString = null;
            noteString = null;
            footerString = null;
            secondMax = 0;
            thirdValue = 0;
            thirdMax = 0;
            fourthValue = 0;
            firstMax = 0;
            firstValue = 0;
            titleString = null;
            totalString = null;
            secondValue = 0;
            subtitleString = null;
            countString = null;
            fourthMax = 0;
        }
        // Each write repeats the mask used to compute its value, so a view is touched only when
        // one of its inputs, the item or the full-pass bit changed. For example, flags 0x400
        // updates firstProgress's progress and titleText but leaves its max alone.
        if ((flags & 0x3004L) != 0L) {
            this.firstProgress.setMax(firstMax);
        }
        if ((flags & 0x3400L) != 0L) {
            this.firstProgress.setProgress(firstValue);
        }
        if ((0x3001L & flags) != 0L) {
            this.secondProgress.setMax(secondMax);
        }
        if ((0x3020L & flags) != 0L) {
            this.secondProgress.setProgress(secondValue);
        }
        if ((0x3800L & flags) != 0L) {
            this.thirdProgress.setMax(thirdMax);
        }
        if ((0x3010L & flags) != 0L) {
            this.thirdProgress.setProgress(thirdValue);
        }
        if ((flags & 0x3100L) != 0L) {
            this.fourthProgress.setMax(fourthMax);
        }
        if ((flags & 0x3002L) != 0L) {
            this.fourthProgress.setProgress(fourthValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((0x3404L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((flags & 0x3021L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }
        if ((0x3810L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((0x3102L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentString);
        }
        if ((flags & 0x3040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        if ((flags & 0x3200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalString);
        }
        if ((flags & 0x3080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteString);
        }
        if ((flags & 0x3008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, since bit 13 alone already forces every
            // group and every write.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are generated for this app, so no id is taken here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits from onFieldChange that no pass has
            // handled yet.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
