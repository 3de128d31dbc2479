/*
 * Holds the views of the fragment_test_results layout (a title, a button, a Lottie animation and a
 * RecyclerView) together with a SentenceViewModel that subclasses bind through setViewModel. The
 * inflate overloads fill in the default binding component or a null, unattached parent and inflate
 * that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.sentence.SentenceViewModel;

public abstract class SentenceBindingBase extends ViewDataBinding {
    public SentenceViewModel viewModel;
    public static final int DEFAULT_FLAG = 0;

    public final AppCompatTextView titleView;

    public final Button button;

    public final LottieAnimationView lottieView;

    public final RecyclerView recyclerView;

    public SentenceBindingBase(Object obj, View view, Button button, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // Reserves two observed local fields in the base class for subclasses.
        super(obj, view, 2);
        this.button = button;
        this.lottieView = lottieAnimationView;
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
    }

    public abstract void setViewModel(SentenceViewModel sentenceViewModel);

    public static SentenceBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SentenceBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, so the inflated layout's binding has to extend this
        // class.
        return ViewDataBinding.<SentenceBindingBase>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_test_results, root, attachToRoot, component);
    }

    public static SentenceBindingBase inflate(android.view.LayoutInflater inflater) {
        // With no parent, the returned root view is not attached anywhere.
        return inflate(inflater, null, false);
    }
}
