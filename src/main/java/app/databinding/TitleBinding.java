/*
 * Concrete binding for a title card layout. mapBindings puts the MaterialCardView root in slot 0
 * and the tvTitle text view in slot 1, and both are handed to ItemPlayBinding. The constructor
 * tags the root with itself and schedules a first bind. That bind only resets the pending bit,
 * since the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branetro.learnenglishtenses.R;

public final class TitleBinding extends ItemPlayBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvTitle, 1);
    }

    public long mDirtyFlags = -1L;

    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewIds));
    }

    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The superclass takes the text view before the card, so the slots go in reversed order:
        // bindings[1] first, then bindings[0].
        super(bindingComponent, rootView, (MaterialTextView) bindings[1],
                (MaterialCardView) bindings[0]);

        // cardView is the superclass field, already set from slot 0 when this line runs.
        cardView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);


        // Bit 0x1 keeps the first bind pending until executeBindings() clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

}
