/*
 * Runs the premium purchase screen: a data-bound layout whose Koin-resolved LessonViewModel
 * exposes a purchase controller with flows for the purchase state, purchasability and prices of
 * two products, the one-time "premium" and the "premium_monthly" subscription. On view creation
 * the fragment starts the animation, launches the billing setup coroutine, turns each flow into
 * LiveData observed with the view lifecycle, and wires the upgrade, action and policy buttons.
 * openLink shows a tappable text that opens the subscription management page for this package. The
 * binding field set in onCreateView is read by onViewCreated, onDestroyView and openLink.
 */
package com.branetro.learnenglishtenses.ui.premium;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.billing.support.PurchaseController;
import billing.PurchaseCoroutine;

import app.databinding.PremiumBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.branetro.learnenglishtenses.R;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import app.handlers.ActionClickListener;
import app.handlers.PolicyClickListener;

import app.home.HomeObserver;
import app.home.HomePremiumObserver;
import home.HomeStatusObserver;

import kotlinx.coroutines.flow.Flow;

import java.util.Arrays;
import java.util.Objects;

import kotlin.Lazy;

import premium.ButtonStateCombiner;
import premium.CombinedStatusObserver;
import premium.LessonViewModel;
import premium.MonthlyPriceObserver;
import premium.OneTimePriceObserver;
import premium.PremiumAnimationListener;
import premium.PremiumStatusObserver;
import premium.PriceFlowObserver;
import premium.StatusCombiner;
import premium.SubscriptionObserver;
import premium.UpgradeClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Created on the first getViewModel call by ViewModelCreator and then cached for the
     * fragment's lifetime.
     */
    public final Lazy viewModel$delegate;
    /**
     * Format with two %s slots, which openLink fills with the subscription product id and the
     * app's package name.
     */
    public final String subscriptionUrlFormat;
    public PremiumBaseBinding binding;
    public boolean isSubscribed;
    public int purchaseState;

    public PremiumFragment() {
        this.viewModel$delegate = LazyKt.lazy(new ViewModelCreator(this));
        this.subscriptionUrlFormat = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PremiumBaseBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_premium, container, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, container, false)");
        // The result is discarded; the call only forces the lazy view model to be resolved before
        // the binding is used.
        LessonViewModel unused = getViewModel();
        binding2.bindViewModel();
        this.binding = binding2;
        setHasOptionsMenu(true);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Ties LiveData-bound expressions to the view lifecycle, so they stop updating once the
        // view is destroyed.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());

        PremiumBaseBinding binding2 = this.binding;
        if (binding2 != null) {
            // 1. Configuração da Animação
            LottieAnimationView animationView = binding2.premiumAnimation;
            Intrinsics.checkNotNullExpressionValue(animationView, "binding.premiumAnimation");
            animationView.playAnimation();
            // ZERO_VALUE is 0, which is View.VISIBLE, so the animation view is shown once playback
            // has started.
            animationView.setVisibility(ZERO_VALUE);
            animationView.addAnimatorListener(new PremiumAnimationListener(animationView));

            // 2. Inicialização do Billing
            PurchaseController purchaseController = getViewModel().purchaseController;
            // Fails with NullPointerException before anything is launched if the view model has no
            // controller.
            Objects.requireNonNull(purchaseController);
            // The coroutine runs on the main dispatcher in a new scope that is not bound to the
            // fragment or view lifecycle, so leaving the screen does not cancel it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseCoroutine(purchaseController, null));

            // 3. Observers de Status Premium
            getViewModel().premiumStatus.observe(getViewLifecycleOwner(), new PremiumStatusObserver(this));
            // Each asLiveData collects its flow only while the LiveData has an active observer,
            // that is, while the view lifecycle is at least STARTED; these two lines watch the
            // one-time and the monthly product separately.
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().purchaseController.billingDataSource.isPurchased("premium")).observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().purchaseController.billingDataSource.isPurchased("premium_monthly")).observe(getViewLifecycleOwner(), new HomePremiumObserver(this, 1));

            // 4. Observadores de Assinatura e Preços
            LessonViewModel vm = getViewModel();
            // The same isPurchased flows are requested again and merged by StatusCombiner; combine
            // emits only after both flows have emitted once, and then on every change of either
            // one.
            Flow<Boolean> lifetimeStatus = vm.purchaseController.billingDataSource.isPurchased("premium");
            Flow<Boolean> monthlyStatus = vm.purchaseController.billingDataSource.isPurchased("premium_monthly");
            StatusCombiner status2 = new StatusCombiner(null);
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(FlowKt.combine(lifetimeStatus, monthlyStatus, status2)).observe(getViewLifecycleOwner(), new CombinedStatusObserver(this));

            // One shared observer instance serves the purchasability streams of both products.
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().purchaseController.canPurchase("premium")).observe(getViewLifecycleOwner(), SubscriptionObserver.INSTANCE);
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().purchaseController.canPurchase("premium_monthly")).observe(getViewLifecycleOwner(), SubscriptionObserver.INSTANCE);
            // Each price goes to its own observer, so the one-time and monthly prices update
            // independently.
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().purchaseController.getSkuPrice("premium")).observe(getViewLifecycleOwner(), new OneTimePriceObserver(this));
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(getViewModel().purchaseController.getSkuPrice("premium_monthly")).observe(getViewLifecycleOwner(), new MonthlyPriceObserver(this));
            // asSharedFlow gives a read-only view of priceUpdates, so observing it cannot emit
            // into it.
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(FlowKt.asSharedFlow(getViewModel().purchaseController.billingDataSource.priceUpdates)).observe(getViewLifecycleOwner(), PriceFlowObserver.INSTANCE);

            // A second combination of the same two purchase flows, reduced by ButtonStateCombiner,
            // drives the observer for the button state.
            LessonViewModel vm2 = getViewModel();
            Flow<Boolean> isPremium = vm2.purchaseController.billingDataSource.isPurchased("premium");
            Flow<Boolean> isMonthly = vm2.purchaseController.billingDataSource.isPurchased("premium_monthly");
            ButtonStateCombiner buttonStateCombiner = new ButtonStateCombiner(null);
            androidx.lifecycle.FlowLiveDataConversions.asLiveData(FlowKt.combine(isPremium, isMonthly, buttonStateCombiner)).observe(getViewLifecycleOwner(), new HomeStatusObserver(this, 1));

            // 6. Configuração dos Listeners de Clique
            PremiumBaseBinding binding3 = this.binding;
            if (binding3 != null) {
                // Set after the observers are registered; each click listener keeps a reference to
                // this fragment.
                binding3.upgradeButton.setOnClickListener(new UpgradeClickListener(this));
                PremiumBaseBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.actionButton.setOnClickListener(new ActionClickListener(this, 2));
                    PremiumBaseBinding binding5 = this.binding;
                    if (binding5 != null) {
                        binding5.policyButton.setOnClickListener(new PolicyClickListener(this, 2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reads the lazy delegate: the first call resolves the view model from this fragment's
     * ViewModelStore, and later calls return the cached instance.
     */
    public final LessonViewModel getViewModel() {
        return (LessonViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Spans the whole message as one link, from 0 to its length, so a tap anywhere in it opens the
     * subscription page for premium_monthly in this package. LinkMovementMethod makes the span
     * respond to taps, and the text is made visible (ZERO_VALUE is View.VISIBLE). An empty message
     * gives a zero-length span with nothing to tap.
     */
    public final void openLink(String messageText) {
        SpannableString spannableMessage = new SpannableString(messageText);
        // Arrays.copyOf with length 2 only copies the two format arguments in order: the product
        // id first, the package name second.
        String linkText = String.format(this.subscriptionUrlFormat, Arrays.copyOf(new Object[]{"premium_monthly", requireContext().getPackageName()}, 2));
        Intrinsics.checkNotNullExpressionValue(linkText, "format(format, *args)");
        spannableMessage.setSpan(new URLSpan(linkText), 0, spannableMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        PremiumBaseBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.manageSubscriptionText.setText(spannableMessage);
            PremiumBaseBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.manageSubscriptionText.setVisibility(ZERO_VALUE);
                PremiumBaseBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.manageSubscriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
