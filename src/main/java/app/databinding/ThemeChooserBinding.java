/*
 * Base binding for fragment_test that holds two cards and a ResultsViewModel reference. The count
 * passed to ViewDataBinding is 1, so a subclass has one observable field id, 0, to use.
 * getViewModel returns the public field directly; nothing in this class assigns it, and
 * setViewModel is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.results.ResultsViewModel;

public abstract class ThemeChooserBinding extends ViewDataBinding {

    public static final int ZERO;

    public ResultsViewModel viewModel;

    public final com.google.android.material.card.MaterialCardView firstCard;

    public final com.google.android.material.card.MaterialCardView secondCard;

    static {
        // Set here rather than in the declaration, so ZERO is read at run time and is not inlined
        // as a constant.
        ZERO = 0;
    }

    public ThemeChooserBinding(Object _bindingComponent, View _root
        , com.google.android.material.card.MaterialCardView firstCard
        , com.google.android.material.card.MaterialCardView secondCard
    ) {
        super(_bindingComponent, _root, 1);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    public abstract void setViewModel(ResultsViewModel viewModel);

    public static ThemeChooserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent unless the caller passes another one
        // through the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ThemeChooserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The result is typed as ThemeChooserBinding; if this layout's binding is of another
        // class, the call site fails with ClassCastException.
        return ViewDataBinding.<ThemeChooserBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_test, root, attachToRoot, component);
    }

    public static ThemeChooserBinding inflate(android.view.LayoutInflater inflater) {
        // No parent: the returned root view has no layout parameters until the caller adds it.
        return inflate(inflater, null, false);
    }

    public ResultsViewModel getViewModel() {
        return viewModel;
    }
}
