package app.di;

import app.settings.UserSettings;
import progress.ProgressViewModel;
import app.billing.support.PurchaseController;

/**
 * Builds a ProgressViewModel from PurchaseController and UserSettings. ViewModelModule registers
 * it with the Factory kind, so it is not shared like the singletons.
 */
public final class ProgressViewModelDef extends x8.j_2 implements w8.p_2 {

   public static final ProgressViewModelDef instance;

   static {
      ProgressViewModelDef created = new ProgressViewModelDef();
      instance = created;
   }

   public ProgressViewModelDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      ha.a_2 $this$viewModel = (ha.a_2)o;
      ea.a_2 parameters = (ea.a_2)o1;
      x8.i_2.f($this$viewModel, "$this$viewModel");
      x8.i_2.f(parameters, "it");
      return new ProgressViewModel(
         (PurchaseController)$this$viewModel.a(x8.t_2.a(PurchaseController.class), null, null),
         (UserSettings)$this$viewModel.a(x8.t_2.a(UserSettings.class), null, null)
      );
   }
}
