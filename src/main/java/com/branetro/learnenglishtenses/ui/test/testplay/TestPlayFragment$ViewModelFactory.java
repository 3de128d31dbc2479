package com.branetro.learnenglishtenses.ui.test.testplay;

import androidx.lifecycle.e1_2;

import ads.AdLoadedCallback;
import core.ViewModelResolver;
import quiz.TestPlayViewModel;
import util.ArityLambda;
import util.Reflections;

/**
 * Works like TestResultsFragment$ViewModelProvider but passes a parameters factory. This lets
 * TestPlayViewModel receive the five navigation arguments when it is built.
 */
public final class TestPlayFragment$ViewModelFactory extends ArityLambda
        implements AdLoadedCallback {
    public final e1_2 owner;
    public final AdLoadedCallback factory;

    @Override
    public final Object invoke() {
        return ViewModelResolver.resolve(
                owner,
                Reflections.classOf(TestPlayViewModel.class),
                factory);
    }

    public TestPlayFragment$ViewModelFactory(
            e1_2 storeOwner,
            AdLoadedCallback parametersFactory
    ) {
        super(0);
        owner = storeOwner;
        factory = parametersFactory;
    }
}
