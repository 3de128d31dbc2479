/*
 * Binds the About screen layout, which has no variables or observed values, so the binding only
 * finds its views and tracks whether a pass is pending. The public constructor collects fourteen
 * view slots with mapBindings, hands eight of them to AboutBindingBase and tags the root view with
 * this binding. dirtyFlags is the only shared state. The constructor and invalidateAll set it to 1
 * and request a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

public final class AboutBinding extends AboutBindingBase {
    /**
     * Maps each layout view id to its slot in the bindings array, from 1 to 13; slot 0 holds the
     * root ScrollView.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * -1 marks every bit dirty until the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.about_cardview, 1);
        viewIndexMap.put(R.id.about_header_image, 2);
        viewIndexMap.put(R.id.about_app_logo, 3);
        viewIndexMap.put(R.id.about_app_title, 4);
        viewIndexMap.put(R.id.about_version, 5);
        viewIndexMap.put(R.id.about_sub_title, 6);
        viewIndexMap.put(R.id.about_divider_1, 7);
        viewIndexMap.put(R.id.about_share, 8);
        viewIndexMap.put(R.id.about_rate, 9);
        viewIndexMap.put(R.id.about_contact, 10);
        viewIndexMap.put(R.id.about_feedback, 11);
        viewIndexMap.put(R.id.about_privacy, 12);
        viewIndexMap.put(R.id.about_terms, 13);
    }

    public AboutBinding(DataBindingComponent dataBindingComponentParam, View viewParam) {
        // Fourteen slots: the root in slot 0 plus the thirteen ids listed in viewIndexMap.
        this(dataBindingComponentParam, viewParam, mapBindings(dataBindingComponentParam, viewParam, 14, null, viewIndexMap));
    }

    // Receives the views of the layout, indexed by binding slot.
    private AboutBinding(DataBindingComponent dataBindingComponentParam, View viewParam, Object[] bindings) {
        // Slots follow viewIndexMap, so the base receives contact 10, divider 7, feedback 11,
        // privacy 12, rate 9, share 8, terms 13 and version 5, in its parameter order.
        super(dataBindingComponentParam, viewParam, (AppCompatTextView) bindings[10], (View) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[5]);
        CardView appLogo = (CardView) bindings[3];
        AppCompatTextView appTitle = (AppCompatTextView) bindings[4];
        MaterialCardView aboutCard = (MaterialCardView) bindings[1];
        AppCompatImageView headerImage = (AppCompatImageView) bindings[2];
        AppCompatTextView subTitle = (AppCompatTextView) bindings[6];
        ((ScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding later from the root view.
        viewParam.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With one bit set, hasPendingBindings answers true until the first executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
