/*
 * Computes whether a product can be bought from its purchase state and its SkuDetails, and serves
 * as the transform handed to a flow combine. invoke copies the two latest values into a fresh
 * instance's fields and runs invokeSuspend at once. invokeSuspend reads them back and yields true
 * only when the state is SKU_STATE_UNPURCHASED and details are present.
 */
package app.billing.support;

import com.android.billingclient.api.SkuDetails;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.branetro.learnenglishtenses.billing.BillingDataSource$canPurchase$1", f = "BillingDataSource.kt", l = {}, m = "invokeSuspend")
public final class CanPurchaseLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public BillingDataSource.ProductState purchaseState;
    public SkuDetails skuDetails;

    public CanPurchaseLambda(Continuation<? super CanPurchaseLambda> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object state, Object details, Object continuation) {
        BillingDataSource.ProductState productState = (BillingDataSource.ProductState) state;
        SkuDetails skuDetails = (SkuDetails) details;
        // Each call gets its own instance, so the fields of the instance passed to combine are
        // never written.
        CanPurchaseLambda lambda = new CanPurchaseLambda((Continuation) continuation);
        lambda.purchaseState = productState;
        lambda.skuDetails = skuDetails;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BillingDataSource.ProductState productState = this.purchaseState;
        SkuDetails skuDetails = this.skuDetails;
        // Example: SKU_STATE_UNPURCHASED with details still null gives false, and any other state
        // gives false whatever the details hold.
        return productState == BillingDataSource.ProductState.SKU_STATE_UNPURCHASED && skuDetails != null;
    }

}
