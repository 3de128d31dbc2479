/*
 * Supplies one shared BillingDataSource. invoke resolves the Application, a CoroutineScope and
 * UserSettings from the Koin scope, then returns BillingDataSource.instance. If that is still
 * null, it creates the instance while synchronized on the companion object. The product
 * identifiers are fixed here as two single-element arrays, "premium" and "premium_monthly".
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

import app.settings.UserSettings;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

public final class BillingDataSourceDefinition extends Lambda implements Function2 {
    /**
     * The definition holds no state, so this one object can be reused for every resolution.
     */
    public static final BillingDataSourceDefinition INSTANCE = new BillingDataSourceDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // This definition serializes creation by synchronizing on the companion object rather than
        // on a separate lock field.
        BillingDataSource.Companion lock = BillingDataSource.Companion;
        Application application = (Application) $this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        CoroutineScope defaultScope = (CoroutineScope) $this$single.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        UserSettings userSettings = (UserSettings) $this$single.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null);
        // The SKU arrays are built on every call but reach the constructor only when no instance
        // exists yet. Changing them therefore has no effect once the source has been created.
        String[] premiumSkus = {"premium"};
        String[] premiumMonthlySkus = {"premium_monthly"};
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(defaultScope, "defaultScope");
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        BillingDataSource billingDataSource = BillingDataSource.instance;
        if (billingDataSource == null) {
            synchronized (lock) {
                billingDataSource = BillingDataSource.instance;
                // The recheck inside the lock makes concurrent first calls create only one source
                // between them.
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
