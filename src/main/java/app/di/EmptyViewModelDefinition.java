package app.di;

import app.ads.AppViewModel;

public final class EmptyViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

    public EmptyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        x8.i_2.f((ha.a_2) obj, "$this$viewModel");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new AppViewModel();
    }
}
