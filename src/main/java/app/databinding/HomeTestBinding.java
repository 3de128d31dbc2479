/*
 * Binds the home test panel to a ResultsViewModel, showing or hiding the results image according
 * to the view model's hasResults LiveData. Construction maps the layout's views into a ten-slot
 * array, hands two cards to the base class and schedules a full bind. setViewModel and LiveData
 * changes only set bits in dirtyFlags, and executeBindings later reads and clears those bits under
 * the object lock before touching views. Bit 0 (1) means the registered LiveData changed, bit 1
 * (2) means a new view model, and bit 2 (4) means a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import app.results.ResultsViewModel;

public final class HomeTestBinding extends ThemeChooserBinding {

    /**
     * Maps layout view ids to their slots in the bindings array. Slots 0 and 1 are not in this
     * map; the constructor reads the root layout and the results image from them.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Starts with all bits set; the constructor then narrows it to the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public final ImageView resultsImage;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.button_start_test, 2);
        VIEW_INDEXES.put(R.id.image_test, 3);
        VIEW_INDEXES.put(R.id.text_test, 4);
        VIEW_INDEXES.put(R.id.text_subtitle_test, 5);
        VIEW_INDEXES.put(R.id.button_show_results, 6);
        VIEW_INDEXES.put(R.id.image_results, 7);
        VIEW_INDEXES.put(R.id.text_results, 8);
        VIEW_INDEXES.put(R.id.text_subtitle_results, 9);
    }

    public HomeTestBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-entry array of views, placed by VIEW_INDEXES, before the private
        // constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    private HomeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds button_show_results and slot 2 holds button_start_test; they go to the base
        // class in that order.
        super(bindingComponent, root, (MaterialCardView) bindings[6], (MaterialCardView) bindings[2]);
        ImageView resultsIcon = (ImageView) bindings[7];
        ImageView testIcon = (ImageView) bindings[3];
        TextView resultsTitle = (TextView) bindings[8];
        TextView resultsSubtitle = (TextView) bindings[9];
        TextView testSubtitle = (TextView) bindings[5];
        TextView testTitle = (TextView) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.resultsImage = (ImageView) bindings[1];
        // Clears the layout tags that data binding used to locate these views, once mapping is
        // done.
        this.resultsImage.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Only the full-rebind bit is set, but executeBindings' mask of 7 includes it. The
            // first pass therefore registers the LiveData and sets the visibility.
            this.dirtyFlags = 4;
        }

        // requestRebind schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which the mask of 7 covers
            // anyway.
            this.dirtyFlags = 4;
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
            boolean pending;
            // Any set bit, including the full-rebind bit, counts as a pending binding.
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            
            return pending;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the hasResults LiveData registered in executeBindings.
        if(localFieldId != 0) {
            return false;
        }
        else {
            LiveData data = (LiveData) object;
            boolean handled = true;
            // A fieldId of 0 means the whole LiveData value changed. It sets bit 0 so the next
            // pass re-reads hasResults.
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }

                return handled;
            }
            else {
                handled = false;
            }
            return handled;
        }
    }

    @Override
    public final void setViewModel(ResultsViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 1 makes the next pass read hasResults from the new view model and move the
            // LiveData registration to it.
            this.dirtyFlags |= 2;
        }

        // Notifies observers of property id 2 on this binding, then schedules a rebind.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResultsViewModel viewModel = this.viewModel;
        int visibility = 0;
        long viewModelDirty = dirty & 7L;
        if(viewModelDirty != 0L) {
            LiveData<Boolean> hasResults = viewModel != null ? viewModel.hasResults() : null;
            // Re-registers slot 0 on the current LiveData, so its later changes reach
            // onFieldChange with id 0. Passing null when there is no view model drops any earlier
            // registration.
            this.updateLiveDataRegistration(0, hasResults);
            // safeUnbox turns a null LiveData or a null value into false, so a missing view model
            // hides the image.
            boolean show = ViewDataBinding.safeUnbox(hasResults != null ? hasResults.getValue() : null);
            if(viewModelDirty != 0L) {
                dirty |= show ? 16L : 8L;
            }

            if(!show) {
                // Example: hasResults holding true keeps visibility 0 (VISIBLE); false or null
                // gives GONE.
                visibility = View.GONE;
            }
        }

        // The image is touched only when one of bits 0 to 2 was set.
        if((dirty & 7L) != 0L) {
            this.resultsImage.setVisibility(visibility);
        }
    }
}
