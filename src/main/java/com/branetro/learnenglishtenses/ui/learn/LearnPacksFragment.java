package com.branetro.learnenglishtenses.ui.learn;

import android.os.Bundle;
import android.util.Log;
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

import app.databinding.TenseCardsBinding4;

import app.dialog.EventObserver;

import kotlin.jvm.functions.Function0;

import app.handlers.TermsClickListener;

import kotlin.Lazy;

import app.learn.ActionLearnPacksToLearnLevels;
import app.learn.FragmentClickListener;
import app.learn.ItemSelectedLambda;
import app.learn.LearnPacksFragmentArgs;


import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import ui.packs.PacksAdapter;
import ui.packs.PacksViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.context.GlobalContext;

/**
 * Fragment that shows the packs and opens a selected pack with its title and id.
 */
public final class LearnPacksFragment extends Fragment {
    public TenseCardsBinding4 binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * The arguments are read lazily, so nothing touches them while the fragment is constructed.
     * The first read happens when the ViewModel is first resolved.
     */
    public final NavArgsLazy navArgs;
    public final Lazy viewModel;

    public LearnPacksFragment() {
        super();
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LearnPacksFragmentArgs.class), new ArgsBundleProvider(this));

        // Create an argument supplier lambda
        Function0 argsSupplier = new Function0() {
            @Override
            public Object invoke() {
                // Only isQuiz is forwarded to PacksViewModel. It is read on the first ViewModel
                // resolution, not at construction.
                LearnPacksFragmentArgs args = (LearnPacksFragmentArgs) navArgs.getValue();
                return ParametersHolderKt.parametersOf(args.isQuiz);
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
     * Defers resolving PacksViewModel for this fragment until the first getValue, and passes along
     * the arguments from argsSupplier.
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
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PacksViewModel.class), this.owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), this.argsProvider);
        }
    }
    /**
     * Inflates the view using the ViewDataBinding mechanism and sets the ViewModel.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_packs,
                container, false, null);

        // This is the first resolution of the ViewModel, and so the first read of the navigation
        // arguments. A missing bundle throws here.
        binding.setViewModel((PacksViewModel) viewModel.getValue());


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
     * Sets the lifecycle owner of the binding, the click listeners of the cards
     * and the observer of the selected pack.
     * @param view The View returned by onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a lifecycle owner, observable data used in the layout does not update the views.
        // The packs observer below uses the same owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (binding.viewModel != null) {
            PacksAdapter packsAdapter = new PacksAdapter(binding.viewModel);
        } else {
            Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.");
        }

        binding.cardSecond.setOnClickListener(new TermsClickListener(this, 1));

        binding.cardThird.setOnClickListener(new app.ads.FragmentClickListener(this, 1));

        binding.cardFirst.setOnClickListener(new FragmentClickListener(this, 0));


        ((PacksViewModel) viewModel.getValue()).openPackEvent.observe(getViewLifecycleOwner(), new EventObserver<>(new ItemSelectedLambda(this)));
    }

    /**
     * Opens the levels screen for the chosen pack, passing title and itemId as action arguments.
     */
    public final void navigateToPack(String title, String itemId) {
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(new ActionLearnPacksToLearnLevels(title, itemId, false));
    }

}
