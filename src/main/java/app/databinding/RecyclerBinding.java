/*
 * Declares the binding for the prilemex list layout. It holds the RecyclerView and a
 * PrilemexViewModel reference, which the subclass sets and getViewModel returns. The inflate
 * overloads all end in the four-argument form, which inflates fragment_prilemex.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.prilemex.PrilemexViewModel;

/**
 * Base for the prilemex list layout. The 0 passed to the super constructor means no observable
 * fields are registered.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int NO_ID;
    /**
     * A plain field, not an observed one: assigning it marks nothing dirty and triggers no rebind.
     */
    public PrilemexViewModel mViewModel;
    public final RecyclerView recyclerView;

    static {
        NO_ID = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(PrilemexViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component; the one-argument form below inflates with no
     * parent and without attaching.
     */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_prilemex, root, attachToRoot, component);
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public PrilemexViewModel getViewModel() {
        return mViewModel;
    }
}
