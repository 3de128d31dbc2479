/*
 * Supplies the app's single Room database to the Koin container. invoke pulls a Context from the
 * scope and returns the shared AppDatabase.instance. The first time, it builds that instance while
 * holding AppDatabase.LOCK.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.branetro.learnenglishtenses.data.AppDatabase;

public final class AppDatabaseDefinition extends Lambda implements Function2 {
    /**
     * The definition keeps no state, so one shared object serves wherever this definition is
     * registered.
     */
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        AppDatabase.Lock lock = AppDatabase.LOCK;
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            synchronized (lock) {
                database = AppDatabase.instance;
                if (database == null) {
                    // The builder is tied to the application context rather than to whatever
                    // Context the scope returned. The database file is seeded from the packaged
                    // asset of the same name.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "appdatabase.db");
                    builder.createFromAsset("appdatabase.db");
                    database = AppDatabase.instance = builder.build();
                }
            }
        }

        return database;
    }

    public AppDatabaseDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments that invoke receives.
        super(2);
    }
}
