/*
 * Koin definition lambda producing a PrilemexViewModel. Its VerbSource and UserSettings are each
 * resolved by class from the given Scope, with no qualifier and no parameters.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.prilemex.PrilemexViewModel;
import app.settings.UserSettings;
import app.verbs.VerbSource;

public final class PrilemexViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared, stateless instance serves every resolution; each invoke still builds a new view
     * model.
     */
    public static final PrilemexViewModelDefinition INSTANCE = new PrilemexViewModelDefinition();

    public PrilemexViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // If either argument is null, this throws before any dependency is resolved.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new PrilemexViewModel((VerbSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VerbSource.class), null, null), (UserSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null));
    }
}
