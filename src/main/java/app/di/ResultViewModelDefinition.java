package app.di;

import app.quiz2.QuizDao;
import app.results.detail.TestResultsDetailViewModel;
import app.settings.UserSettings;

public final class ResultViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final ResultViewModelDefinition INSTANCE = new ResultViewModelDefinition();

    public ResultViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        ea.a_2 $dstr$path = (ea.a_2) obj2;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f($dstr$path, "<name for destructuring parameter 0>");
        // Only index 0 is read, as the String path. The caller must supply it, and it goes between
        // QuizDao and UserSettings.
        String path = (String) $dstr$path.a(0, x8.t_2.a(String.class));
        return new TestResultsDetailViewModel((QuizDao) $this$viewModel.a(x8.t_2.a(QuizDao.class), null, null), path, (UserSettings) $this$viewModel.a(x8.t_2.a(UserSettings.class), null, null));
    }
}
