/*
 * Abstract binding for the ad screen layout. A subclass passes the five views it finds in that
 * layout to the constructor, which stores them as public final fields. The static inflate
 * overloads build the concrete binding by inflating the fragment_ads layout through the data
 * binding library, and subclasses supply setupViews.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AdBinding extends ViewDataBinding {
    public static final int INIT_FLAG;

    public abstract void setupViews();

    public AdBinding(Object bindingComponent, View root, FrameLayout adFrame, Button skipAdButton, MaterialCardView adCardView, ProgressBar loadingSpinner, TextView adsTopText) {
        // A local field count of zero means this binding reserves no slots for observed LiveData
        // or observable fields.
        super(bindingComponent, root, 0);
        this.adFrame = adFrame;
        this.skipAdButton = skipAdButton;
        this.adCardView = adCardView;
        this.loadingSpinner = loadingSpinner;
        this.adsTopText = adsTopText;
    }

    static {
        INIT_FLAG = 0;
    }

    public final FrameLayout adFrame;
    public final Button skipAdButton;
    public final MaterialCardView adCardView;
    public final ProgressBar loadingSpinner;
    public final TextView adsTopText;

    public static AdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_ads and returns the binding the library creates for
        // that layout, cast to AdBinding.
        return ViewDataBinding.<AdBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_ads, root, attachToRoot, component);
    }

    public static AdBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }
}
