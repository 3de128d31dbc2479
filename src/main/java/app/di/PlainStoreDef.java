/*
 * Checks that its scope and parameters are non-null, then returns a new DialogFactory; since
 * DomainModule registers it as a singleton, the container keeps the first instance it returns.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogFactory;

/**
 * Builds the DialogFactory singleton registered in DomainModule. It asks the container for
 * nothing.
 */
public final class PlainStoreDef extends Lambda implements Function2 {

   public static final PlainStoreDef instance;

   static {
      PlainStoreDef created = new PlainStoreDef();
      instance = created;
   }

   public PlainStoreDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope $this$single = (Scope)o;
      ParametersHolder parameters = (ParametersHolder)o1;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The scope and parameters were only null-checked; the result depends on neither.
      return new DialogFactory();
   }
}
