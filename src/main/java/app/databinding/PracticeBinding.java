/*
 * Declares the binding type for the fragment_learn_tense layout, holding the practice button and
 * web view that a concrete subclass hands to the constructor. The static inflate overloads funnel
 * into ViewDataBinding.inflateInternal, which creates that subclass from the layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PracticeBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the local field count, so 0 means this binding observes no
     * fields.
     */
    public static final int BIND_ID = 0;

    @NonNull
    public final MaterialButton practiceButton;
    @NonNull
    public final WebView webView;

    public PracticeBinding(Object bindingComponent, View root, MaterialButton practiceButton,
            WebView webView) {
        super(bindingComponent, root, BIND_ID);
        this.practiceButton = practiceButton;
        this.webView = webView;
    }

    public static PracticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PracticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PracticeBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_learn_tense, root, attachToRoot, component);
    }

    /**
     * Short form: no parent and no attach, then the default component through the three-argument
     * overload.
     */
    public static PracticeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
