package com.branetro.learnenglishtenses.ui.ads;

import app.ads.AppViewModel;

import androidx.lifecycle.e1_2;

import common.ViewModelHelper;

import functions.AdLoadedCallback;

import runtime.ArityLambda;
import runtime.Reflection;

/**
 * Zero-argument initializer that returns the AppViewModel for the owner. AdsFragment reads it
 * lazily.
 */
public final class AdsViewModelProvider extends ArityLambda implements AdLoadedCallback {

    public final e1_2 $owner;

    public AdsViewModelProvider(e1_2 owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelHelper.obtainViewModel(this.$owner, Reflection.getOrCreateKotlinClass(AppViewModel.class), null);
    }
}
