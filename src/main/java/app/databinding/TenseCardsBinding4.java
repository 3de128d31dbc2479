/*
 * Declares the binding type for the fragment_learn_packs layout: three card views inside a root
 * linear layout, plus a packs view model variable whose setter the concrete subclass implements.
 * The static inflate overloads fall through to ViewDataBinding.inflateInternal, filling in the
 * default component and a null, unattached parent where the caller leaves them out.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.packs.PacksViewModel;

public abstract class TenseCardsBinding4 extends ViewDataBinding {

    public static final int BIND_ID = 0;

    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final MaterialCardView cardSecond;
    @NonNull
    public final MaterialCardView cardThird;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts null; it holds whatever setViewModel stores, and nothing in this type reads it.
     */
    public PacksViewModel viewModel;

    public TenseCardsBinding4(Object bindingComponent, View root, MaterialCardView cardFirst,
            MaterialCardView cardSecond, MaterialCardView cardThird, LinearLayout rootLayout) {
        // BIND_ID, which is 0, is the local field count, so no observable field is registered.
        super(bindingComponent, root, BIND_ID);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable PacksViewModel viewModel);

    public static TenseCardsBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TenseCardsBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TenseCardsBinding4>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_learn_packs, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent with attach set to false.
     */
    public static TenseCardsBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
