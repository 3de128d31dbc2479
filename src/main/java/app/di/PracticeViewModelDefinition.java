/*
 * Creates a TestPlayViewModel from four scope dependencies and five caller-supplied positional
 * parameters. The parameters are read by index, so callers pass them in exactly this order: two
 * Booleans (training, review), two integers (packId, defId) and a String (size). For example,
 * arguments (true, false, 3, 7, "10") give training true, review false, packId 3, defId 7 and size
 * "10".
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.quiz.TestPlayViewModel;
import app.quiz2.TestRepository;
import app.sentence2.SentenceRepository;
import app.settings.UserSettings;
import app.speech.SpeechPlayer;

public final class PracticeViewModelDefinition extends Lambda implements Function2 {
    public static final PracticeViewModelDefinition INSTANCE = new PracticeViewModelDefinition();

    public PracticeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The Boolean values are unboxed here, so a null at index 0 or 1 would throw a
        // NullPointerException at this point rather than inside the view model.
        boolean training = ((Boolean) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        boolean review = ((Boolean) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        // packId and defId are unboxed too, so the same null rule applies to indices 2 and 3. size
        // at index 4 is passed through as a String without unboxing.
        int packId = ((Number) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        int defId = ((Number) parameters.elementAt(3, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        String size = (String) parameters.elementAt(4, Reflection.getOrCreateKotlinClass(String.class));
        // The five positional values sit between SpeechPlayer and TestRepository in the constructor
        // order.
        return new TestPlayViewModel((SentenceRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SentenceRepository.class), null, null), (SpeechPlayer) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SpeechPlayer.class), null, null), training, review, packId, defId, size, (TestRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(TestRepository.class), null, null), (UserSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null));
    }
}
