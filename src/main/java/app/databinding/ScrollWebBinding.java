/*
 * Concrete binding for a layout with a ScrollView root that holds a MaterialCardView and a
 * WebView. It passes the card and the web view up to WebCardBinding, tags the root with itself and
 * schedules one bind. With no variables and no observed fields, dirtyFlags only records whether
 * that first bind or an invalidateAll is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

public final class ScrollWebBinding extends WebCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cardView_simple, 1);
        viewIds.put(R.id.webView, 2);
    }

    public long dirtyFlags = -1L;


    public ScrollWebBinding(androidx.databinding.DataBindingComponent binding, View view) {
        // Three slots: index 0 is the ScrollView root, index 1 the card and index 2 the web view,
        // as viewIds assigns.
        this(binding, view, mapBindings(binding, view, 3, null, viewIds));
    }

    private ScrollWebBinding(androidx.databinding.DataBindingComponent binding, View view, Object[] bindings) {
        super(binding, view, (MaterialCardView) bindings[1], (WebView) bindings[2]);

        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
