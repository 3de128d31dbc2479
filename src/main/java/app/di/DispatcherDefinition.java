package app.di;

import app.dialog.CoroutineExecutor;
import g9.o0_2;

public final class DispatcherDefinition extends x8.j_2 implements w8.p_2 {
    public static final DispatcherDefinition INSTANCE = new DispatcherDefinition();

    @Override
    public final Object k(Object obj, Object obj2) {
        x8.i_2.f((ha.a_2) obj, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new CoroutineExecutor(o0_2.b, l9.m_2.a);
    }

    public DispatcherDefinition() {
        super(2);
    }
}
