/*
 * Supplies a fragment's argument Bundle on demand as a no-argument Kotlin function, and fails with
 * IllegalStateException when the fragment has none; the packs screen hands it to NavArgsLazy to
 * build its navigation args.
 */
package com.branetro.learnenglishtenses.ui.packs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
