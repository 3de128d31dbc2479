package com.branetro.learnenglishtenses.ui.ads;

import app.ads.AppViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import common.ViewModelHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument initializer that returns the AppViewModel for the owner. AdsFragment reads it
 * lazily.
 */
public final class AdsViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner $owner;

    public AdsViewModelProvider(ViewModelStoreOwner owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelHelper.obtainViewModel(this.$owner, Reflection.getOrCreateKotlinClass(AppViewModel.class), null);
    }
}
