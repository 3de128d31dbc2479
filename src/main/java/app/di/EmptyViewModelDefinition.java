/*
 * Creates a new AppViewModel with no dependencies each time it is invoked. The two checks only
 * reject a null scope or a null parameter holder; neither is otherwise used.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AppViewModel;

public final class EmptyViewModelDefinition extends Lambda implements Function2 {
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

    public EmptyViewModelDefinition() {
        // Arity 2 matches the scope and parameter arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new AppViewModel();
    }
}
