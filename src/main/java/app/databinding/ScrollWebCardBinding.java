/*
 * Concrete binding for the same scroll, card and web-view arrangement as ScrollWebBinding, but
 * built on WebViewBinding, which keeps only the WebView. mapBindings fills three slots from the
 * ScrollView root and the two ids in viewIds, and the card is cast and then dropped. A single
 * dirty bit tracks the pending first bind and any invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

public final class ScrollWebCardBinding extends WebViewBinding {


    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cardView_simple, 1);
        viewIds.put(R.id.webView, 2);
    }

    public long dirtyFlags = -1L;

    public ScrollWebCardBinding(androidx.databinding.DataBindingComponent binding, View view) {
        this(binding, view, mapBindings(binding, view, 3, null, viewIds));
    }

    private ScrollWebCardBinding(androidx.databinding.DataBindingComponent binding, View view, Object[] bindings) {
        // Only slot 2 reaches the superclass, so webView is the one view field this binding
        // exposes.
        super(binding, view, (WebView) bindings[2]);
        // The cast still throws ClassCastException if slot 1 is not a MaterialCardView, even
        // though the value is not kept.
        MaterialCardView cardView = (MaterialCardView) bindings[1];
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Bit 0x1 keeps the first bind pending until executeBindings() clears it.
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
