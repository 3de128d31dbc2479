/*
 * Abstract binding for the levels screen, holding its four cards, four progress bars and eight
 * text views as public final fields. The values come from the concrete subclass's constructor. The
 * subclass implements setItem for the LevelsViewModel, and getItem returns the model stored in
 * mItem. The inflate overloads all go through ViewDataBinding.inflateInternal with the
 * fragment_levels layout, which builds the concrete binding for the inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.practice.LevelsViewModel;

public abstract class ResultCardsBaseBinding extends ViewDataBinding {
    public final MaterialCardView bottomCard;
    public final TextView countText;
    public final TextView extraText;
    public final ProgressBar firstProgress;
    public final MaterialCardView footerCard;
    public final ProgressBar fourthProgress;
    /**
     * Read back by getItem; stays null until a setItem implementation stores a model here.
     */
    public LevelsViewModel mItem;
    public final TextView noteText;
    public final TextView percentText;
    public final MaterialCardView middleCard;
    public final ProgressBar secondProgress;
    public final TextView subtitleText;
    public final ProgressBar thirdProgress;
    public final TextView titleText;
    public final MaterialCardView topCard;
    public final TextView totalText;
    public final TextView valueText;

    public abstract void setItem(LevelsViewModel item);

    public ResultCardsBaseBinding(Object bindingComponent, View root, MaterialCardView topCard, MaterialCardView middleCard, MaterialCardView bottomCard, MaterialCardView footerCard, ProgressBar firstProgress, ProgressBar secondProgress, ProgressBar thirdProgress, ProgressBar fourthProgress, TextView titleText, TextView subtitleText, TextView countText, TextView percentText, TextView valueText, TextView totalText, TextView noteText, TextView extraText) {
        // Reserves 12 local field slots, so the concrete binding can register up to twelve
        // observables whose changes reach it through onFieldChange.
        super(bindingComponent, root, 12);
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.footerCard = footerCard;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.fourthProgress = fourthProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.percentText = percentText;
        this.valueText = valueText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.extraText = extraText;
    }

    public static ResultCardsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so adapters supplied through it apply
        // to this screen.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ResultCardsBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ResultCardsBaseBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_levels, root, attachToRoot, component);
    }

    public static ResultCardsBaseBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false inflates a detached view whose root layout
        // parameters are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public LevelsViewModel getItem() {
        // Returns the stored model without copying it; callers see later changes to it.
        return mItem;
    }
}
