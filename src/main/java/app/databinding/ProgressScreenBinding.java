/*
 * Declares the binding type for the fragment_test_results_detail layout, holding nine views (two
 * buttons, a circular progress bar, a recycler view, two animation views and three text views)
 * plus a results view model variable. A concrete subclass supplies the views to the constructor
 * and implements setViewModel. The static inflate overloads chain down to
 * ViewDataBinding.inflateInternal, using the default binding component unless one is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.results.detail.TestResultsDetailViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.branetro.learnenglishtenses.util.CircularProgressBar;

public abstract class ProgressScreenBinding extends ViewDataBinding {

    public static final int BIND_ID = 0;

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieAnimationView lottieFirst;
    @NonNull
    public final LottieAnimationView lottieSecond;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView footerView;
    /**
     * Starts null; getViewModel returns whatever has been assigned here, so it reflects only
     * values that a setter stores.
     */
    public TestResultsDetailViewModel viewModel;

    public ProgressScreenBinding(Object bindingComponent, View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, CircularProgressBar progressBar, RecyclerView recyclerView,
            LottieAnimationView lottieFirst, LottieAnimationView lottieSecond, AppCompatTextView titleView,
            AppCompatTextView subtitleView, AppCompatTextView footerView) {
        // The constructor passes 3, not BIND_ID, as the local field count, reserving three slots
        // for observable fields.
        super(bindingComponent, root, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.lottieFirst = lottieFirst;
        this.lottieSecond = lottieSecond;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(@Nullable TestResultsDetailViewModel viewModel);

    public static ProgressScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProgressScreenBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_test_results_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is not attached to any container.
     */
    public static ProgressScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public TestResultsDetailViewModel getViewModel() {
        return viewModel;
    }
}
