/*
 * Holds the About screen's views as public fields and inflates its layout. The constructor stores
 * eight views passed by the subclass, then stores six of them again under button names, so each
 * button field is the same object as one text field. The three inflate overloads all end in
 * inflateInternal with the fragment_about layout. The one-argument form attaches to no parent, and
 * the three-argument form uses the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBindingBase extends ViewDataBinding {
    // The same texts under the names the About screen gives its buttons.
    public final AppCompatTextView feedbackButton;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView policyButton;
    public final AppCompatTextView moreButton;
    public final AppCompatTextView miscButton;
    public final AppCompatTextView termsButton;
    public static final int INIT_FLAG = 0;
    public final AppCompatTextView contactText;
    public final View divider;
    public final AppCompatTextView feedbackText;
    public final AppCompatTextView privacyText;
    public final AppCompatTextView rateText;
    public final AppCompatTextView shareText;
    public final AppCompatTextView termsText;
    public final AppCompatTextView versionText;

    public AboutBindingBase(Object obj, View view, AppCompatTextView appCompatTextView, View view2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        // Zero local field ids, since this layout observes no values.
        super(obj, view, 0);
        this.contactText = appCompatTextView;
        this.divider = view2;
        this.feedbackText = appCompatTextView2;
        this.privacyText = appCompatTextView3;
        this.rateText = appCompatTextView4;
        this.shareText = appCompatTextView5;
        this.termsText = appCompatTextView6;
        this.versionText = appCompatTextView7;
        // Aliases: feedbackButton is feedbackText, actionButton is rateText, policyButton is
        // privacyText, moreButton is shareText, miscButton is contactText and termsButton is
        // termsText. A listener or text set through either name acts on the same view.
        this.feedbackButton = appCompatTextView2;
        this.actionButton = appCompatTextView4;
        this.policyButton = appCompatTextView3;
        this.moreButton = appCompatTextView5;
        this.miscButton = appCompatTextView;
        this.termsButton = appCompatTextView6;
    }

    public static AboutBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AboutBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AboutBindingBase>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_about, root, attachToRoot, component);
    }

    public static AboutBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null root with attachToRoot false inflates a hierarchy that is not attached to any
        // parent.
        return inflate(inflater, null, false);
    }
}
