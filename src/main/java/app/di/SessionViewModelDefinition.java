/*
 * Creates a PlayViewModel from the SentenceRepository, SpeechPlayer and UserSettings in the Koin
 * scope, plus four caller-supplied positional values. Those values are read by index and arrive as
 * String, Boolean, Boolean, String. For example, arguments ("12", true, false, "Basics") give
 * levelId "12", training true, autoPlay false and packName "Basics".
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.play.PlayViewModel;
import app.sentence2.SentenceRepository;
import app.settings.UserSettings;
import app.speech.SpeechPlayer;

public final class SessionViewModelDefinition extends Lambda implements Function2 {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        String levelId = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Both Booleans are unboxed, so a null at index 1 or 2 would throw a NullPointerException
        // here. The two Strings are passed on without unboxing.
        boolean training = ((Boolean) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        boolean autoPlay = ((Boolean) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        String packName = (String) parameters.elementAt(3, Reflection.getOrCreateKotlinClass(String.class));
        // The four caller values keep their index order and sit between SpeechPlayer and
        // UserSettings in the constructor call.
        return new PlayViewModel((SentenceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SentenceRepository.class), null, null), (SpeechPlayer) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SpeechPlayer.class), null, null), levelId, training, autoPlay, packName, (UserSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null));
    }
}
