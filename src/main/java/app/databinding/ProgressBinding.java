/*
 * Abstract binding for the test-result item layout. It holds a CircularProgressBar, a divider and
 * five text views, plus two bindable values, a SentenceViewModel and a Test. Subclasses implement
 * the two abstract setters, and setSettings and setItem only forward to them. The inflate
 * overloads load R.layout.item_test_result through inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.branetro.learnenglishtenses.util.CircularProgressBar;

import app.quiz2.Test;
import app.sentence.SentenceViewModel;

public abstract class ProgressBinding extends ViewDataBinding {


    public final View divider;

    public final CircularProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView footerText;

    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public SentenceViewModel sentenceViewModel;

    /**
     * Like sentenceViewModel, this starts as null.
     */
    public Test test;

    public ProgressBinding(Object obj, View view, CircularProgressBar progressBar, View divider,
                           AppCompatTextView titleText,
                           AppCompatTextView subtitleText,
                           AppCompatTextView valueText,
                           AppCompatTextView detailText,
                           AppCompatTextView footerText) {
        // Passes 0 local fields, so this base tracks no observable.
        super(obj, view, 0);

        // The views are stored in the order received. The parameter order differs from the field
        // order, with progressBar first and divider second.
        this.progressBar = progressBar;
        this.divider = divider;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;

    }

    public abstract void setSentenceViewModel(SentenceViewModel sentenceViewModel);

    public abstract void setTest(Test item);

    // The setter names the results list adapter calls.
    public void setSettings(SentenceViewModel vm) {
        setSentenceViewModel(vm);
    }

    /**
     * Forwards unchanged, so a null argument reaches setTest as null.
     */
    public void setItem(Test value) {
        setTest(value);
    }

    public static final int noId = 0;

    public static ProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.item_test_result, root, attachToRoot, component);
    }

    public static ProgressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
