package app.di;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Objects;

import app.settings.UserSettings;
import app.reminders.ReminderHelper;

/**
 * Builds the UserSettings singleton. Its preferences store comes from AppModules.dataStoreHolder,
 * so every UserSettings built shares one store rather than each opening its own.
 */
public final class PreferencesRepositoryDef extends x8.j_2 implements w8.p_2 {

   public static final PreferencesRepositoryDef instance;

   static {
      PreferencesRepositoryDef created = new PreferencesRepositoryDef();
      instance = created;
   }

   public PreferencesRepositoryDef() {
      super(2);
   }

   @Override
   public final Object k(Object o, Object o1) {
      try {
         ha.a_2 $this$single = (ha.a_2)o;
         ea.a_2 parameters = (ea.a_2)o1;
         x8.i_2.f($this$single, "$this$single");
         x8.i_2.f(parameters, "it");
         Context context = (Context)$this$single.a(x8.t_2.a(Context.class), null, null);
         Context androidContext;
         // Context is requested a second time here. A failure of this lookup is replaced by a new
         // q9.a_2, while a failure of the first lookup propagates unchanged.
         try {
            androidContext = (Context)$this$single.a(x8.t_2.a(Context.class), null, null);
         } catch (Exception e) {
            throw new q9.a_2();
         }
         c9.f_2<Object>[] delegatedProperties = AppModules.delegatedProperties;
         x8.i_2.f(androidContext, "<this>");
         d1.c_2 delegate = AppModules.dataStoreHolder;
         c9.f_2<Object> property = AppModules.delegatedProperties[0];
         Objects.requireNonNull(delegate);
         x8.i_2.f(property, "property");
         e1.b_2 dataStore = delegate.e;
         // The preferences DataStore is created once, double-checked under the delegate's lock
         if (dataStore == null) {
            synchronized (delegate.d) {
               if (delegate.e == null) {
                  // The store is built from the application context, not from the context the
                  // lookup returned.
                  Context applicationContext = androidContext.getApplicationContext();
                  w8.l_2<Context, List<b1.d_2<e1.d_2>>> produceMigrations = delegate.b;
                  x8.i_2.e(applicationContext, "applicationContext");
                  List<b1.d_2<e1.d_2>> migrations = produceMigrations.m(applicationContext);
                  g9.c0_2 scope = delegate.c;
                  d1.b_2 produceFile = new d1.b_2(applicationContext, delegate);
                  x8.i_2.f(migrations, "migrations");
                  x8.i_2.f(scope, "scope");
                  e1.c_2 fileProducer = new e1.c_2(produceFile);
                  c1.a_2 corruptionHandler = new c1.a_2();
                  // The holder's migrations, produced from the application context, become the
                  // only initializer of the new store.
                  List initializers = e2.d_2.g(new b1.e_2(migrations, null));
                  b1.p_2<e1.d_2> store = new b1.p_2<>(fileProducer, initializers, corruptionHandler, scope);
                  delegate.e = new e1.b_2(store);
               }
               // Re-read under the lock, so a thread that lost the race uses the instance the
               // winning thread stored.
               dataStore = delegate.e;
               x8.i_2.b(dataStore);
            }
         }
         Application application = (Application)$this$single.a(x8.t_2.a(Application.class), null, null);
         ReminderHelper reminderHelper = (ReminderHelper)$this$single.a(x8.t_2.a(ReminderHelper.class), null, null);
         return new UserSettings(context, dataStore, application, reminderHelper);
      } catch (Throwable thrown) {
         // Every Throwable, checked or unchecked, leaves unwrapped and unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so this cast is never checked at runtime. The original Throwable is thrown as
      // is, and the return type only lets callers write throw.
      throw (T) thrown;
   }
}
