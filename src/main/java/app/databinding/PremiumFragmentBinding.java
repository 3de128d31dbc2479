/*
 * Binds the premium screen layout without any data. The constructor finds the views, passes them
 * up to PremiumBaseBinding and schedules one binding pass, and executeBindings then only clears
 * the pending flags. No variable or observable is accepted, so after that first pass the views
 * keep whatever the layout and callers put into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

public final class PremiumFragmentBinding extends PremiumBaseBinding  {

    /**
     * Maps view ids to slots of the 17-entry array from mapBindings; slot 0 holds the root, and
     * the constructor reads only some of the slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor stores 2, so hasPendingBindings is true from the
     * start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.premium_animation, 1);
        sViewsWithIds.put(R.id.textview_upgrade_premium_read, 2);
        sViewsWithIds.put(R.id.premium_ads, 3);
        sViewsWithIds.put(R.id.about_privacy, 4);
        sViewsWithIds.put(R.id.about_privacy2, 5);
        sViewsWithIds.put(R.id.textview_upgraded_premium, 6);
        sViewsWithIds.put(R.id.textview_upgrade_premium, 7);
        sViewsWithIds.put(R.id.button_premium_monthly, 8);
        sViewsWithIds.put(R.id.text_monthly_price, 9);
        sViewsWithIds.put(R.id.text_monthly_subscribed, 10);
        sViewsWithIds.put(R.id.text_monthly_price_susbtitle, 11);
        sViewsWithIds.put(R.id.button_premium_onetime, 12);
        sViewsWithIds.put(R.id.text_onetime_price, 13);
        sViewsWithIds.put(R.id.text_onetime_subscribed, 14);
        sViewsWithIds.put(R.id.text_onetime_price_susbtitle, 15);
        sViewsWithIds.put(R.id.textview_cancel, 16);
    }

    public PremiumFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Finds every view once with mapBindings and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the order PremiumBaseBinding's constructor expects; a
     * wrong slot number would throw ClassCastException or hand over the wrong view.
     */
    private PremiumFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[8]
            , (MaterialCardView) bindings[12]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks a pending pass, so requestRebind leads to executeBindings, which clears the
            // mark.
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
        // With no observables registered there is nothing to mark dirty, so every change is
        // reported as unhandled.
        return false;
    }

    @Override
    public final void setViewModel() {}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0L;
            return;
        }
    }
}
