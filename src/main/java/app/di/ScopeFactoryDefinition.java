/*
 * Returns the process-wide GlobalScope object each time it is invoked. Every call runs this
 * definition, yet all callers receive the same scope object.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

public final class ScopeFactoryDefinition extends Lambda implements Function2 {
    public static final ScopeFactoryDefinition INSTANCE = new ScopeFactoryDefinition();

    public ScopeFactoryDefinition() {
        super(2);
    }

    /**
     * No dependencies or parameters are read; only null arguments are rejected.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return GlobalScope.INSTANCE;
    }
}
