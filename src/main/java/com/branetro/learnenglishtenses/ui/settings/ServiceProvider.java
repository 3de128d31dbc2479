/*
 * Gives the settings screen its DialogFactory lazily. The Lazy in SettingsFragment runs invoke
 * once, on first access, so the lookup in the Koin container reached through the passed callbacks
 * object happens only when dialogFactory is first read.
 */
package com.branetro.learnenglishtenses.ui.settings;

import android.content.ComponentCallbacks;

import app.dialog.DialogFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Returns the DialogFactory that Koin resolves for callbacks, passing null for both remaining
 * arguments.
 */
public final class ServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ServiceProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(DialogFactory.class), null, null);
    }
}
