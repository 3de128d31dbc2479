package app.di;

import app.quiz2.QuizDao;
import app.sentence.SentenceViewModel;

public final class HistoryViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new SentenceViewModel((QuizDao) $this$viewModel.a(x8.t_2.a(QuizDao.class), null, null));
    }
}
