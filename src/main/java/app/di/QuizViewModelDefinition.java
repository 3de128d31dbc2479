package app.di;

import app.results.ResultsViewModel;
import app.settings.UserSettings;

public final class QuizViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final QuizViewModelDefinition INSTANCE = new QuizViewModelDefinition();

    public QuizViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new ResultsViewModel((UserSettings) $this$viewModel.a(x8.t_2.a(UserSettings.class), null, null));
    }
}
