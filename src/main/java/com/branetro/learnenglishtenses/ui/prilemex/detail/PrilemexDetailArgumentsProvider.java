/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy when the navigation args are first read. A
 * fragment without arguments gets an IllegalStateException instead of a null Bundle.
 */
package com.branetro.learnenglishtenses.ui.prilemex.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrilemexDetailArgumentsProvider extends Lambda implements Function0 {

    public final Fragment $this_navArgs;

    public PrilemexDetailArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments == null) {
            // The message embeds the fragment's toString so the failing instance can be
            // identified.
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
        }
        return arguments;
    }
}
