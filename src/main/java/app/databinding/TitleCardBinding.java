/*
 * Abstract binding for R.layout.item_play that holds a title text view and a card, with the card
 * published under two field names, cardView and wordLayout. The inflate overloads fill in a
 * default component and a null root before calling inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TitleCardBinding extends ViewDataBinding {

    public static final int noId = 0;
    public final MaterialTextView titleView;
    public final MaterialCardView cardView;
    // The same card under the name the word adapters use.
    public final MaterialCardView wordLayout;


    public TitleCardBinding(Object bindingComponent, View rootView, MaterialTextView titleView, MaterialCardView cardView) {
        // noId, which is 0, is passed as the local field count.
        super(bindingComponent, rootView, noId);
        this.titleView = titleView;
        this.cardView = cardView;
        // Both fields point to one object, so a change made through wordLayout also shows through
        // cardView.
        this.wordLayout = cardView;

    }

    public static TitleCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TitleCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TitleCardBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.item_play, root, attachToRoot, component);
    }

    public static TitleCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
