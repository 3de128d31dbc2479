/*
 * Keeps a completion progress bar and completion text in step with the totalCount and
 * completedCount LiveData of a HomeViewModel. Changes are recorded as bits in dirtyFlags:
 * onFieldChange sets 1 or 2 when a count emits, setViewModel sets 4, and the constructor and
 * invalidateAll set 8. executeBindings then takes and clears the bits under the lock, re-registers
 * the observers and writes only the views whose masks match. Every read or write of dirtyFlags
 * after construction is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import home.HomeViewModel;

public final class HomeBinding extends TenseMenuBinding {

    // The layout-named views, taken from the base fields.
    private final ProgressBar completionProgressBar;
    private final TextView completionText;

    /**
     * Slots 0 to 2 are absent here: 0 is the ScrollView root, and 1 and 2 are the text and bar
     * that receive values.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Bits: 1 total changed, 2 completed changed, 4 view model replaced, 8 full refresh.
     */
    public long dirtyFlags;

    // Views with an id but no binding expression, keyed to their index in the mapped view array.
    static {
        viewIndexes.put(R.id.button_play, 3);
        viewIndexes.put(R.id.image_learn, 4);
        viewIndexes.put(R.id.text_learn, 5);
        viewIndexes.put(R.id.text_learn_info, 6);
        viewIndexes.put(R.id.button_verbs, 7);
        viewIndexes.put(R.id.image_conjugate, 8);
        viewIndexes.put(R.id.text_conjugate, 9);
        viewIndexes.put(R.id.text_conjugate_info, 10);
        viewIndexes.put(R.id.button_packs, 11);
        viewIndexes.put(R.id.image_practice, 12);
        viewIndexes.put(R.id.text_practice, 13);
        viewIndexes.put(R.id.button_test, 14);
        viewIndexes.put(R.id.image_test, 15);
        viewIndexes.put(R.id.text_test, 16);
        viewIndexes.put(R.id.text_subtitle_test, 17);
        viewIndexes.put(R.id.textview_recommended, 18);
        viewIndexes.put(R.id.cardView_Adview, 19);
        viewIndexes.put(R.id.ad_frame, 20);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIndexes));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots follow the base parameter order; views[2] becomes the base progressBar and
        // views[1] its titleText, and both are copied below into this class's fields.
        super(bindingComponent, root, (FrameLayout) views[20], (MaterialCardView) views[11],
                (MaterialCardView) views[3], (MaterialCardView) views[14], (MaterialCardView) views[7],
                (MaterialCardView) views[19], (ProgressBar) views[2], (TextView) views[1], (TextView) views[18]);
        this.dirtyFlags = -1L;
        this.completionProgressBar = this.progressBar;
        this.completionText = this.titleText;
        ((ScrollView) views[0]).setTag(null);
        this.completionProgressBar.setTag(null);
        this.completionText.setTag(null);
        // Tagging the root with this binding lets lookups from the root view return this instance.
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Bit 8 passes every mask in executeBindings, so the first pass sets max, progress and
            // text.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int mode) {
        boolean changed;
        LiveData liveData;
        // Index 0 is the total and 1 the completed count, matching the registration order in
        // executeBindings; only mode 0 marks a field dirty, and true reports that a rebind is
        // needed.
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            liveData = (LiveData) obj;
            changed = mode == 0;
            if (changed) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        liveData = (LiveData) obj;
        changed = mode == 0;
        if (changed) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            // Zeroing under the lock lets changes that arrive mid-pass set fresh bits for the next
            // pass.
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        int progressMax = 0;
        Integer completedValue = null;
        String totalCountValue = null;
        long changedFlags = 0xfL & localFlags;
        int progressValue;
        if (changedFlags != 0L) {
            LiveData<Integer> totalCount;
            LiveData<Integer> completedCount;
            if (viewModel != null) {
                totalCount = viewModel.totalCount;
                completedCount = viewModel.completedCount;
            } else {
                completedCount = null;
                totalCount = null;
            }
            // Registering on each pass follows the current view model's LiveData; with no view
            // model both are null, so both values stay null and safeUnbox later yields 0.
            updateLiveDataRegistration(0, totalCount);
            updateLiveDataRegistration(1, completedCount);
            Integer totalValue;
            if (totalCount != null) {
                totalValue = totalCount.getValue();
            } else {
                totalValue = null;
            }
            if (completedCount != null) {
                completedValue = completedCount.getValue();
            }
            // Mask 13 is bits 1, 4 and 8. Example: flags 2 (only completed emitted) gives 2 & 13 =
            // 0, so the max is untouched, while 2 & 14 = 2 sets the progress.
            if ((localFlags & 13) != 0) {
                progressMax = ViewDataBinding.safeUnbox(totalValue);
            } else {
                progressMax = 0;
            }
            // Completed is passed before total, and either may be null.
            totalCountValue = this.completionText.getResources().getString(R.string.sentence_complete, completedValue, totalValue);
            if ((localFlags & 14) != 0) {
                progressValue = ViewDataBinding.safeUnbox(completedValue);
            } else {
                progressValue = 0;
            }
        } else {
            progressValue = 0;
        }
        if ((13 & localFlags) != 0) {
            this.completionProgressBar.setMax(progressMax);
        }
        if ((localFlags & 14) != 0) {
            this.completionProgressBar.setProgress(progressValue);
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.completionText, totalCountValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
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
            // True from a change until the executeBindings pass that clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            // Bit 4 passes masks 13, 14 and 0xf, so all three view values are recomputed from the
            // new model.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
