package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the drawer root and its navigation view. Subclasses supply both from their bound view
 * array.
 */
public abstract class DrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public DrawerBinding(Object obj, View view, DrawerLayout drawerLayout, NavigationView navigationView) {
        super(obj, view, 0);
        this.drawerLayout = drawerLayout;
        this.navView = navigationView;

    }

}
