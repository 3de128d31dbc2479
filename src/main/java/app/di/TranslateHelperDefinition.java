/*
 * Koin definition lambda returning a new TranslateHelper that takes no dependencies from the
 * scope.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.TranslateHelper;

public final class TranslateHelperDefinition extends Lambda implements Function2 {
    public static final TranslateHelperDefinition INSTANCE = new TranslateHelperDefinition();

    public TranslateHelperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Both arguments are only null-checked; every invoke builds the helper with its
        // no-argument constructor.
        return new TranslateHelper();
    }
}
