package com.branetro.learnenglishtenses.ui.test.results;

import android.content.ComponentCallbacks;

import ads.AdLoadedCallback;
import app.dialog.DialogFactory;
import scope.LifecycleScopes;
import util.ArityLambda;
import util.Reflections;

/**
 * Zero-argument provider behind TestResultsFragment.repositoryDelegate. It looks up a
 * DialogFactory in the scope of the given component.
 */
public final class TestResultsFragment$RepositoryProvider extends ArityLambda
        implements AdLoadedCallback {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return LifecycleScopes.scopeOf(owner).a(
                Reflections.classOf(DialogFactory.class),
                null,
                null);
    }

    public TestResultsFragment$RepositoryProvider(ComponentCallbacks callbacks) {
        super(0);
        owner = callbacks;
    }
}
