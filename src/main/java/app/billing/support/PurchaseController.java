/*
 * Exposes purchase operations for one product code on top of the per-sku StateFlow maps in
 * BillingDataSource. launchPurchase reads the current SkuDetails and, if they are present,
 * launches the billing flow in the data source's own scope. getSkuPrice wraps the details flow in
 * a price flow, and canPurchase combines the state and details flows through CanPurchaseLambda.
 * Both of those require the sku to be a key of the maps and throw otherwise.
 */
package app.billing.support;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

import kotlinx.coroutines.BuildersKt;

import app.settings.UserSettings;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PurchaseController {
    public final BillingDataSource billingDataSource;
    public final UserSettings userSettings;

    /**
     * defaultScope is not stored; launches go through the data source's defaultScope instead.
     */
    public PurchaseController(CoroutineScope defaultScope, BillingDataSource billingDataSource, UserSettings userSettings) {
        this.billingDataSource = billingDataSource;
        this.userSettings = userSettings;
    }

    public final void launchPurchase(Activity activity, String sku) {
        SkuDetails skuDetails;
        BillingDataSource source = this.billingDataSource;
        // Always empty here, so LaunchBillingFlowLambda receives a zero-length sku array.
        String[] upgradeSkus = new String[0];
        // An unknown sku gives a null flow, and a known sku may still hold null details; either
        // case ends in the log line below.
        StateFlow detailsFlow = (StateFlow) source.skuDetailsMap.get(sku);
        if (detailsFlow != null) {
            skuDetails = (SkuDetails) detailsFlow.getValue();
        } else {
            skuDetails = null;
        }
        if (skuDetails != null) {
            com.android.billingclient.api.BillingFlowParams.Builder builder = com.android.billingclient.api.BillingFlowParams.newBuilder();
            ArrayList arrayList = new ArrayList();
            arrayList.add(skuDetails);
            builder.setSkuDetails(skuDetails);
            String[] skus = Arrays.copyOf(upgradeSkus, 0);
            // launch returns at once, and the billing flow runs inside the coroutine with this
            // activity and builder.
            BuildersKt.launch(source.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchBillingFlowLambda(source, skus, builder, activity, null));
            return;
        }
        Log.e("Learn Tenses:BillingDataSource", "SkuDetails not found for: " + sku);
    }

    public final Flow<String> getSkuPrice(String sku) {
        BillingDataSource source = this.billingDataSource;
        Object obj = source.skuDetailsMap.get(sku);
        // checkNotNull throws when the sku is not a key of skuDetailsMap.
        Intrinsics.checkNotNull(obj);
        StateFlow detailsFlow = (StateFlow) obj;
        return new SkuPriceFlow(detailsFlow);
    }

    public final Flow<Boolean> canPurchase(String sku) {
        BillingDataSource source = this.billingDataSource;
        Object obj = source.skuDetailsMap.get(sku);
        Intrinsics.checkNotNull(obj);
        StateFlow detailsFlow = (StateFlow) obj;
        Object obj2 = source.skuStateMap.get(sku);
        Intrinsics.checkNotNull(obj2);
        StateFlow stateFlow = (StateFlow) obj2;
        CanPurchaseLambda transform = new CanPurchaseLambda(null);
        // The combined flow re-evaluates the state and details pair whenever either StateFlow
        // changes.
        return (Flow<Boolean>) (Flow) FlowKt.combine(stateFlow, detailsFlow, transform);
    }
}
