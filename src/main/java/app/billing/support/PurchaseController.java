package app.billing.support;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

import app.core.CoroutineBuilders;

import app.settings.UserSettings;

import j9.h0_2;
import j9.l0_2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Purchase actions and per-SKU price and purchasability flows, read from the billing source's
 * maps.
 */
public final class PurchaseController {
    public final BillingDataSource billingSource;
    public final UserSettings userSettings;

    public PurchaseController(CoroutineScope defaultScope, BillingDataSource billingDataSource, UserSettings userSettings) {
        this.billingSource = billingDataSource;
        this.userSettings = userSettings;
    }

    public final void launchPurchase(Activity activity, String sku) {
        SkuDetails skuDetails;
        BillingDataSource source = this.billingSource;
        String[] upgradeSkus = new String[0];
        // An unknown SKU has no entry, so the details stay null and the purchase is only logged,
        // never launched.
        l0_2 detailsFlow = (l0_2) source.skuDetailsMap.get(sku);
        if (detailsFlow != null) {
            skuDetails = (SkuDetails) detailsFlow.getValue();
        } else {
            skuDetails = null;
        }
        if (skuDetails != null) {
            com.android.billingclient.api.c_2.a_2 builder = new com.android.billingclient.api.c_2.a_2();
            ArrayList arrayList = new ArrayList();
            arrayList.add(skuDetails);
            builder.c = arrayList;
            // Always an empty copy, so no upgrade SKUs are passed to the launch.
            String[] skus = Arrays.copyOf(upgradeSkus, 0);
            // The launch runs on the billing source's own scope, not on the caller's.
            CoroutineBuilders.launch(source.defaultScope, null, 0, new LaunchBillingFlowLambda(source, skus, builder, activity, null), 3);
            return;
        }
        Log.e("Learn Tenses:BillingDataSource", "SkuDetails not found for: " + sku);
    }

    public final Flow<String> getSkuPrice(String sku) {
        BillingDataSource source = this.billingSource;
        Object obj = source.skuDetailsMap.get(sku);
        // Throws if the SKU is not in the map, so only known SKUs may be asked for.
        Intrinsics.checkNotNull(obj);
        l0_2 detailsFlow = (l0_2) obj;
        return new SkuPriceFlow(detailsFlow);
    }

    public final Flow<Boolean> canPurchase(String sku) {
        BillingDataSource source = this.billingSource;
        Object obj = source.skuDetailsMap.get(sku);
        Intrinsics.checkNotNull(obj);
        l0_2 detailsFlow = (l0_2) obj;
        Object obj2 = source.skuStateMap.get(sku);
        // Both lookups throw when the SKU is absent from either map.
        Intrinsics.checkNotNull(obj2);
        l0_2 stateFlow = (l0_2) obj2;
        // The transform gets its state and details on each call, so no continuation is bound here.
        CanPurchaseLambda transform = new CanPurchaseLambda(null);
        return (Flow<Boolean>) (Flow) new h0_2(stateFlow, detailsFlow, transform);
    }
}
