/*
 * Resolves PrilemexDetailViewModel through Koin and stores it in the given owner's ViewModelStore.
 * The About and Ads providers use Koin's root scope, but this one takes the Koin scope of the
 * owner itself, so the owner must also be a ComponentCallbacks, as a Fragment is.
 */
package com.branetro.learnenglishtenses.ui.prilemex.detail;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import prilemex.PrilemexDetailViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument initializer that returns the PrilemexDetailViewModel for the owner.
 * PrilemexDetailFragment reads it through getSharedViewModel.
 */
public final class PrilemexDetailViewModelProvider extends Lambda implements Function0 {

    public final ViewModelStoreOwner $owner;

    public PrilemexDetailViewModelProvider(ViewModelStoreOwner owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        // The cast to ComponentCallbacks throws ClassCastException for an owner that does not
        // implement it.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PrilemexDetailViewModel.class), this.$owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this.$owner), null);
    }
}
