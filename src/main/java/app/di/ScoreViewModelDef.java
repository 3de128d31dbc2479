/*
 * Builds a ScoreViewModel from the SentenceRepository singleton of DataModule and the UserSettings
 * singleton of CoreModule, reading no request parameters.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.settings.UserSettings;
import progress.ScoreViewModel;
import app.sentence2.SentenceRepository;

public final class ScoreViewModelDef extends Lambda implements Function2 {

   public static final ScoreViewModelDef instance;

   static {
      ScoreViewModelDef created = new ScoreViewModelDef();
      instance = created;
   }

   public ScoreViewModelDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope $this$viewModel = (Scope)o;
      ParametersHolder parameters = (ParametersHolder)o1;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // SentenceRepository is resolved first; the UserSettings found is the UserSettings2 that
      // PreferencesRepositoryDef produces.
      return new ScoreViewModel(
         (SentenceRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SentenceRepository.class), null, null),
         (UserSettings)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null)
      );
   }
}
