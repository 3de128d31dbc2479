/*
 * Definition lambda for LessonViewModel that reads no request parameters and resolves both of its
 * dependencies from the scope it is called on.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.settings.UserSettings;
import premium.LessonViewModel;
import app.billing.support.PurchaseController;

/**
 * Builds a LessonViewModel from PurchaseController and UserSettings. ViewModelModule registers
 * it with the Factory kind, so it is not shared like the singletons.
 */
public final class ProgressViewModelDef extends Lambda implements Function2 {

   public static final ProgressViewModelDef instance;

   static {
      ProgressViewModelDef created = new ProgressViewModelDef();
      instance = created;
   }

   public ProgressViewModelDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope $this$viewModel = (Scope)o;
      ParametersHolder parameters = (ParametersHolder)o1;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Arguments resolve left to right, so a missing PurchaseController fails before UserSettings
      // is looked up; both are singletons, so separate LessonViewModel instances share them.
      return new LessonViewModel(
         (PurchaseController)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PurchaseController.class), null, null),
         (UserSettings)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null)
      );
   }
}
