package com.branetro.learnenglishtenses.ui.prilemex.detail;

import androidx.lifecycle.e1_2;

import common.ViewModelHelper;

import prilemex.PrilemexDetailViewModel;

import functions.AdLoadedCallback;

import runtime.ArityLambda;
import runtime.Reflection;

/**
 * Zero-argument initializer that returns the PrilemexDetailViewModel for the owner.
 * PrilemexDetailFragment reads it through getSharedViewModel.
 */
public final class PrilemexDetailViewModelProvider extends ArityLambda implements AdLoadedCallback {

    public final e1_2 $owner;

    public PrilemexDetailViewModelProvider(e1_2 owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelHelper.obtainViewModel(this.$owner, Reflection.getOrCreateKotlinClass(PrilemexDetailViewModel.class), null);
    }
}
