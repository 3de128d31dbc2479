/*
 * Holds the suspended state of a getPurchases call on BillingDataSource: the value it resumed
 * with, a label for the step reached, and the sku list kept across the suspension. On resume,
 * invokeSuspend stores the result and re-enters getPurchases with this object as its continuation.
 */
package app.billing.support;

import com.branetro.learnenglishtenses.billing.BillingDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.branetro.learnenglishtenses.billing.BillingDataSource", f = "BillingDataSource.kt", l = {343}, m = "getPurchases")
public final class GetPurchasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String[] skuList;
    public final BillingDataSource source;

    public GetPurchasesContinuation(BillingDataSource billingDataSource, Continuation<? super GetPurchasesContinuation> continuation) {
        super((Continuation) continuation);
        this.source = billingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before calling back in, while the lower bits still hold the
        // step reached.
        this.label |= Integer.MIN_VALUE;
        return BillingDataSource.getPurchases(this.source, null, null, this);
    }
}
