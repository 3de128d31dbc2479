package app.di;

import g9.x0_2;

public final class ScopeFactoryDefinition extends x8.j_2 implements w8.p_2 {
    public static final ScopeFactoryDefinition INSTANCE = new ScopeFactoryDefinition();

    public ScopeFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        x8.i_2.f((ha.a_2) obj, "$this$factory");
        x8.i_2.f((ea.a_2) obj2, "it");
        return x0_2.i;
    }
}
