package app.di;

import app.quiz.TestPlayViewModel;
import app.quiz2.QuizDao;
import app.sentence2.SentenceRepository;
import app.settings.UserSettings;
import app.speech.SpeechPlayer;

public final class PracticeViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final PracticeViewModelDefinition INSTANCE = new PracticeViewModelDefinition();

    public PracticeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        ea.a_2 $dstr$training$review$packId$defId$size = (ea.a_2) obj2;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f($dstr$training$review$packId$defId$size, "<name for destructuring parameter 0>");
        // Parameters are read by position: 0 training and 1 review as Boolean, 2 packId and 3
        // defId as Integer, and 4 size as String.
        boolean training = ((Boolean) $dstr$training$review$packId$defId$size.a(0, x8.t_2.a(Boolean.class))).booleanValue();
        boolean review = ((Boolean) $dstr$training$review$packId$defId$size.a(1, x8.t_2.a(Boolean.class))).booleanValue();
        // Integers are read as Number and unboxed, so a null at index 0 to 3 throws here.
        int packId = ((Number) $dstr$training$review$packId$defId$size.a(2, x8.t_2.a(Integer.class))).intValue();
        int defId = ((Number) $dstr$training$review$packId$defId$size.a(3, x8.t_2.a(Integer.class))).intValue();
        String size = (String) $dstr$training$review$packId$defId$size.a(4, x8.t_2.a(String.class));
        // The five positional values sit between SpeechPlayer and QuizDao in the constructor
        // order.
        return new TestPlayViewModel((SentenceRepository) $this$viewModel.a(x8.t_2.a(SentenceRepository.class), null, null), (SpeechPlayer) $this$viewModel.a(x8.t_2.a(SpeechPlayer.class), null, null), training, review, packId, defId, size, (QuizDao) $this$viewModel.a(x8.t_2.a(QuizDao.class), null, null), (UserSettings) $this$viewModel.a(x8.t_2.a(UserSettings.class), null, null));
    }
}
