package app.di;

import app.quiz2.TestDao;
import app.quiz2.TestRepositoryImpl;

public final class LocalDataSourceDefinition extends x8.j_2 implements w8.p_2 {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition();

    public LocalDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new TestRepositoryImpl((TestDao) $this$single.a(x8.t_2.a(TestDao.class), null, null));
    }
}
