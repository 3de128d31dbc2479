/*
 * Creates a TestResultsDetailViewModel from the QuizDao and UserSettings in the Koin scope plus
 * one caller-supplied String. That String is read from index 0 and placed between the two resolved
 * dependencies, matching the constructor's order.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.quiz2.QuizDao;
import app.results.detail.TestResultsDetailViewModel;
import app.settings.UserSettings;

public final class ResultViewModelDefinition extends Lambda implements Function2 {
    public static final ResultViewModelDefinition INSTANCE = new ResultViewModelDefinition();

    public ResultViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Callers pass this value as the first parameter. For example, a holder built with the
        // single value "results/7" gives path "results/7", which is handed to the view model
        // unchanged.
        String path = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new TestResultsDetailViewModel((QuizDao) $this$viewModel.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null), path, (UserSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null));
    }
}
