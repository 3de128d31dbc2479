package com.branetro.learnenglishtenses.ui.test.results;

import androidx.lifecycle.e1_2;

import ads.AdLoadedCallback;
import core.ViewModelResolver;
import app.sentence.SentenceViewModel;
import util.ArityLambda;
import util.Reflections;

/**
 * Supplies SentenceViewModel from the given store owner. It passes null where
 * TestPlayFragment$ViewModelFactory passes a parameters factory.
 */
public final class TestResultsFragment$ViewModelProvider extends ArityLambda
        implements AdLoadedCallback {
    public final e1_2 owner;

    @Override
    public final Object invoke() {
        return ViewModelResolver.resolve(
                owner,
                Reflections.classOf(SentenceViewModel.class),
                null);
    }

    public TestResultsFragment$ViewModelProvider(e1_2 storeOwner) {
        super(0);
        owner = storeOwner;
    }
}
