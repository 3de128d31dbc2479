/*
 * Builds a PurchaseController from a CoroutineScope, the BillingDataSource and UserSettings. All
 * three are resolved from the Koin scope in the order the constructor takes them.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import app.billing.support.PurchaseController;
import app.settings.UserSettings;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

public final class PurchaseManagerDefinition extends Lambda implements Function2 {
    /**
     * The definition keeps no state, so one shared object suffices.
     */
    public static final PurchaseManagerDefinition INSTANCE = new PurchaseManagerDefinition();

    public PurchaseManagerDefinition() {
        super(2);
    }

    /**
     * Resolving BillingDataSource here runs its definition first if the container has not built it
     * yet. The controller itself is new on each call, and the parameter holder is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new PurchaseController((CoroutineScope) $this$single.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (BillingDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(BillingDataSource.class), null, null), (UserSettings) $this$single.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null));
    }
}
