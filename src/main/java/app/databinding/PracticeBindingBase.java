/*
 * Holds the views of the fragment_learn_levels layout for a LevelsViewModel: four cards, each with
 * a title and an info text, plus a subtitle on the test card. Subclasses supply setViewModel. The
 * static inflate overloads all end in inflateInternal with that layout, filling in a null parent
 * with no attach, or the default binding component, when these are not given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.practice.LevelsViewModel;

public abstract class PracticeBindingBase extends ViewDataBinding {
    public LevelsViewModel mViewModel;
    
    public static final int DEFAULT_FLAG = 0;

    public final TextView conjugateInfoView;

    public final TextView conjugateTitleView;

    public final MaterialCardView conjugateCard;

    public final TextView learnInfoView;

    public final TextView learnTitleView;

    public final MaterialCardView learnCard;

    public final TextView packsInfoView;

    public final MaterialTextView packsTitleView;

    // The name the learn screen uses for the packs title.
    public final MaterialTextView title;

    public final MaterialCardView packsCard;

    public final TextView testInfoView;

    public final TextView testSubtitleView;

    public final TextView testTitleView;

    public final MaterialCardView testCard;

    public PracticeBindingBase(Object obj, View view, MaterialCardView learnCardView, MaterialCardView conjugateCardView, MaterialCardView packsCardView, MaterialCardView testCardView, TextView learnTitleView, TextView learnInfoView, TextView conjugateTitleView, TextView conjugateInfoView, MaterialTextView packsTitleView, TextView packsInfoView, TextView testTitleView, TextView testInfoView, TextView testSubtitleView) {
        // The third argument reserves four observed local fields in the base class for subclasses.
        super(obj, view, 4);
        this.learnCard = learnCardView;
        this.conjugateCard = conjugateCardView;
        this.packsCard = packsCardView;
        this.testCard = testCardView;
        this.learnTitleView = learnTitleView;
        this.learnInfoView = learnInfoView;
        this.conjugateTitleView = conjugateTitleView;
        this.conjugateInfoView = conjugateInfoView;
        this.packsTitleView = packsTitleView;
        // title and packsTitleView hold the same view, so text set through either changes the same
        // widget.
        this.title = packsTitleView;
        this.packsInfoView = packsInfoView;
        this.testTitleView = testTitleView;
        this.testInfoView = testInfoView;
        this.testSubtitleView = testSubtitleView;
    }

    public abstract void setViewModel(LevelsViewModel levelsViewModel);

    public static PracticeBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PracticeBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, so the binding made for the layout has to extend this
        // class.
        return ViewDataBinding.<PracticeBindingBase>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_learn_levels, root, attachToRoot, component);
    }

    public static PracticeBindingBase inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflated root is returned unattached and its layout parameters from
        // the layout are not applied.
        return inflate(inflater, null, false);
    }
}
