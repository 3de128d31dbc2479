package com.branetro.learnenglishtenses.ui.premium;

import androidx.lifecycle.ViewModelStoreOwner;

import app.core.gu0;

import premium.LessonViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import x8.t_2;

public final class ViewModelCreator extends j_2 implements a_2 {
    public final ViewModelStoreOwner owner;

    public ViewModelCreator(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object c() {
        // Builds a LessonViewModel for owner with null as the third argument, so no parameters are
        // supplied.
        return gu0.a(owner, t_2.a(LessonViewModel.class), null);
    }
}
