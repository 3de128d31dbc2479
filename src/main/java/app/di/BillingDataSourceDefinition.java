package app.di;

import android.app.Application;

import app.settings.UserSettings;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

public final class BillingDataSourceDefinition extends x8.j_2 implements w8.p_2 {
    public static final BillingDataSourceDefinition INSTANCE = new BillingDataSourceDefinition();

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        BillingDataSource.Companion lock = BillingDataSource.Companion;
        Application application = (Application) $this$single.a(x8.t_2.a(Application.class), null, null);
        g9.c0_2 defaultScope = (g9.c0_2) $this$single.a(x8.t_2.a(g9.c0_2.class), null, null);
        UserSettings userSettings = (UserSettings) $this$single.a(x8.t_2.a(UserSettings.class), null, null);
        // These product id lists reach the constructor only when the instance is first built.
        // Editing them has no effect while an instance exists.
        String[] premiumSkus = {"premium"};
        String[] premiumMonthlySkus = {"premium_monthly"};
        x8.i_2.f(application, "application");
        x8.i_2.f(defaultScope, "defaultScope");
        x8.i_2.f(userSettings, "userSettings");
        // Double-checked creation means only the first call builds the instance. Later calls
        // return it and ignore their own application, scope and settings.
        BillingDataSource billingDataSource = BillingDataSource.instance;
        if (billingDataSource == null) {
            // Locking on the companion makes the second null check and the assignment one step
            // among callers.
            synchronized (lock) {
                billingDataSource = BillingDataSource.instance;
                if (billingDataSource == null) {
                    billingDataSource = new BillingDataSource(application, defaultScope, userSettings, premiumSkus, premiumMonthlySkus);
                    BillingDataSource.instance = billingDataSource;
                }
            }
        }

        return billingDataSource;
    }

    public BillingDataSourceDefinition() {
        super(2);
    }
}
