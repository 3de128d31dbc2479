package app.di;

import app.play.PlayViewModel;
import app.sentence2.SentenceRepository;
import app.settings.UserSettings;
import app.speech.SpeechPlayer;

public final class SessionViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        ea.a_2 $dstr$levelId$training$useSproutTts$packName = (ea.a_2) obj2;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f($dstr$levelId$training$useSproutTts$packName, "<name for destructuring parameter 0>");
        // Parameters are read by position and type: 0 levelId as String, 1 training and 2 autoPlay
        // as Boolean, 3 packName as String. Callers must pass them in this order.
        String levelId = (String) $dstr$levelId$training$useSproutTts$packName.a(0, x8.t_2.a(String.class));
        // A null Boolean at index 1 or 2 throws when unboxed.
        boolean training = ((Boolean) $dstr$levelId$training$useSproutTts$packName.a(1, x8.t_2.a(Boolean.class))).booleanValue();
        boolean autoPlay = ((Boolean) $dstr$levelId$training$useSproutTts$packName.a(2, x8.t_2.a(Boolean.class))).booleanValue();
        String packName = (String) $dstr$levelId$training$useSproutTts$packName.a(3, x8.t_2.a(String.class));
        // SentenceRepository, SpeechPlayer and UserSettings are resolved by class from the first
        // argument.
        return new PlayViewModel((SentenceRepository) $this$viewModel.a(x8.t_2.a(SentenceRepository.class), null, null), (SpeechPlayer) $this$viewModel.a(x8.t_2.a(SpeechPlayer.class), null, null), levelId, training, autoPlay, packName, (UserSettings) $this$viewModel.a(x8.t_2.a(UserSettings.class), null, null));
    }
}
