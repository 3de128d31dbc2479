// Stand-in for the Google Play Billing client (com.android.billingclient:billing, SkuDetails-era API).
// It answers unpaid: product details and prices for "premium" and "premium_monthly", no purchase on its own;
// only a test's own call to BillingClient.setProductOwnedForTest makes a product owned; a launched purchase
// ends USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** The products this stand-in knows: id, type, title, price, price in micros. */
    private static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();
    private static final Set<String> OWNED = Collections.synchronizedSet(new LinkedHashSet<String>());

    static {
        CATALOGUE.put("premium", new SkuDetails("premium", SkuType.INAPP, "Premium", "$4.99", 4_990_000L));
        CATALOGUE.put("premium_monthly", new SkuDetails("premium_monthly", SkuType.SUBS, "Premium monthly", "$0.99", 990_000L));
    }

    /** For tests only: makes a product owned; the client reports it on the next purchases query. */
    public static void setProductOwnedForTest(String sku) {
        OWNED.add(sku);
    }

    /** For tests only: forgets every owned product. */
    public static void clearOwnedProductsForTest() {
        OWNED.clear();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Builder builder) {
        this.listener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The connection here always succeeds with OK on the next main-looper turn and never reports a
     * disconnect; the real client binds to the Play Store service and can fail or drop.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = CATALOGUE.get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
            }
        });
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener responseListener) {
        final List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED) {
            for (String sku : OWNED) {
                SkuDetails details = CATALOGUE.get(sku);
                if (details != null && details.getType().equals(skuType)) {
                    // Owned products come back already acknowledged with a made-up token, whereas
                    // the real client returns what Google Play recorded.
                    purchases.add(new Purchase(sku, "token-" + sku, true));
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
            }
        });
    }

    /** The flow starts, and the user cancels it: the listener hears USER_CANCELED with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity and params are ignored, so no purchase screen is shown, unlike the real
        // client.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
                }
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Always OK here without reading the token; the real client sends the
                // acknowledgement to Google Play.
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Unlike the real builder, which throws, this build() accepts a missing listener and a
            // missing enablePendingPurchases call.
            return new BillingClient(this);
        }
    }
}
