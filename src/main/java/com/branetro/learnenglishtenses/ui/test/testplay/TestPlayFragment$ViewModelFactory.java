/*
 * Resolves the TestPlayViewModel for the quiz screen through Koin's resolveViewModel, using the
 * owner's ViewModelStore, empty creation extras and the root scope of the global Koin context.
 * Unlike the results provider it forwards a parameters factory, which Koin can call to obtain the
 * view model's constructor parameters, so those values are read at resolution time rather than
 * when this object is built.
 */
package com.branetro.learnenglishtenses.ui.test.testplay;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.quiz.TestPlayViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

public final class TestPlayFragment$ViewModelFactory extends Lambda
        implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 factory;

    @Override
    public final Object invoke() {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(TestPlayViewModel.class),
                owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(),
                factory);
    }

    public TestPlayFragment$ViewModelFactory(
            ViewModelStoreOwner storeOwner,
            Function0 parametersFactory
    ) {
        super(0);
        owner = storeOwner;
        factory = parametersFactory;
    }
}
