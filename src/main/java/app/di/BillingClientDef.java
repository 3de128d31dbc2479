package app.di;

import android.content.Context;

import app.reminders.ReminderHelper;

/**
 * Builds the ReminderHelper that CoreModule registers as a singleton. It needs only a Context from
 * the container.
 */
public final class BillingClientDef extends x8.j_2 implements w8.p_2 {

   public static final BillingClientDef instance;

   static {
      instance = new BillingClientDef();
   }

   public BillingClientDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      ha.a_2 $this$single = (ha.a_2)o;
      ea.a_2 parameters = (ea.a_2)o1;
      x8.i_2.f($this$single, "$this$single");
      x8.i_2.f(parameters, "it");
      return new ReminderHelper((Context)$this$single.a(x8.t_2.a(Context.class), null, null));
   }
}
