/*
 * Holds the views of the tense detail layout, fragment_prilemex_detail_tabs, as final fields so
 * callers reach them without looking them up. A subclass passes each view in through the
 * constructor and implements setViewModel. inflate is the entry point that builds a binding from
 * the layout. Four more fields give second names to views already held, so both names refer to one
 * TextView object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import prilemex.PrilemexDetailViewModel;

public abstract class PrilemexDetailBinding extends ViewDataBinding {

    /**
     * Public and mutable, and nothing in this class writes it; setViewModel is abstract here.
     */
    public PrilemexDetailViewModel viewModel;

    public final AppCompatImageButton previousButton;

    public final AppCompatImageButton nextButton;

    public final AppCompatImageButton playButton;

    public final AppCompatImageButton stopButton;

    public final AppCompatImageButton repeatButton;

    public final AppCompatImageButton shareButton;

    public final AppCompatImageButton favoriteButton;

    public final AppCompatImageButton closeButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView tenseText;

    public final TextView pronounText;

    public final TextView verbText;

    public final TextView formText;

    public final TextView translationText;

    public final TextView exampleText;

    // Each card's sentence under the names the tense pages use: simple, perfect, continuous and
    // perfect continuous card, in document order.
    public final TextView textSubtitleSimple;

    public final TextView textSubtitlePerfect;

    public final TextView textSubtitleContinuous;

    public final TextView textSubtitlePerfectContinuous;

    public PrilemexDetailBinding(Object _bindingComponent, View _root
        , AppCompatImageButton previousButton, AppCompatImageButton nextButton, AppCompatImageButton playButton, AppCompatImageButton stopButton, AppCompatImageButton repeatButton, AppCompatImageButton shareButton, AppCompatImageButton favoriteButton, AppCompatImageButton closeButton, TextView titleText, TextView subtitleText, TextView tenseText, TextView pronounText, TextView verbText, TextView formText, TextView translationText
        , TextView exampleText) {
        // The 12 tells ViewDataBinding how many observable fields the binding can register, so
        // each local field id a subclass uses must be below 12.
        super(_bindingComponent, _root, 12);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.repeatButton = repeatButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tenseText = tenseText;
        this.pronounText = pronounText;
        this.verbText = verbText;
        this.formText = formText;
        this.translationText = translationText;
        this.exampleText = exampleText;
        // The four subtitle names create no views: each aliases a view passed above, so
        // pronounText and textSubtitleSimple are the same object, and text set through either name
        // shows in the same place.
        this.textSubtitleSimple = pronounText;
        // subtitleText doubles as the perfect card's sentence.
        this.textSubtitlePerfect = subtitleText;
        // titleText doubles as the continuous card's sentence.
        this.textSubtitleContinuous = titleText;
        // tenseText doubles as the perfect continuous card's sentence.
        this.textSubtitlePerfectContinuous = tenseText;
    }

    /**
     * Inflates fragment_prilemex_detail_tabs without attaching it: root only supplies layout
     * parameters, so the caller must add the returned view itself. The cast throws
     * ClassCastException if that layout's binding is not a PrilemexDetailBinding.
     */
    public static PrilemexDetailBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (PrilemexDetailBinding) ViewDataBinding.inflateInternal(inflater,
                com.branetro.learnenglishtenses.R.layout.fragment_prilemex_detail_tabs, root, false, null);
    }

    /**
     * Nothing is shown until a rebind runs after the model is set.
     */
    public abstract void setViewModel(PrilemexDetailViewModel viewModel);
}
