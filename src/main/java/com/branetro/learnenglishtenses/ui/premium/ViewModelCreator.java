/*
 * Creates the LessonViewModel when the premium screen's Lazy is first read. Koin resolves it from
 * the owner's ViewModelStore in the root scope, with no key, qualifier or parameters and empty
 * creation extras, so later resolutions for that owner return the stored instance.
 */
package com.branetro.learnenglishtenses.ui.premium;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.java.KoinJavaComponent;

import premium.LessonViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelCreator(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LessonViewModel.class), owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
