package app.di;

import app.prilemex.PrilemexViewModel;
import app.settings.UserSettings;
import app.verbs.VerbSource;

public final class ProgressViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final ProgressViewModelDefinition INSTANCE = new ProgressViewModelDefinition();

    public ProgressViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new PrilemexViewModel((VerbSource) $this$viewModel.a(x8.t_2.a(VerbSource.class), null, null), (UserSettings) $this$viewModel.a(x8.t_2.a(UserSettings.class), null, null));
    }
}
