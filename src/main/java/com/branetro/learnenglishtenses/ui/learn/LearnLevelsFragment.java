package com.branetro.learnenglishtenses.ui.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.e1_2;

import com.branetro.learnenglishtenses.R;

import core.LazyFactory;
import core.NavArgsHelper;
import app.core.NavigationHelper;
import core.ViewModelResolver;

import app.databinding.PracticeBindingBase;

import functions.AdLoadedCallback;

import app.handlers.ActionClickListener;
import app.handlers.MiscClickListener;
import app.handlers.PolicyClickListener;

import lazy.LazyValue;

import app.learn.LearnLevelsFragmentArgs;

import app.ui.misc.MultiActionClickListener;

import navigation.ArgsLazy;
import navigation.NavigationController;

import app.practice.LevelsViewModel;

import runtime.ArityLambda;
import runtime.ClassReferences;

import text.TextFormatter;

/**
 * Fragment that shows the tense levels and opens the lesson of a chosen tense.
 */
public final class LearnLevelsFragment extends Fragment {
    public PracticeBindingBase binding;

    /**
     * The arguments are read lazily, so nothing touches them while the fragment is constructed.
     * The first read happens when the ViewModel is first resolved.
     */
    public final ArgsLazy navArgs;
    public static final int DEFAULT_POSITION = 0;
    public final LazyValue viewModel;

    public LearnLevelsFragment() {
        super();
        this.navArgs = new ArgsLazy<>(ClassReferences.of(LearnLevelsFragmentArgs.class), new ArgsBundleProvider(this));

        // Create an argument supplier lambda
        AdLoadedCallback argsSupplier = new AdLoadedCallback() {
            @Override
            public Object invoke() {
                // This runs only when the ViewModel is first resolved. itemId and isQuiz are
                // handed to the ViewModel as its creation arguments, in that order.
                LearnLevelsFragmentArgs args = (LearnLevelsFragmentArgs) navArgs.getValue();
                return NavArgsHelper.buildArgs(args.itemId, args.isQuiz);
            }
        };

        // Initialize ViewModel
        this.viewModel = LazyFactory.lazy(new ViewModelInitializer(this, argsSupplier));
    }
    /**
     * Supplies the argument bundle to navArgs. A fragment opened without arguments fails here with
     * IllegalStateException rather than later with a null bundle.
     */
    private static final class ArgsBundleProvider extends ArityLambda implements AdLoadedCallback {
        private final Fragment fragment;
        ArgsBundleProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.n;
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
    private static final class ViewModelInitializer extends ArityLambda implements AdLoadedCallback {
        private final e1_2 owner;
        private final AdLoadedCallback argsProvider;

        ViewModelInitializer(e1_2 owner, AdLoadedCallback supplier) {
            super(0);
            this.owner = owner;
            this.argsProvider = supplier;
        }

        @Override
        public Object invoke() {
            e1_2 viewModelOwner = this.owner;
            AdLoadedCallback supplier = this.argsProvider;
            return ViewModelResolver.resolve(viewModelOwner, ClassReferences.of(LevelsViewModel.class), supplier);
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
        binding = (PracticeBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_levels,
                container, false, null);

        binding.setViewModel(getViewModel());

        binding.title.setText(TextFormatter.INSTANCE.format(getString(R.string.tenses_level)));
        a0();
        View root = binding.m;
        return root;
    }

    /**
     * Unbinds the data binding.
     */
    @Override
    public void D() {
        super.D();
        // Relies on binding having been assigned in onCreateView.
        binding.S();
    }

    /**
     * Sets the lifecycle owner of the binding and the click listeners
     * of the cards.
     * @param view The View returned by onCreateView.
     */
    @Override
    public void O(View view) {
        // Without a lifecycle owner, observable data used in the layout does not update the views.
        binding.setLifecycleOwner(r());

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
        NavigationController navController = NavigationHelper.findNavController(this);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("itemId", itemId);
        navController.navigate(R.id.action_learnLevelsFragment_to_learnTenseFragment, args, null);
    }

}
