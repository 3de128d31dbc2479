/*
 * Builds a PacksViewModel from the PackRepository singleton and one Boolean the caller supplies at
 * position 0; as a factory entry it runs again on each request.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import data.pack.PackRepository;
import ui.packs.PacksViewModel;

public final class FlagViewModelDef extends Lambda implements Function2 {

   public static final FlagViewModelDef instance;

   static {
      FlagViewModelDef created = new FlagViewModelDef();
      instance = created;
   }

   public FlagViewModelDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope $this$viewModel = (Scope)o;
      ParametersHolder parameters = (ParametersHolder)o1;
      Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
      // Requesting without parameters fails in elementAt, and a null Boolean throws a
      // NullPointerException when unboxed.
      boolean isLearning = ((Boolean)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean .class))).booleanValue();
      return new PacksViewModel((PackRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null), isLearning);
   }
}
