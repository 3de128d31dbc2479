/*
 * Supplies a DialogFactory on demand: invoke asks the Koin container reached through the stored
 * ComponentCallbacks owner for that type, with no qualifier and no parameters. TestResultsFragment
 * wraps it in a lazy holder, so the lookup runs only when that value is first read.
 */
package com.branetro.learnenglishtenses.ui.test.results;

import android.content.ComponentCallbacks;

import app.dialog.DialogFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class TestResultsFragment$RepositoryProvider extends Lambda
        implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(
                Reflection.getOrCreateKotlinClass(DialogFactory.class),
                null,
                null);
    }

    public TestResultsFragment$RepositoryProvider(ComponentCallbacks callbacks) {
        super(0);
        owner = callbacks;
    }
}
