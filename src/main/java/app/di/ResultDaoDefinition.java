/*
 * Exposes the test DAO by resolving AppDatabase from the Koin scope and returning getTestDao.
 * Creating the DAO therefore depends on the database definition resolving first.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.branetro.learnenglishtenses.data.AppDatabase;

public final class ResultDaoDefinition extends Lambda implements Function2 {
    public static final ResultDaoDefinition INSTANCE = new ResultDaoDefinition();

    /**
     * Caller parameters are not read; only null arguments are rejected.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return ((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getTestDao();
    }

    public ResultDaoDefinition() {
        super(2);
    }
}
