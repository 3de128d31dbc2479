package app.di;

import app.sentence2.SentenceRepository;
import data.level.LevelDao;
import data.level.LevelRepositoryImpl;

public final class ExerciseRepositoryDefinition extends x8.j_2 implements w8.p_2 {
    public static final ExerciseRepositoryDefinition INSTANCE = new ExerciseRepositoryDefinition();

    public ExerciseRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new LevelRepositoryImpl((LevelDao) $this$single.a(x8.t_2.a(LevelDao.class), null, null), (SentenceRepository) $this$single.a(x8.t_2.a(SentenceRepository.class), null, null));
    }
}
