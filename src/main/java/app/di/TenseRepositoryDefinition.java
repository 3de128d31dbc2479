package app.di;

import app.quiz2.QuizDao;
import app.sentence2.SentenceDao;
import app.sentence2.SentenceRepositoryImpl;

public final class TenseRepositoryDefinition extends x8.j_2 implements w8.p_2 {
    public static final TenseRepositoryDefinition INSTANCE = new TenseRepositoryDefinition();

    public TenseRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new SentenceRepositoryImpl((SentenceDao) $this$single.a(x8.t_2.a(SentenceDao.class), null, null), (QuizDao) $this$single.a(x8.t_2.a(QuizDao.class), null, null));
    }
}
