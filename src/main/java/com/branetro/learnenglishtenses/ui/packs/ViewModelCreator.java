package com.branetro.learnenglishtenses.ui.packs;

import androidx.lifecycle.e1_2;

import app.core.gu0;

import ui.packs.PacksViewModel;

import w8.a_2;

import x8.j_2;
import x8.t_2;

/**
 * Builds a PacksViewModel for owner and passes ownerProvider through. PacksFragment supplies its
 * ParametersProvider here, so the view model gets the pack id.
 */
public final class ViewModelCreator extends j_2 implements a_2 {
    public final e1_2 owner;
    public final a_2 ownerProvider;

    public ViewModelCreator(e1_2 owner, a_2 ownerProvider) {
        super(0);
        this.owner = owner;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object c() {
        return gu0.a(owner, t_2.a(PacksViewModel.class), ownerProvider);
    }
}
