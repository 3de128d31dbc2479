package app.di;

import android.content.Context;

import com.branetro.learnenglishtenses.data.AppDatabase;

public final class AppDatabaseDefinition extends x8.j_2 implements w8.p_2 {
    public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        AppDatabase.Companion lock = AppDatabase.Companion;
        Context context = (Context) $this$single.a(x8.t_2.a(Context.class), null, null);
        x8.i_2.f(context, "context");
        // Double-checked creation means only the first call opens the database. Later calls return
        // that instance whatever context they pass.
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            synchronized (lock) {
                database = AppDatabase.instance;
                if (database == null) {
                    // The application context keeps the instance from holding the caller's context
                    // alive. The database file is "appdatabase.db".
                    x1.s_2.a_2 builder = x1.r.a(context.getApplicationContext(), AppDatabase.class, "appdatabase.db");
                    builder.m_3 = "appdatabase.db";
                    database = AppDatabase.instance = (AppDatabase) builder.b();
                }
            }
        }

        return database;
    }

    public AppDatabaseDefinition() {
        super(2);
    }
}
