/*
 * Binds a pack screen's three tense progress rows to six LiveData values on a PacksViewModel:
 * three strings go to TextViews and three integers go to ProgressBars. mDirtyFlags is a bitmask in
 * which bits 1 to 32 belong to the six LiveData slots, 64 to a new view model and 128 to a full
 * invalidation. onFieldChange and setViewModel set bits, and requestRebind leads to
 * executeBindings, which updates only the views whose bits are set. All reads and writes of the
 * flags go through synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import ui.packs.PacksViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TenseCardsBinding2 extends TenseProgressBindingBase {
    /**
     * Maps ids for cards, images and titles to slots 7 to 15. Slot 0 holds the root, and slots 1
     * to 6 are the tagged progress and text views that mapBindings finds without ids. This gives
     * 16 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor replaces this with 128 before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardView_past, 7);
        sViewsWithIds.put(R.id.image_past, 8);
        sViewsWithIds.put(R.id.text_title_past, 9);
        sViewsWithIds.put(R.id.cardView_present, 10);
        sViewsWithIds.put(R.id.image_present, 11);
        sViewsWithIds.put(R.id.text_title_present, 12);
        sViewsWithIds.put(R.id.cardView_future, 13);
        sViewsWithIds.put(R.id.image_future, 14);
        sViewsWithIds.put(R.id.text_title_future, 15);
    }

    public TenseCardsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TenseCardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (MaterialCardView) bindings[13],
                (MaterialCardView) bindings[7],
                (MaterialCardView) bindings[10],
                (ProgressBar) bindings[6],
                (ProgressBar) bindings[2],
                (ProgressBar) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Clears the tags that mapBindings used to find these six views, so those tags no longer
        // sit on the views.
        this.simpleProgress.setTag((Object) null);
        this.perfectProgress.setTag((Object) null);
        this.continuousProgress.setTag((Object) null);
        this.simpleText.setTag((Object) null);
        this.perfectText.setTag((Object) null);
        this.continuousText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 128 falls inside all six masks, so the first pass binds every row, using the
            // current viewModel or empty values if it is null.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    // Each observed LiveData marks its own dirty bit (1 << localFieldId).
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot n
        // sets bit 1 << n. Only a fieldId of 0 counts as a change, and anything else returns false
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Slot 0 is simpleText. The caller's returning true is what leads the library
                    // to request a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            // Slots above 5 are never registered by this class, so they are ignored.
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock so a change arriving while views are
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PacksViewModel packsViewModel = this.viewModel;
        String simpleTextValue;
        String perfectTextValue;
        String continuousTextValue;
        int simpleProgressValue;
        int perfectProgressValue;
        int continuousProgressValue;
        // 255 covers all eight bits. When none is set, the else branch gives every local a default
        // so the setters below compile.
        if ((255 & dirtyFlags) != 0) {
            // Each mask is 128 | 64 | the slot bit. For example, 193 = 128 + 64 + 1, so simpleText
            // is re-read on full invalidation, on a new view model, or when its own LiveData
            // changes.
            if ((dirtyFlags & 193) != 0) {
                LiveData simpleTextData;
                if (packsViewModel != null) {
                    simpleTextData = packsViewModel.simpleText;
                } else {
                    simpleTextData = null;
                }
                // Registration ties slot 0 to this LiveData so its changes call onFieldChange(0,
                // ...). Passing null when there is no view model drops any earlier listener.
                updateLiveDataRegistration(0, simpleTextData);
                if (simpleTextData != null) {
                    simpleTextValue = (String) simpleTextData.getValue();
                } else {
                    simpleTextValue = null;
                }
            } else {
                simpleTextValue = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData perfectTextData;
                if (packsViewModel != null) {
                    perfectTextData = packsViewModel.perfectText;
                } else {
                    perfectTextData = null;
                }
                updateLiveDataRegistration(1, perfectTextData);
                if (perfectTextData != null) {
                    perfectTextValue = (String) perfectTextData.getValue();
                } else {
                    perfectTextValue = null;
                }
            } else {
                perfectTextValue = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData continuousTextData;
                if (packsViewModel != null) {
                    continuousTextData = packsViewModel.continuousText;
                } else {
                    continuousTextData = null;
                }
                updateLiveDataRegistration(2, continuousTextData);
                if (continuousTextData != null) {
                    continuousTextValue = (String) continuousTextData.getValue();
                } else {
                    continuousTextValue = null;
                }
            } else {
                continuousTextValue = null;
            }
            // 200 = 128 + 64 + 8, matching slot 3.
            if ((dirtyFlags & 200) != 0) {
                LiveData continuousProgressData;
                if (packsViewModel != null) {
                    continuousProgressData = packsViewModel.continuousProgress;
                } else {
                    continuousProgressData = null;
                }
                updateLiveDataRegistration(3, continuousProgressData);
                // safeUnbox turns a null Integer, from a missing LiveData or an unset value, into
                // 0, so the bar shows no progress.
                continuousProgressValue = ViewDataBinding.safeUnbox(continuousProgressData != null ? (Integer) continuousProgressData.getValue() : null);
            } else {
                continuousProgressValue = 0;
            }
            // 208 = 128 + 64 + 16, matching slot 4.
            if ((dirtyFlags & 208) != 0) {
                LiveData simpleProgressData;
                if (packsViewModel != null) {
                    simpleProgressData = packsViewModel.simpleProgress;
                } else {
                    simpleProgressData = null;
                }
                updateLiveDataRegistration(4, simpleProgressData);
                simpleProgressValue = ViewDataBinding.safeUnbox(simpleProgressData != null ? (Integer) simpleProgressData.getValue() : null);
            } else {
                simpleProgressValue = 0;
            }
            // 224 = 128 + 64 + 32, matching slot 5.
            if ((dirtyFlags & 224) != 0) {
                LiveData perfectProgressData;
                if (packsViewModel != null) {
                    perfectProgressData = packsViewModel.perfectProgress;
                } else {
                    perfectProgressData = null;
                }
                updateLiveDataRegistration(5, perfectProgressData);
                perfectProgressValue = ViewDataBinding.safeUnbox(perfectProgressData != null ? (Integer) perfectProgressData.getValue() : null);
            } else {
                perfectProgressValue = 0;
            }
        } else {
            perfectProgressValue = 0;
            continuousTextValue = null;
            perfectTextValue = null;
            continuousProgressValue = 0;
            simpleProgressValue = 0;
            simpleTextValue = null;
        }
        // The setters reuse the same masks, so only changed rows are touched. If only perfectText
        // changes, the flags equal 2, only 194 matches, and just that TextView is set.
        if ((dirtyFlags & 208) != 0) {
            this.simpleProgress.setProgress(simpleProgressValue);
        }
        if ((dirtyFlags & 224) != 0) {
            this.perfectProgress.setProgress(perfectProgressValue);
        }
        if ((dirtyFlags & 200) != 0) {
            this.continuousProgress.setProgress(continuousProgressValue);
        }
        if ((dirtyFlags & 193) != 0) {
            // TextViewBindingAdapter.setText is used instead of a direct setText call. With a null
            // value, the view gets empty text after a model is cleared.
            TextViewBindingAdapter.setText(this.simpleText, simpleTextValue);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.perfectText, perfectTextValue);
        }
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.continuousText, continuousTextValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 matches every mask, so the next pass re-reads and re-registers all six values.
            this.mDirtyFlags = 128;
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
        synchronized (this) {
            // True while any bit waits for executeBindings, whether it came from a change, a new
            // model or invalidation.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(PacksViewModel viewModel) {
        // The field is assigned before bit 64 is set, so the pass that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in all six masks, so every LiveData is re-registered against the new model
            // and the old model's sources stop triggering rebinds.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
