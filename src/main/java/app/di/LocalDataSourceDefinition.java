/*
 * Builds a TestRepositoryImpl around a DAO resolved from the Koin scope under the QuizDao type
 * key. That DAO is passed to the constructor as a TestDao.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.quiz2.QuizDao;
import app.quiz2.TestDao;
import app.quiz2.TestRepositoryImpl;

public final class LocalDataSourceDefinition extends Lambda implements Function2 {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition();

    public LocalDataSourceDefinition() {
        super(2);
    }

    /**
     * Each call creates a new repository. The parameter holder is checked for null but never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new TestRepositoryImpl((TestDao) $this$single.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null));
    }
}
