/*
 * Builds the object served for UserSettings. It resolves Context, Application and ReminderHelper
 * from the Koin scope, gets the preferences DataStore from the shared delegate in AppModules, and
 * passes all four to a new UserSettings2. Any Throwable raised along the way leaves invoke
 * unchanged through rethrow.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;

import kotlin.reflect.KProperty;
import org.koin.android.error.MissingAndroidContextException;
import java.util.Objects;

import app.settings.UserSettings2;
import app.reminders.ReminderHelper;

public final class PreferencesRepositoryDef extends Lambda implements Function2 {

   public static final PreferencesRepositoryDef instance;

   static {
      PreferencesRepositoryDef created = new PreferencesRepositoryDef();
      instance = created;
   }

   public PreferencesRepositoryDef() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      try {
         Scope $this$single = (Scope)o;
         ParametersHolder parameters = (ParametersHolder)o1;
         Intrinsics.checkNotNullParameter($this$single, "$this$single");
         Intrinsics.checkNotNullParameter(parameters, "it");
         // This Context becomes the first constructor argument; if it is missing, this lookup
         // throws and the second lookup is never reached.
         Context context = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
         Context androidContext;
         // Context is requested a second time here. A failure of this lookup is replaced by a new
         // MissingAndroidContextException, while a failure of the first lookup propagates unchanged.
         try {
            androidContext = (Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
         } catch (Exception e) {
            throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
         }
         // Throws a NullPointerException if the second lookup returned null, before the delegate
         // is touched.
         Intrinsics.checkNotNullParameter(androidContext, "<this>");
         PreferenceDataStoreSingletonDelegate delegate = AppModules.dataStoreHolder;
         // Index 0 is the dataStore property reference set up in the static block of AppModules.
         KProperty<Object> property = AppModules.delegatedProperties[0];
         Objects.requireNonNull(delegate);
         Intrinsics.checkNotNullParameter(property, "property");
         // The preferences DataStore is created once, double-checked under the delegate's lock
         DataStore<Preferences> dataStore = delegate.getValue(androidContext, property);
         // Application and ReminderHelper are resolved after the DataStore; ReminderHelper is
         // CoreModule's singleton, so UserSettings2 shares it with any other requester.
         Application application = (Application)$this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
         ReminderHelper reminderHelper = (ReminderHelper)$this$single.get(Reflection.getOrCreateKotlinClass(ReminderHelper.class), null, null);
         // Receives the Context from the first lookup, not the one used for the DataStore; both
         // come from the same key.
         return new UserSettings2(context, dataStore, application, reminderHelper);
      } catch (Throwable thrown) {
         // The throw keyword satisfies the compiler; rethrow itself throws, so no RuntimeException
         // is ever created here.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable is thrown unchanged,
      // whether checked or not.
      throw (T) thrown;
   }
}
