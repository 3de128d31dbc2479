package com.branetro.learnenglishtenses.ui.premium;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.p_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.billing.support.PurchaseController;
import billing.PurchaseCoroutine;

import app.databinding.PremiumBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.branetro.learnenglishtenses.R;

import app.core.ds0;
import app.core.tl0;
import app.core.uu0;

import g9.o0_2;

import app.handlers.ActionClickListener;
import app.handlers.PolicyClickListener;

import app.home.HomeObserver;
import app.home.HomePremiumObserver;
import home.HomeStatusObserver;

import j9.d_2;
import j9.h0_2;

import java.util.Arrays;
import java.util.Objects;

import l9.m_2;

import n8.c_2;

import premium.ButtonStateCombiner;
import premium.CombinedStatusObserver;
import premium.LessonViewModel;
import premium.MonthlyPriceObserver;
import premium.PremiumAnimationListener;
import premium.PremiumStatusObserver;
import premium.PriceFlowObserver;
import premium.PriceObserver;
import premium.StatusCombiner;
import premium.SubscriptionObserver;
import premium.UpgradeClickListener;

import x8.i_2;

/**
 * Purchase screen for two products, "premium" and "premium_monthly". Each product's purchased flag
 * is observed on its own and also combined with the other.
 */
public final class PremiumFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    public final c_2 viewModel$delegate;
    public final String subscriptionUrlFormat;
    public PremiumBaseBinding binding;
    public boolean isSubscribed;
    public int purchaseState;

    public PremiumFragment() {
        this.viewModel$delegate = ds0.b(new ViewModelCreator(this));
        // The two %s slots take the product id first and the package name second; see
        // showManageLink.
        this.subscriptionUrlFormat = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        PremiumBaseBinding binding2 = (PremiumBaseBinding) PremiumBaseBinding.I(inflater, R.layout.fragment_premium, container, false, null);
        i_2.e(binding2, "inflate(inflater, container, false)");
        // The result is unused, but the call makes sure the view model exists before the binding
        // is bound.
        LessonViewModel unused = getViewModel();
        binding2.bindViewModel();
        this.binding = binding2;
        a0();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.m;
            i_2.e(view, "binding.root");
            return view;
        }
        i_2.j("binding");
        throw null;
    }

    @Override
    public final void D() {
        this.M = true;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.S();
        } else {
            i_2.j("binding");
            throw null;
        }
    }

    @Override
    public final void O(View view) {
        i_2.f(view, "view");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            i_2.j("binding");
            throw null;
        }
        viewDataBinding.R(r());

        PremiumBaseBinding binding2 = this.binding;
        if (binding2 != null) {
            // 1. Configuração da Animação
            LottieAnimationView animationView = binding2.premiumAnimation;
            i_2.e(animationView, "binding.premiumAnimation");
            animationView.i();
            // ZERO_VALUE is 0, which is View.VISIBLE, so the animation is shown.
            animationView.setVisibility(ZERO_VALUE);
            animationView.c(new PremiumAnimationListener(animationView));

            // 2. Inicialização do Billing
            PurchaseController purchaseController = getViewModel().purchaseController;
            // A null purchaseController fails here with NullPointerException, before the purchase
            // coroutine is launched.
            Objects.requireNonNull(purchaseController);
            o0_2 dispatchers = o0_2.a;
            // PurchaseCoroutine is launched again on every O call.
            uu0.i(p_2.b(m_2.a), null, 0, new PurchaseCoroutine(purchaseController, null), 3);

            // 3. Observers de Status Premium
            getViewModel().premiumStatus.f(r(), new PremiumStatusObserver(this, 0));
            androidx.lifecycle.n_2.b(getViewModel().purchaseController.billingDataSource.isPurchased("premium")).f(r(), new HomeObserver(this, 1));
            androidx.lifecycle.n_2.b(getViewModel().purchaseController.billingDataSource.isPurchased("premium_monthly")).f(r(), new HomePremiumObserver(this, 1));

            // 4. Observadores de Assinatura e Preços
            LessonViewModel vm = getViewModel();
            d_2<Boolean> lifetimeStatus = vm.purchaseController.billingDataSource.isPurchased("premium");
            d_2<Boolean> monthlyStatus = vm.purchaseController.billingDataSource.isPurchased("premium_monthly");
            StatusCombiner status2 = new StatusCombiner(null);
            // StatusCombiner merges the lifetime and monthly flags into one stream, so
            // CombinedStatusObserver always sees both states together.
            androidx.lifecycle.n_2.b(new h0_2(lifetimeStatus, monthlyStatus, status2)).f(r(), new CombinedStatusObserver(this));

            // One shared SubscriptionObserver instance serves both products.
            androidx.lifecycle.n_2.b(getViewModel().purchaseController.subscriptionState("premium")).f(r(), SubscriptionObserver.INSTANCE);
            androidx.lifecycle.n_2.b(getViewModel().purchaseController.subscriptionState("premium_monthly")).f(r(), SubscriptionObserver.INSTANCE);
            androidx.lifecycle.n_2.b(getViewModel().purchaseController.price("premium")).f(r(), new PriceObserver(this, 0));
            androidx.lifecycle.n_2.b(getViewModel().purchaseController.price("premium_monthly")).f(r(), new MonthlyPriceObserver(this));
            androidx.lifecycle.n_2.b(tl0.c(getViewModel().purchaseController.billingDataSource.priceUpdates)).f(r(), PriceFlowObserver.INSTANCE);

            // The same two flags are combined a second time with ButtonStateCombiner, so button
            // state is derived separately from the status above.
            LessonViewModel vm2 = getViewModel();
            d_2<Boolean> isPremium = vm2.purchaseController.billingDataSource.isPurchased("premium");
            d_2<Boolean> isMonthly = vm2.purchaseController.billingDataSource.isPurchased("premium_monthly");
            ButtonStateCombiner buttonStateCombiner = new ButtonStateCombiner(null);
            androidx.lifecycle.n_2.b(new h0_2(isPremium, isMonthly, buttonStateCombiner)).f(r(), new HomeStatusObserver(this, 1));

            // 6. Configuração dos Listeners de Clique
            PremiumBaseBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.upgradeButton.setOnClickListener(new UpgradeClickListener(this));
                PremiumBaseBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.actionButton.setOnClickListener(new ActionClickListener(this, 2));
                    PremiumBaseBinding binding5 = this.binding;
                    if (binding5 != null) {
                        binding5.policyButton.setOnClickListener(new PolicyClickListener(this, 2));
                    } else {
                        i_2.j("binding");
                        throw null;
                    }
                } else {
                    i_2.j("binding");
                    throw null;
                }
            } else {
                i_2.j("binding");
                throw null;
            }
        } else {
            i_2.j("binding");
            throw null;
        }
    }

    public final LessonViewModel getViewModel() {
        return (LessonViewModel) this.viewModel$delegate.getValue();
    }

    public final void showManageLink(String messageText) {
        SpannableString spannableMessage = new SpannableString(messageText);
        // The product id in the link is always "premium_monthly", even when the lifetime product
        // is owned. The second slot is filled with the app's package name.
        String linkText = String.format(this.subscriptionUrlFormat, Arrays.copyOf(new Object[]{"premium_monthly", U().getPackageName()}, 2));
        i_2.e(linkText, "format(format, *args)");
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole message, so all of the
        // text forms one link.
        spannableMessage.setSpan(new URLSpan(linkText), 0, spannableMessage.length(), 33);
        PremiumBaseBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.manageSubscriptionText.setText(spannableMessage);
            PremiumBaseBinding binding3 = this.binding;
            if (binding3 != null) {
                // ZERO_VALUE is 0, which is View.VISIBLE.
                binding3.manageSubscriptionText.setVisibility(ZERO_VALUE);
                PremiumBaseBinding binding4 = this.binding;
                if (binding4 != null) {
                    // Without LinkMovementMethod the URLSpan would be drawn but would not respond
                    // to taps.
                    binding4.manageSubscriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    i_2.j("binding");
                    throw null;
                }
            } else {
                i_2.j("binding");
                throw null;
            }
        } else {
            i_2.j("binding");
            throw null;
        }
    }
}
