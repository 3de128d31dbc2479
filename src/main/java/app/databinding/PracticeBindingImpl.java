/*
 * Concrete binding for the same layout: the constructor maps the root into a four-slot array,
 * hands the button and web view to the parent, tags the root and marks an initial binding. Since
 * the layout has no expressions, each rebind only clears the dirty flags, so hasPendingBindings is
 * true from construction or invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

public final class PracticeBindingImpl extends PracticeBinding {

    /**
     * Layout id to slot in the array that mapBindings fills; slot 0 is the root, which is why the
     * size passed is 4.
     */
    public static final SparseIntArray practiceViewIds = new SparseIntArray();
    static {
        practiceViewIds.put(R.id.cardView_simple, 1);
        practiceViewIds.put(R.id.webView, 2);
        practiceViewIds.put(R.id.button_practice, 3);
    }

    public PracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, practiceViewIds));
    }
    private PracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (WebView) bindings[2]
            );
        // the card is only type-checked, no binding expression uses it
        MaterialCardView cardViewSimple = (MaterialCardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view.
        View decorView = root;
            decorView.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-binding bit (flag 0) is used; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
