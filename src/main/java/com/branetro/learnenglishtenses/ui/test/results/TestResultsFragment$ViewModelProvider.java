/*
 * Resolves the SentenceViewModel behind the test results screen. invoke passes Koin's
 * resolveViewModel the owner's ViewModelStore, empty creation extras and the root scope of the
 * global Koin context, with no qualifier, key or parameters, so the instance is kept in that
 * store. Koin must already be started, because the global context is read on every call.
 */
package com.branetro.learnenglishtenses.ui.test.results;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.sentence.SentenceViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

public final class TestResultsFragment$ViewModelProvider extends Lambda
        implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public final Object invoke() {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(SentenceViewModel.class),
                owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(),
                null);
    }

    public TestResultsFragment$ViewModelProvider(ViewModelStoreOwner storeOwner) {
        super(0);
        owner = storeOwner;
    }
}
