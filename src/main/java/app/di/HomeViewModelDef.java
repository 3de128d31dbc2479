package app.di;

import home.HomeViewModel;
import app.settings.UserSettings;
import app.billing.support.PurchaseController;

/**
 * Builds a HomeViewModel from the PurchaseController and UserSettings requested by class.
 * ViewModelModule registers it with the Factory kind, not Singleton.
 */
public final class HomeViewModelDef extends x8.j_2 implements w8.p_2 {

   public static final HomeViewModelDef instance;

   static {
      HomeViewModelDef created = new HomeViewModelDef();
      instance = created;
   }

   public HomeViewModelDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      ha.a_2 $this$viewModel = (ha.a_2)o;
      ea.a_2 parameters = (ea.a_2)o1;
      x8.i_2.f($this$viewModel, "$this$viewModel");
      x8.i_2.f(parameters, "it");
      return new HomeViewModel(
         (PurchaseController)$this$viewModel.a(x8.t_2.a(PurchaseController.class), null, null),
         (UserSettings)$this$viewModel.a(x8.t_2.a(UserSettings.class), null, null)
      );
   }
}
