/*
 * Concrete binding for the drawer layout. mapBindings fills a two-slot array: slot 0 is the root
 * and becomes drawerLayout, and slot 1 is found by the navView id and becomes navView. The
 * constructor then records itself on the root and requests a rebind. setVariable, onFieldChange
 * and executeBindings change no view, since the layout binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.branetro.learnenglishtenses.R;

public final class DrawerNavBinding extends DrawerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.navView, 1);
    }

    public long dirtyFlags = -1L;

    public DrawerNavBinding(androidx.databinding.DataBindingComponent binding, View view) {
        // The 2 is the slot count: index 0 holds the DrawerLayout root and index 1 holds the view
        // that viewIds maps.
        this(binding, view, mapBindings(binding, view, 2, null, viewIds));
    }

    private DrawerNavBinding(androidx.databinding.DataBindingComponent binding, View view, Object[] bindings) {
        super(binding, view, (DrawerLayout) bindings[0], (NavigationView) bindings[1]);

        drawerLayout.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be found again from its root view.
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
        // Returning false means no observed-field change ever triggers a rebind.
        return false;
    }

    /**
     * Nothing is bound here. Clearing the flags makes hasPendingBindings() return false.
     */
    @Override
    public final void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }

    }
}
