/*
 * A coroutine body in SuspendLambda form, startable as a (scope, continuation) function. Its only
 * work is one call to refreshPurchases on the BillingDataSource held by the controller.
 */
package billing;

import app.billing.support.PurchaseController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Refreshes the purchases of every known product when the premium screen opens.
 */
public final class PurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseController purchaseController;
    /**
     * 0 before the first run. It is set to 1 before refreshPurchases, so a resume after that call
     * suspends only checks the result and finishes.
     */
    public int label;

    public PurchaseCoroutine(PurchaseController purchaseController, Continuation continuation) {
        super(2, continuation);
        this.purchaseController = purchaseController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a fresh instance built by create, so one object can be launched
        // more than once.
        return ((PurchaseCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            // A failed result passed in rethrows here instead of starting the refresh.
            ResultKt.throwOnFailure(result);
            label = 1;
            if (purchaseController.billingDataSource.refreshPurchases(this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseCoroutine(purchaseController, continuation);
    }
}
