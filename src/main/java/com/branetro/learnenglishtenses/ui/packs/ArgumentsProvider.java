package com.branetro.learnenglishtenses.ui.packs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import w8.a_2;

import x8.j_2;

/**
 * Returns the fragment's argument bundle. When the bundle is null it throws IllegalStateException
 * naming the fragment, so a missing argument fails on first read.
 */
public final class ArgumentsProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        Bundle bundle = this.fragment.n;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
