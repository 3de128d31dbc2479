/*
 * Concrete binding for the tense detail layout that only wires up views. It finds the tab layout
 * and the pager by id, stores itself on the root view and keeps one dirty flag. With no bound
 * expressions, executeBindings just clears that flag. onFieldChange always returns false, so no
 * observed change triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branetro.learnenglishtenses.R;

import prilemex.PrilemexDetailViewModel;

public final class TabPagerBindingImpl extends TabPagerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 come from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the only flag, so hasPendingBindings reports true until the first
                // executeBindings pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(PrilemexDetailViewModel ViewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, because there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
