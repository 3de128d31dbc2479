/*
 * Holds the views of the premium screen layout for a data binding and offers the static inflate
 * calls that build one from that layout. A subclass looks the views up and hands them to the
 * constructor. The constructor keeps each view and also stores four of them a second time under
 * other field names, so both names point at one view object. All three inflate overloads end in
 * the four-argument form, and bindViewModel only forwards to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class PremiumBaseBinding extends ViewDataBinding {
    // The views under the names the premium screen uses for its buttons and link.
    public final TextView upgradeButton;
    public final TextView manageSubscriptionText;
    public final MaterialCardView actionButton;
    public final MaterialCardView policyButton;

    public static final int NO_ID;
    public final MaterialCardView buttonMonthly;
    public final MaterialCardView buttonOnetime;
    public final LottieAnimationView premiumAnimation;
    public final TextView textCancel;
    public final TextView textMonthlyPrice;
    public final TextView textMonthlyPriceSubtitle;
    public final TextView textMonthlySubscribed;
    public final TextView textOnetimePrice;
    public final TextView textOnetimeSubscribed;
    public final TextView textUpgradePremium;
    public final TextView textUpgradePremiumRead;
    public final TextView textUpgradedPremium;

    static {
        NO_ID = 0;
    }

    public PremiumBaseBinding(Object _bindingComponent, View _root
        , MaterialCardView buttonMonthly
        , MaterialCardView buttonOnetime
        , LottieAnimationView premiumAnimation
        , TextView textMonthlyPrice
        , TextView textMonthlyPriceSubtitle
        , TextView textMonthlySubscribed
        , TextView textOnetimePrice
        , TextView textOnetimeSubscribed
        , TextView textCancel
        , TextView textUpgradePremium
        , TextView textUpgradePremiumRead
        , TextView textUpgradedPremium
    ) {
        // The 0 tells ViewDataBinding that this binding registers no observable fields, so
        // onFieldChange has no local ids to handle.
        super(_bindingComponent, _root, 0);
        this.buttonMonthly = buttonMonthly;
        this.buttonOnetime = buttonOnetime;
        this.premiumAnimation = premiumAnimation;
        this.textMonthlyPrice = textMonthlyPrice;
        this.textMonthlyPriceSubtitle = textMonthlyPriceSubtitle;
        this.textMonthlySubscribed = textMonthlySubscribed;
        this.textOnetimePrice = textOnetimePrice;
        this.textOnetimeSubscribed = textOnetimeSubscribed;
        this.textCancel = textCancel;
        this.textUpgradePremium = textUpgradePremium;
        this.textUpgradePremiumRead = textUpgradePremiumRead;
        this.textUpgradedPremium = textUpgradedPremium;
        // These four aliases reuse views already stored above: upgradeButton is
        // textUpgradePremium, manageSubscriptionText is textCancel, actionButton is buttonOnetime
        // and policyButton is buttonMonthly.
        this.upgradeButton = textUpgradePremium;
        this.manageSubscriptionText = textCancel;
        this.actionButton = buttonOnetime;
        this.policyButton = buttonMonthly;
    }
    public abstract void setViewModel();

    /**
     * Calls the abstract setViewModel; in PremiumFragmentBinding that method has an empty body, so
     * the call changes nothing there.
     */
    public void bindViewModel() {
        setViewModel();
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    public static PremiumBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PremiumBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fragment_premium layout; the caller's root and attachToRoot go to the
        // inflater unchanged.
        return ViewDataBinding.<PremiumBaseBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_premium, root, attachToRoot, component);
    }

    /**
     * With no parent and no attaching, the caller must add the returned root view to a container
     * itself.
     */
    public static PremiumBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
