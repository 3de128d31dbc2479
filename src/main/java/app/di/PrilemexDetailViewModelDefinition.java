/*
 * Koin definition lambda that builds a PrilemexDetailViewModel. Given the resolving Scope and the
 * call's ParametersHolder, it pulls a VerbSource and a SpeechPlayer from the scope and passes them
 * to the constructor.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.speech.SpeechPlayer;
import app.verbs.VerbSource;
import prilemex.PrilemexDetailViewModel;

public final class PrilemexDetailViewModelDefinition extends Lambda implements Function2 {
    public static final PrilemexDetailViewModelDefinition INSTANCE = new PrilemexDetailViewModelDefinition();

    public PrilemexDetailViewModelDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments that Koin passes to invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The parameters are only null-checked; nothing is read from them.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new PrilemexDetailViewModel((VerbSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VerbSource.class), null, null), (SpeechPlayer) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SpeechPlayer.class), null, null));
    }
}
