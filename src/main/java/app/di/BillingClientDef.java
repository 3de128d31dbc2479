/*
 * Definition lambda that builds a new ReminderHelper from the Context found in the calling Koin
 * scope; CoreModule registers it as the ReminderHelper singleton, so the container runs it only
 * for the first request.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import app.reminders.ReminderHelper;

public final class BillingClientDef extends Lambda implements Function2 {

   public static final BillingClientDef instance;

   static {
      instance = new BillingClientDef();
   }

   public BillingClientDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope $this$single = (Scope)o;
      ParametersHolder parameters = (ParametersHolder)o1;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      // The parameters are checked for null but never read.
      Intrinsics.checkNotNullParameter(parameters, "it");
      // A Context must be registered in the container; without one, this get call fails and no
      // ReminderHelper is built.
      return new ReminderHelper((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
