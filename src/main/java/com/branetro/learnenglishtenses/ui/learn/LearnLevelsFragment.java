package com.branetro.learnenglishtenses.ui.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.branetro.learnenglishtenses.R;

import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.navigation.fragment.NavHostFragment;
import org.koin.androidx.viewmodel.GetViewModelKt;

import app.databinding.PracticeBindingBase;

import kotlin.jvm.functions.Function0;

import app.handlers.ActionClickListener;
import app.handlers.MiscClickListener;
import app.handlers.PolicyClickListener;

import kotlin.Lazy;

import app.learn.LearnLevelsFragmentArgs;

import app.ui.misc.MultiActionClickListener;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import app.practice.LevelsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.context.GlobalContext;

import androidx.core.text.HtmlCompat;

/**
 * Fragment that shows the tense levels and opens the lesson of a chosen tense.
 */
public final class LearnLevelsFragment extends Fragment {
    public PracticeBindingBase binding;

    /**
     * The arguments are read lazily, so nothing touches them while the fragment is constructed.
     * The first read happens when the ViewModel is first resolved.
     */
    public final NavArgsLazy navArgs;
    public static final int DEFAULT_POSITION = 0;
    public final Lazy viewModel;

    public LearnLevelsFragment() {
        super();
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LearnLevelsFragmentArgs.class), new ArgsBundleProvider(this));

        // Create an argument supplier lambda
        Function0 argsSupplier = new Function0() {
            @Override
            public Object invoke() {
                // This runs only when the ViewModel is first resolved. itemId and isQuiz are
                // handed to the ViewModel as its creation arguments, in that order.
                LearnLevelsFragmentArgs args = (LearnLevelsFragmentArgs) navArgs.getValue();
                return ParametersHolderKt.parametersOf(args.itemId, args.isQuiz);
            }
        };

        // Initialize ViewModel
        this.viewModel = LazyKt.lazy(new ViewModelInitializer(this, argsSupplier));
    }
    /**
     * Supplies the argument bundle to navArgs. A fragment opened without arguments fails here with
     * IllegalStateException rather than later with a null bundle.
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
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
        }
    }

    /**
     * Defers resolving LevelsViewModel for this fragment until the first getValue, and passes
     * along the arguments from argsSupplier.
     */
    private static final class ViewModelInitializer extends Lambda implements Function0 {
        private final ViewModelStoreOwner owner;
        private final Function0 argsProvider;

        ViewModelInitializer(ViewModelStoreOwner owner, Function0 supplier) {
            super(0);
            this.owner = owner;
            this.argsProvider = supplier;
        }

        @Override
        public Object invoke() {
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LevelsViewModel.class), this.owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), this.argsProvider);
        }
    }
    /**
     * The first call resolves the ViewModel, and with it the navigation arguments.
     */
    public LevelsViewModel getViewModel() {
        return (LevelsViewModel) viewModel.getValue();
    }
    /**
     * Inflates the view using the ViewDataBinding mechanism, sets the ViewModel,
     * and applies the localized string to the title TextView.
     * @param inflater The LayoutInflater object that can be used to inflate views
     * inside the fragment.
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return The root view of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters. Attaching here
        // would give the returned view a parent before the fragment adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_levels,
                container, false, null);

        binding.setViewModel(getViewModel());

        binding.title.setText(HtmlCompat.fromHtml(getString(R.string.tenses_level), HtmlCompat.FROM_HTML_MODE_LEGACY));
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
        // Relies on binding having been assigned in onCreateView.
        binding.unbind();
    }

    /**
     * Sets the lifecycle owner of the binding and the click listeners
     * of the cards.
     * @param view The View returned by onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a lifecycle owner, observable data used in the layout does not update the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.testCard.setOnClickListener(new ActionClickListener(this, 1));

        binding.conjugateCard.setOnClickListener(new PolicyClickListener(this, 1));

        binding.learnCard.setOnClickListener(new MultiActionClickListener(this, 2));

        binding.packsCard.setOnClickListener(new MiscClickListener(this, 1));
    }

    /**
     * The bundle keys "title" and "itemId" must match the destination's argument names.
     * LearnTenseFragment picks its page from itemId, which must be "1" to "12".
     */
    public final void navigateToTense(String title, String itemId) {
        NavController navController = NavHostFragment.findNavController(this);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("itemId", itemId);
        navController.navigate(R.id.action_learnLevelsFragment_to_learnTenseFragment, args, null);
    }

}
