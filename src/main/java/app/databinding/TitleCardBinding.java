package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a title text inside its card. noId (0) is passed as the third super argument.
 */
public abstract class TitleCardBinding extends ViewDataBinding {

    public static final int noId = 0;
    public final MaterialTextView titleView;
    public final MaterialCardView cardView;


    public TitleCardBinding(Object bindingComponent, View rootView, MaterialTextView titleView, MaterialCardView cardView) {
        super(bindingComponent, rootView, noId);
        this.titleView = titleView;
        this.cardView = cardView;

    }

}
