/*
 * A Function0 that returns the owning fragment's arguments each time it is invoked, for use as the
 * Bundle source of a lazy argument reader. It holds only the fragment, so the Bundle is read when
 * invoke runs rather than when the provider is built.
 */
package com.branetro.learnenglishtenses.ui.test.testplay;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's argument Bundle to ArgumentsLazy. A fragment started without arguments
 * fails at once instead of producing empty parameters.
 */
public final class TestPlayArgumentsProvider extends Lambda
        implements Function0 {
    public final Fragment owner;

    @Override
    public final Object invoke() {
        Bundle arguments = owner.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            // For example, the message reads "Fragment <owner> has null arguments".
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(owner);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    }

    public TestPlayArgumentsProvider(Fragment fragment) {
        // An arity of 0 matches Function0, whose invoke takes no parameters.
        super(0);
        owner = fragment;
    }
}
