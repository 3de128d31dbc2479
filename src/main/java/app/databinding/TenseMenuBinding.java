/*
 * Declares the abstract data-binding holder for the fragment_home layout, keeping a container,
 * five menu cards, a progress bar, two texts and a HomeViewModel reference. The constructor stores
 * the views, then exposes four of the cards again under the names the home screen uses and looks
 * up button_premium by id in the root view. The inflate overloads all go through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import home.HomeViewModel;

public abstract class TenseMenuBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final MaterialCardView thirdCard;

    public final MaterialCardView fourthCard;

    public final MaterialCardView fifthCard;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;
    public static final int NO_VALUE;
    /**
     * Not assigned here; getViewModel returns whatever has been stored in it.
     */
    public HomeViewModel viewModel;

    static {
        NO_VALUE = 0;
    }

    public TenseMenuBinding(Object bindingComponent, View root, FrameLayout container,
                            MaterialCardView firstCard, MaterialCardView secondCard,
                            MaterialCardView thirdCard, MaterialCardView fourthCard,
                            MaterialCardView fifthCard, ProgressBar progressBar, TextView titleText, TextView subtitleText) {
        // Reserves two observable local-field slots for a subclass's LiveData registrations.
        super(bindingComponent, root, 2);
        this.container = container;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // findViewById returns null when the layout holds no button_premium, so btnPremium can be
        // null.
        this.btnPremium = (MaterialCardView) root.findViewById(com.branetro.learnenglishtenses.R.id.button_premium);
        // These are aliases, not copies: btnPacks and firstCard name the same view, and so on up
        // to btnPrilemex and fourthCard. fifthCard has no alias.
        this.btnPacks = firstCard;
        this.btnLearnPacks = secondCard;
        this.btnTest = thirdCard;
        this.btnPrilemex = fourthCard;
    }

    public abstract void setViewModel(HomeViewModel vm);

    // The names the home screen uses for its menu cards.
    public final MaterialCardView btnPremium;
    public final MaterialCardView btnPacks;
    public final MaterialCardView btnLearnPacks;
    public final MaterialCardView btnTest;
    public final MaterialCardView btnPrilemex;

    public static TenseMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component, which is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TenseMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_home under root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<TenseMenuBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_home, root, attachToRoot, component);
    }

    public static TenseMenuBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view comes back detached.
        return inflate(inflater, null, false);
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
