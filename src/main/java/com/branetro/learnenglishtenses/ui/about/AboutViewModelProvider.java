package com.branetro.learnenglishtenses.ui.about;

import app.handlers.SettingsViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import common.ViewModelHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument initializer that returns the SettingsViewModel for the owner. AboutFragment uses
 * it for its lazy viewModel.
 */
public final class AboutViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner $owner;

    public AboutViewModelProvider(ViewModelStoreOwner owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelHelper.obtainViewModel(this.$owner, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
    }
}
