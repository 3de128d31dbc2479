package app.di;

import com.branetro.learnenglishtenses.data.AppDatabase;

public final class LessonDaoDefinition extends x8.j_2 implements w8.p_2 {
    public static final LessonDaoDefinition INSTANCE = new LessonDaoDefinition();

    public LessonDaoDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return ((AppDatabase) $this$single.a(x8.t_2.a(AppDatabase.class), null, null)).lessonDao();
    }
}
