/*
 * Builds a LevelsViewModel from the LevelRepository singleton and two values the caller passes
 * when it requests the view model. Because ViewModelModule registers it with the Factory kind,
 * each request runs this and yields a fresh view model holding that request's values.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import data.level.LevelRepository;
import app.practice.LevelsViewModel;

public final class ExerciseViewModelDef extends Lambda implements Function2 {

   public static final ExerciseViewModelDef instance;

   static {
      ExerciseViewModelDef created = new ExerciseViewModelDef();
      instance = created;
   }

   public ExerciseViewModelDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope $this$viewModel = (Scope)o;
      ParametersHolder parameters = (ParametersHolder)o1;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      // The destructuring name only appears in the exception thrown for null parameters.
      Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
      // Position 0 must hold the String id; elementAt fails if no value was passed there, and the
      // cast fails on any other type.
      String tenseId = (String)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String .class));
      // Position 1 must hold a Boolean; a missing value fails in elementAt, and a null value
      // throws a NullPointerException when unboxed. For example, passing an id and true yields
      // isLearning true.
      boolean isLearning = ((Boolean)parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean .class))).booleanValue();
      return new LevelsViewModel((LevelRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(LevelRepository.class), null, null), tenseId, isLearning);
   }
}
