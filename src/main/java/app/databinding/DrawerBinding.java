/*
 * Abstract data binding for a layout that holds a DrawerLayout and a NavigationView, and exposes
 * both as public fields. Each static inflate overload ends in the four-argument one, which
 * inflates R.layout.activity_home through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public DrawerBinding(Object obj, View view, DrawerLayout drawerLayout, NavigationView navigationView) {
        // The third argument, 0, is the local field count, so this binding observes nothing.
        super(obj, view, 0);
        this.drawerLayout = drawerLayout;
        this.navView = navigationView;

    }

    public static DrawerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DrawerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.activity_home, root, attachToRoot, component);
    }

    public static DrawerBinding inflate(android.view.LayoutInflater inflater) {
        // With a null root and attachToRoot false, the layout is inflated and returned unattached.
        return inflate(inflater, null, false);
    }
}
