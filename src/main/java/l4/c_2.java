/*
 * Immutable settings object whose six fields are copied from its nested builder a_2. The builder
 * starts with false flags, 0 for b, 1 for e and a null r.
 */
package l4;

import z3.r;

public final class c_2 {

    public final boolean a;

    public final int b;

    public final boolean c;

    public final int d;

    public final r e;

    public final boolean f;

    public c_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        // The names cross here: builder.e fills d and builder.d fills e, so the default 1 lands in
        // d.
        this.d = builder.e;
        this.e = builder.d;
        this.f = builder.f;
    }

    public static final class a_2 {
        public r d;
        public boolean a = false;
        public int b = 0;
        public boolean c = false;
        public int e = 1;
        public boolean f = false;
    }
}
