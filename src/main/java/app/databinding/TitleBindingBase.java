/*
 * Declares the state of the item_verb binding: a Verb for the title text and a PrilemexViewModel,
 * both set through the two abstract setters, plus the title view. The inflate overloads end in
 * inflateInternal with the item_verb layout, using the default component and no parent when those
 * are not given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.prilemex.PrilemexViewModel;
import app.verbs.Verb;

public abstract class TitleBindingBase extends ViewDataBinding {
    public Verb titleItem;
    public PrilemexViewModel viewState;
    public final TextView title;

    public TitleBindingBase(Object obj, View root2, TextView title2) {
        // Zero local field ids, since neither variable is observed for changes.
        super(obj, root2, 0);
        this.title = title2;
    }

    public abstract void setTitleItem(Verb titleItem);

    public abstract void setViewState(PrilemexViewModel viewState);

    public static TitleBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitleBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TitleBindingBase>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.item_verb, root, attachToRoot, component);
    }

    public static TitleBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
