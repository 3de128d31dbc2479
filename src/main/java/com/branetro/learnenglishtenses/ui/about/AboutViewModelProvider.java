package com.branetro.learnenglishtenses.ui.about;

import app.handlers.SettingsViewModel;

import androidx.lifecycle.e1_2;

import common.ViewModelHelper;

import functions.AdLoadedCallback;

import runtime.ArityLambda;
import runtime.Reflection;

/**
 * Zero-argument initializer that returns the SettingsViewModel for the owner. AboutFragment uses
 * it for its lazy viewModel.
 */
public final class AboutViewModelProvider extends ArityLambda implements AdLoadedCallback {

    public final e1_2 $owner;

    public AboutViewModelProvider(e1_2 owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelHelper.obtainViewModel(this.$owner, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
    }
}
