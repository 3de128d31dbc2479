package com.branetro.learnenglishtenses.ui.premium;

import androidx.lifecycle.e1_2;

import app.core.gu0;

import premium.LessonViewModel;

import w8.a_2;

import x8.j_2;
import x8.t_2;

public final class ViewModelCreator extends j_2 implements a_2 {
    public final e1_2 owner;

    public ViewModelCreator(e1_2 owner) {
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
