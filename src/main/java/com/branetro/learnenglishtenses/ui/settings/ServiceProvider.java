package com.branetro.learnenglishtenses.ui.settings;

import android.content.ComponentCallbacks;

import app.dialog.DialogFactory;

import w8.a_2;

import x8.j_2;
import x8.t_2;

/**
 * Returns the DialogFactory that a0.a_2.c(callbacks) resolves, passing null for both remaining
 * arguments.
 */
public final class ServiceProvider extends j_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    public ServiceProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object c() {
        return a0.a_2.c(callbacks).a(t_2.a(DialogFactory.class), null, null);
    }
}
