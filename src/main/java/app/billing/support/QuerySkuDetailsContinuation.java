/*
 * Keeps the suspended state of querySkuDetailsAsync on BillingDataSource: the result it resumed
 * with, a label for the step reached, and a BillingDataSource reference held across suspension.
 * Each resume stores the result, sets the sign bit of label and re-enters querySkuDetailsAsync
 * with this object as its continuation.
 */
package app.billing.support;

import com.branetro.learnenglishtenses.billing.BillingDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.branetro.learnenglishtenses.billing.BillingDataSource", f = "BillingDataSource.kt", l = {273, 282}, m = "querySkuDetailsAsync")
public final class QuerySkuDetailsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BillingDataSource billing;
    public final BillingDataSource source;

    public QuerySkuDetailsContinuation(BillingDataSource billingDataSource, Continuation<? super QuerySkuDetailsContinuation> continuation) {
        super((Continuation) continuation);
        this.source = billingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return BillingDataSource.querySkuDetailsAsync(this.source, this);
    }
}
