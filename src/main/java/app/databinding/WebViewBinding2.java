/*
 * Binding for a layout whose root is a ScrollView, holding a card and a WebView. It declares no
 * variables and no expressions, so its only state is dirty bit 1, set by the constructor and
 * invalidateAll. executeBindings just clears that bit. The constructor passes only the WebView
 * from slot 2 to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.branetro.learnenglishtenses.R;

public final class WebViewBinding2 extends WebViewBinding {
    /**
     * Slot 1 is the card and slot 2 the WebView; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView_simple, 1);
        viewIds.put(R.id.webView, 2);
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, card and WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WebView) bindings[2]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending pass so hasPendingBindings reports true until executeBindings
            // runs.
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
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
