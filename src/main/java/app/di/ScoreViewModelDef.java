package app.di;

import app.settings.UserSettings;
import progress.ScoreViewModel;
import app.sentence2.SentenceRepository;

/**
 * Builds a ScoreViewModel from SentenceRepository and UserSettings. ViewModelModule registers it
 * with the Factory kind rather than Singleton.
 */
public final class ScoreViewModelDef extends x8.j_2 implements w8.p_2 {

   public static final ScoreViewModelDef instance;

   static {
      ScoreViewModelDef created = new ScoreViewModelDef();
      instance = created;
   }

   public ScoreViewModelDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      ha.a_2 $this$viewModel = (ha.a_2)o;
      ea.a_2 parameters = (ea.a_2)o1;
      x8.i_2.f($this$viewModel, "$this$viewModel");
      x8.i_2.f(parameters, "it");
      return new ScoreViewModel(
         (SentenceRepository)$this$viewModel.a(x8.t_2.a(SentenceRepository.class), null, null),
         (UserSettings)$this$viewModel.a(x8.t_2.a(UserSettings.class), null, null)
      );
   }
}
