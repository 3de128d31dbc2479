package app.di;

import data.level.LevelRepository;
import app.practice.LevelsViewModel;

/**
 * Builds a LevelsViewModel from LevelRepository and two caller values. Index 0 must be the tense
 * id String, and index 1 the Boolean learning flag.
 */
public final class ExerciseViewModelDef extends x8.j_2 implements w8.p_2 {

   public static final ExerciseViewModelDef instance;

   static {
      ExerciseViewModelDef created = new ExerciseViewModelDef();
      instance = created;
   }

   public ExerciseViewModelDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      ha.a_2 $this$viewModel = (ha.a_2)o;
      ea.a_2 parameters = (ea.a_2)o1;
      x8.i_2.f($this$viewModel, "$this$viewModel");
      x8.i_2.f(parameters, "<name for destructuring parameter 0>");
      String tenseId = (String)parameters.a(0, x8.t_2.a(String .class));
      // If the value at index 1 is null, unboxing throws NullPointerException. A value of another
      // type fails the cast.
      boolean isLearning = ((Boolean)parameters.a(1, x8.t_2.a(Boolean .class))).booleanValue();
      return new LevelsViewModel((LevelRepository)$this$viewModel.a(x8.t_2.a(LevelRepository.class), null, null), tenseId, isLearning);
   }
}
