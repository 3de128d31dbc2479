/*
 * Creates a ResultsViewModel whose only dependency is the UserSettings resolved from the Koin
 * scope. A new view model is built on every call.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.results.ResultsViewModel;
import app.settings.UserSettings;

public final class QuizViewModelDefinition extends Lambda implements Function2 {
    public static final QuizViewModelDefinition INSTANCE = new QuizViewModelDefinition();

    public QuizViewModelDefinition() {
        super(2);
    }

    /**
     * The two checks reject null arguments. The parameter holder is otherwise ignored, so callers
     * supply no values for this view model.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new ResultsViewModel((UserSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null));
    }
}
