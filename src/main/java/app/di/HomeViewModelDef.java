/*
 * Builds a HomeViewModel from the PurchaseController singleton of DataModule and the UserSettings
 * singleton of CoreModule, reading no request parameters.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import home.HomeViewModel;
import app.settings.UserSettings;
import app.billing.support.PurchaseController;

public final class HomeViewModelDef extends Lambda implements Function2 {

   public static final HomeViewModelDef instance;

   static {
      HomeViewModelDef created = new HomeViewModelDef();
      instance = created;
   }

   public HomeViewModelDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope $this$viewModel = (Scope)o;
      ParametersHolder parameters = (ParametersHolder)o1;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Arguments resolve left to right, PurchaseController first; both are singletons, so each
      // new HomeViewModel shares the same two instances, and resolution fails unless both modules
      // are loaded.
      return new HomeViewModel(
         (PurchaseController)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PurchaseController.class), null, null),
         (UserSettings)$this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null)
      );
   }
}
