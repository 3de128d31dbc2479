package app.di;

import app.dialog.TranslateHelper;

public final class EmptyDependencyDefinition extends x8.j_2 implements w8.p_2 {
    public static final EmptyDependencyDefinition INSTANCE = new EmptyDependencyDefinition();

    public EmptyDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        x8.i_2.f((ha.a_2) obj, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new TranslateHelper();
    }
}
