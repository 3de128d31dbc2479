package app.di;

import app.speech.SpeechPlayer;
import app.verbs.VerbSource;
import prilemex.PrilemexDetailViewModel;

public final class HomeViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new PrilemexDetailViewModel((VerbSource) $this$viewModel.a(x8.t_2.a(VerbSource.class), null, null), (SpeechPlayer) $this$viewModel.a(x8.t_2.a(SpeechPlayer.class), null, null));
    }
}
