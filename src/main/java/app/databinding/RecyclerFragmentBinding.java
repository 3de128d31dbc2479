/*
 * Binds the prilemex list layout with no data expressions. The constructor finds the root and the
 * RecyclerView, hands the list to RecyclerBinding and schedules one pass. executeBindings only
 * clears the pending flags, and setViewModel just stores the view model without marking anything
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.prilemex.PrilemexViewModel;
import com.branetro.learnenglishtenses.R;

public final class RecyclerFragmentBinding extends RecyclerBinding  {

    /**
     * Only the RecyclerView is found by id; mapBindings fills a 2-entry array with the root at
     * slot 0 and the list at slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RecyclerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A pending bit so that the first pass runs; hasPendingBindings stays true until
            // executeBindings zeroes the flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void setViewModel(PrilemexViewModel ViewModel) {
        // Assignment only, with no dirty bit and no requestRebind, so a new view model does not
        // change any view here.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
