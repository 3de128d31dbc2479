package app.di;

import data.pack.PackRepository;
import ui.packs.PacksViewModel;

/**
 * Builds a PacksViewModel from PackRepository and one caller value. Index 0 must be the Boolean
 * learning flag.
 */
public final class FlagViewModelDef extends x8.j_2 implements w8.p_2 {

   public static final FlagViewModelDef instance;

   static {
      FlagViewModelDef created = new FlagViewModelDef();
      instance = created;
   }

   public FlagViewModelDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      ha.a_2 $this$viewModel = (ha.a_2)o;
      ea.a_2 parameters = (ea.a_2)o1;
      x8.i_2.f($this$viewModel, "$this$viewModel");
      x8.i_2.f(parameters, "<name for destructuring parameter 0>");
      // If the value at index 0 is null, unboxing throws NullPointerException.
      boolean isLearning = ((Boolean)parameters.a(0, x8.t_2.a(Boolean .class))).booleanValue();
      return new PacksViewModel((PackRepository)$this$viewModel.a(x8.t_2.a(PackRepository.class), null, null), isLearning);
   }
}
