/*
 * Creates the PacksViewModel when its Lazy is first read. Koin resolves it from the owner's
 * ViewModelStore in the root scope, with no key or qualifier and empty creation extras, and uses
 * ownerProvider as the source of constructor parameters. Later resolutions for the same owner
 * return the stored instance.
 */
package com.branetro.learnenglishtenses.ui.packs;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.context.GlobalContext;

import ui.packs.PacksViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 ownerProvider;

    public ViewModelCreator(ViewModelStoreOwner owner, Function0 ownerProvider) {
        super(0);
        this.owner = owner;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PacksViewModel.class), owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), ownerProvider);
    }
}
