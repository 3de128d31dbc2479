package com.branetro.learnenglishtenses.ui.prilemex.detail;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.fragment.app.Fragment;

import functions.AdLoadedCallback;

import runtime.ArityLambda;

/**
 * Supplies the fragment's arguments Bundle to ArgsLazy.
 */
public final class PrilemexDetailArgumentsProvider extends ArityLambda implements AdLoadedCallback {

    public final Fragment $this_navArgs;

    public PrilemexDetailArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.n;
        // A missing Bundle throws an IllegalStateException naming the fragment, so callers never
        // receive null.
        if (arguments == null) {
            throw new IllegalStateException(c_2.b("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
        }
        return arguments;
    }
}
