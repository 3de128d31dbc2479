/*
 * Suspend lambda body that calls the data source's launchBillingFlow with the captured activity
 * and params builder, then completes with Unit. invoke builds a fresh copy through create, bound
 * to the given continuation, and runs it at once, so each launch has its own state while sharing
 * the captured references. There is no suspension point, so invokeSuspend finishes in a single
 * step.
 */
package app.billing.support;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.branetro.learnenglishtenses.billing.BillingDataSource$launchBillingFlow$1", f = "BillingDataSource.kt", l = {}, m = "invokeSuspend")
public final class LaunchBillingFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingDataSource source;
    public final String[] upgradeSkus;
    public final BillingFlowParams.Builder builder;
    public final Activity activity;

    public LaunchBillingFlowLambda(BillingDataSource source, String[] upgradeSkus, BillingFlowParams.Builder builder, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.upgradeSkus = upgradeSkus;
        this.builder = builder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect a CoroutineScope and a Continuation; other argument types throw
        // ClassCastException.
        return ((LaunchBillingFlowLambda) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result passed in on resumption before any work is done.
        ResultKt.throwOnFailure(result);
        // No upgrade SKUs are ever passed, so the builder goes to the flow as it is.
        source.launchBillingFlow(activity, builder);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchBillingFlowLambda(source, upgradeSkus, builder, activity, continuation);
    }
}
