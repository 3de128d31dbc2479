/*
 * Exposes one product's price as a flow of strings: collecting it collects the wrapped StateFlow
 * through mapNotNull, so, like any StateFlow, it never completes on its own.
 */
package app.billing.support;

import com.android.billingclient.api.SkuDetails;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The price of one product: its details flow mapped to SkuDetails.getPrice, skipping the null
 * before the details arrive.
 */
public final class SkuPriceFlow implements Flow<String> {
    public final Flow<String> prices;

    public SkuPriceFlow(StateFlow<SkuDetails> detailsFlow) {
        // PriceOf(null) serves only as a template; mapNotNull calls invoke once per value, which
        // makes a fresh instance.
        this.prices = FlowKt.mapNotNull(detailsFlow, new PriceOf(null));
    }

    @Override
    public final Object collect(FlowCollector<? super String> collector, Continuation<? super kotlin.Unit> continuation) {
        return prices.collect(collector, continuation);
    }

    static final class PriceOf extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        Object details;

        PriceOf(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public Object invoke(Object value, Object continuation) {
            // A new instance per element keeps separate collectors from sharing the details field.
            PriceOf lambda = new PriceOf((Continuation) continuation);
            lambda.details = value;
            return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // For example, a state of null followed by one set of details emits just one price.
            return details == null ? null : ((SkuDetails) details).getPrice();
        }
    }
}
