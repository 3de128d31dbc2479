/*
 * Inflates item_play through the data binding runtime and returns it typed as this class; the
 * three inflate overloads all end in the four-argument one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The play word item binding under the name the play adapter uses; it adds nothing to
 * TitleCardBinding.
 */
public abstract class ItemPlayBinding extends TitleCardBinding {

    public ItemPlayBinding(Object bindingComponent, View rootView, MaterialTextView titleView, MaterialCardView cardView) {
        super(bindingComponent, rootView, titleView, cardView);
    }

    public static ItemPlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal casts the binding made for item_play to ItemPlayBinding, which holds
        // only if that layout's binding class extends this one.
        return ViewDataBinding.<ItemPlayBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.item_play, root, attachToRoot, component);
    }

    public static ItemPlayBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the layout root's own layout parameters are not applied, and the caller
        // adds the root itself.
        return inflate(inflater, null, false);
    }
}
