package app.di;

import helpers.SettingsDialog;

/**
 * Builds the SettingsDialog singleton registered in DomainModule. It asks the container for
 * nothing.
 */
public final class PlainStoreDef extends x8.j_2 implements w8.p_2 {

   public static final PlainStoreDef instance;

   static {
      PlainStoreDef created = new PlainStoreDef();
      instance = created;
   }

   public PlainStoreDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      ha.a_2 $this$single = (ha.a_2)o;
      ea.a_2 parameters = (ea.a_2)o1;
      x8.i_2.f($this$single, "$this$single");
      x8.i_2.f(parameters, "it");
      return new SettingsDialog();
   }
}
