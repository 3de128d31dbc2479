/*
 * Inflates fragment_play through the data binding runtime and returns it typed as this class, with
 * every view passed through unchanged to TenseListBinding. The three inflate overloads all end in
 * the four-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The play screen binding under the name its observers use; it adds nothing to TenseListBinding.
 */
public abstract class PlayBinding extends TenseListBinding {

    public PlayBinding(Object bindingComponent, View root, MaterialCardView cardViewTop, MaterialCardView cardViewMiddle, MaterialCardView cardViewBottom, ExtendedFloatingActionButton addFab, ProgressBar progressBar, RecyclerView tenseRecycler, TextView textTitle, TextView textSubtitle, TextView textDescription, TextView textExample, TextView textNote, TextView textCount, TextView textLabel, TextView textHint, TextView textFooter) {
        // All seventeen views go up in the same order, so this parameter list must match
        // TenseListBinding's constructor position for position.
        super(bindingComponent, root, cardViewTop, cardViewMiddle, cardViewBottom, addFab, progressBar, tenseRecycler, textTitle, textSubtitle, textDescription, textExample, textNote, textCount, textLabel, textHint, textFooter);
    }

    public static PlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast inside inflateInternal holds only if fragment_play's binding class extends
        // PlayBinding.
        return ViewDataBinding.<PlayBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_play, root, attachToRoot, component);
    }

    public static PlayBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }
}
