/*
 * Binding for a ScrollView layout holding a card and a WebView. The constructor hands both views,
 * from slots 1 and 2, to the base class and clears the root's tag. It then sets dirty bit 1 and
 * schedules a pass. No variables or expressions exist, so executeBindings only clears that bit,
 * and invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

public final class WebViewCardBinding extends WebCardBinding {
    /**
     * Slot 1 holds the card and slot 2 the WebView; the root is slot 0.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView_simple, 1);
        viewIds.put(R.id.webView, 2);
    }

    public WebViewCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root, the card and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private WebViewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (WebView) bindings[2]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag ends the pass and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
