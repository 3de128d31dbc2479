/*
 * Holds the packs screen's views: three cards, three progress bars and three texts, plus a
 * PacksViewModel that subclasses receive through setViewModel. The constructor stores the nine
 * views and gives each of the three cards a second name. The inflate overloads end in
 * inflateInternal with the fragment_packs layout. Without those arguments they use the default
 * component and no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.packs.PacksViewModel;

public abstract class TenseProgressBindingBase extends ViewDataBinding {
    // The past, present and future cards under the names the packs screen uses.
    public final MaterialCardView buttonPast;
    public final MaterialCardView buttonPresent;
    public final MaterialCardView buttonFuture;
    public final MaterialCardView continuousCard;
    public final ProgressBar continuousProgress;
    public final TextView continuousText;
    public final MaterialCardView perfectCard;
    public final ProgressBar perfectProgress;
    public final TextView perfectText;
    public final MaterialCardView simpleCard;
    public final ProgressBar simpleProgress;
    public final TextView simpleText;
    /**
     * Starts null; subclasses set it through setViewModel.
     */
    public PacksViewModel viewModel;

    public TenseProgressBindingBase(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, TextView textView, TextView textView2, TextView textView3) {
        // Reserves six local field ids for the observed values that the subclass registers.
        super(obj, view, 6);
        this.continuousCard = materialCardView;
        this.perfectCard = materialCardView2;
        this.simpleCard = materialCardView3;
        this.continuousProgress = progressBar;
        this.perfectProgress = progressBar2;
        this.simpleProgress = progressBar3;
        this.continuousText = textView;
        this.perfectText = textView2;
        this.simpleText = textView3;
        // buttonPast is perfectCard, buttonPresent is simpleCard and buttonFuture is
        // continuousCard: the same objects under two names.
        this.buttonPast = materialCardView2;
        this.buttonPresent = materialCardView3;
        this.buttonFuture = materialCardView;
    }

    public abstract void setViewModel(PacksViewModel viewModel);

    public static TenseProgressBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TenseProgressBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TenseProgressBindingBase>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_packs, root, attachToRoot, component);
    }

    public static TenseProgressBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
