package app.di;

import app.sentence2.SentenceRepository;
import data.pack.PackDao;
import data.pack.PackRepositoryImpl;

public final class ScoreRepositoryDefinition extends x8.j_2 implements w8.p_2 {
    public static final ScoreRepositoryDefinition INSTANCE = new ScoreRepositoryDefinition();

    public ScoreRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new PackRepositoryImpl((PackDao) $this$single.a(x8.t_2.a(PackDao.class), null, null), (SentenceRepository) $this$single.a(x8.t_2.a(SentenceRepository.class), null, null));
    }
}
