/*
 * Zero-argument function that resolves AppViewModel through Koin's root scope and stores it in the
 * given owner's ViewModelStore. Later resolutions against the same store return the instance
 * already held there. AdsFragment wraps this function in a lazy delegate, which calls invoke on
 * the first read of its viewModel field.
 */
package com.branetro.learnenglishtenses.ui.ads;

import app.ads.AppViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdsViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner $owner;

    public AdsViewModelProvider(ViewModelStoreOwner owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppViewModel.class), this.$owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
