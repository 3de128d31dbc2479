/*
 * Shows the lesson page of one English tense in a WebView and a button to practise that tense. The
 * tense is picked by the itemId navigation argument, which chooses both the HTML page to load and
 * the title on the practice button. The DialogFactory and UserSettings objects are fetched from
 * Koin only when first used. Once the view exists, a coroutine tied to the view lifecycle is
 * started, and applyTheme swaps in a StyledWebViewClient with dark or light colours.
 */
package com.branetro.learnenglishtenses.ui.learn;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.branetro.learnenglishtenses.R;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.PracticeBinding;

import app.dialog.DialogFactory;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.Lazy;

import app.learn.StyledWebViewClient;
import app.learn.TenseArgs;
import app.learn.TenseClickListener;
import app.learn.ThemeSyncCoroutine;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.settings.Theme;
import app.settings.UserSettings;

/**
 * Fragment that shows the lesson page of one English tense in a WebView.
 */
public final class LearnTenseFragment extends Fragment {
    /**
     * Set in onCreateView and unbound in onDestroyView, so onViewCreated and applyTheme must only
     * run while the view exists.
     */
    public PracticeBinding binding;
    /**
     * Parses TenseArgs from the arguments bundle on the first getValue call and keeps the result,
     * so every later call reads the same arguments.
     */
    public final NavArgsLazy navArgs;

    public Dialog dialog;

    public static final int DEFAULT_POSITION = 0;
    /**
     * Resolved from Koin by SettingsProvider the first time getValue is called.
     */
    public final Lazy dialogFactory;
    /**
     * Resolved from Koin by ThemeProvider the first time getValue is called.
     */
    public final Lazy userSettings;

    public LearnTenseFragment() {
        super();
        // The constructor only builds the lazies, so the arguments and Koin are not touched until
        // a value is first read.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TenseArgs.class), new ArgsBundleProvider(this));
        this.dialogFactory = LazyKt.lazy(new SettingsProvider(this));
        this.userSettings = LazyKt.lazy(new ThemeProvider(this));
    }

    /**
     * Gives NavArgsLazy its bundle, and throws IllegalStateException if the fragment was created
     * without an arguments bundle.
     */
    private static final class ArgsBundleProvider extends Lambda implements Function0 {
        private final Fragment fragment;
        ArgsBundleProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            } else {
                throw new IllegalStateException((new StringBuilder()).append("Fragment ").append(this.fragment).append(" has null arguments").toString());
            }
        }
    }

    /**
     * Resolves the DialogFactory from the Koin instance reached through the given callbacks, with
     * no qualifier and no parameters.
     */
    private static final class SettingsProvider extends Lambda implements Function0 {
        private final ComponentCallbacks callbacks;

        SettingsProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public Object invoke() {
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(DialogFactory.class), null, null);

        }
    }

    /**
     * Resolves the UserSettings from the Koin instance reached through the given callbacks, with
     * no qualifier and no parameters.
     */
    private static final class ThemeProvider extends Lambda implements Function0 {
        private final ComponentCallbacks callbacks;

        ThemeProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public Object invoke() {
            return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null);

        }
    }

    /**
     * Inflates the root view with ViewDataBinding.
     *
     * @param inflater The LayoutInflater object that can be used to inflate views
     *                 in the fragment.
     * @param container The parent view that the fragment's UI should be attached to.
     *                  This can be null.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return The root view of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_tense,
                container, false, null);

        setHasOptionsMenu(true);
        View root = binding.getRoot();
        return root;
    }

    /**
     * Unbinds the data binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    /**
     * Loads the page of the selected tense into the WebView, starts the theme
     * coroutine and sets up the practice button.
     *
     * @param view               The root view of the fragment.
     *
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The directory prefix comes from a string resource, so each locale can point at its own
        // lesson pages, loaded as prefix + "/tN.html".
        String assets = this.getResources().getString(R.string.language_assets_directory);
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardView_background));

        // The scope belongs to the view lifecycle, so the coroutine is cancelled when the view is
        // destroyed and cannot reach the binding after it is unbound.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThemeSyncCoroutine(this, null));

        String itemId = getTenseArgs().itemId;
        // Only the ids "1" to "12" load a page; for example, "7" loads assets + "/t7.html". Any
        // other id loads nothing, and the WebView stays empty.
        switch (itemId) {
            case "1":
                binding.webView.loadUrl(assets + "/t1.html");
                break;
            case "2":
                binding.webView.loadUrl(assets + "/t2.html");
                break;
            case "3":
                binding.webView.loadUrl(assets + "/t3.html");
                break;
            case "4":
                binding.webView.loadUrl(assets + "/t4.html");
                break;
            case "5":
                binding.webView.loadUrl(assets + "/t5.html");
                break;
            case "6":
                binding.webView.loadUrl(assets + "/t6.html");
                break;
            case "7":
                binding.webView.loadUrl(assets + "/t7.html");
                break;
            case "8":
                binding.webView.loadUrl(assets + "/t8.html");
                break;
            case "9":
                binding.webView.loadUrl(assets + "/t9.html");
                break;
            case "10":
                binding.webView.loadUrl(assets + "/t10.html");
                break;
            case "11":
                binding.webView.loadUrl(assets + "/t11.html");
                break;
            case "12":
                binding.webView.loadUrl(assets + "/t12.html");
                break;
        }

        // The label is practice_tense, a space, the tense title, a space, then
        // practice_tense_tense. The parsed id is used directly as the array index, so id "3" picks
        // index 3. A non-numeric id throws NumberFormatException, and id "12" needs at least 13
        // titles.
        String localizedPracticeText = this.getResources().getString(R.string.practice_tense) + " "
                + this.getResources().getStringArray(R.array.tense_titles)[Integer.parseInt(getTenseArgs().itemId)] + " "
                + this.getResources().getString(R.string.practice_tense_tense);
        binding.practiceButton.setText(localizedPracticeText);
        // The listener gets this fragment, so its click handling can reach the fragment's
        // arguments and navigation.
        binding.practiceButton.setOnClickListener(new TenseClickListener(this));
    }

    /**
     * Dark theme gets light grey text on a near-black background; every other theme gets dark text
     * on a light grey background. The view must exist, since the binding is used directly.
     */
    public static final void applyTheme(LearnTenseFragment fragment, Theme theme) {
        String colorWebText;
        String colorMaterialBg;
        if (theme == Theme.THEME_DARK) {
            colorWebText = "#bfbdbd";
            colorMaterialBg = "#101113";
        } else {
            colorWebText = "#212121";
            colorMaterialBg = "#F6F6F6";
        }

        fragment.binding.webView.setWebViewClient(new StyledWebViewClient(colorWebText, colorMaterialBg));
    }

    /**
     * Casts the stored lazy value, which NavArgsLazy builds as TenseArgs.
     */
    public final TenseArgs getTenseArgs() {
        return (TenseArgs)this.navArgs.getValue();
    }
}
