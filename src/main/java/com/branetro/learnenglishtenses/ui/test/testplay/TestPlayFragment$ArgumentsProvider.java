package com.branetro.learnenglishtenses.ui.test.testplay;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.fragment.app.n_2;

import ads.AdLoadedCallback;
import util.ArityLambda;

/**
 * Supplies the fragment's argument Bundle to ArgumentsLazy. A fragment started without arguments
 * fails at once instead of producing empty parameters.
 */
public final class TestPlayFragment$ArgumentsProvider extends ArityLambda
        implements AdLoadedCallback {
    public final n_2 owner;

    @Override
    public final Object invoke() {
        Bundle arguments = owner.n;
        if (arguments != null) {
            return arguments;
        } else {
            // For example, the message reads "Fragment <owner> has null arguments".
            StringBuilder message = c_2.b("Fragment ");
            message.append(owner);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    }

    public TestPlayFragment$ArgumentsProvider(n_2 fragment) {
        super(0);
        owner = fragment;
    }
}
