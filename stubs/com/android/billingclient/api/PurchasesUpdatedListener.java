// Stand-in for the Google Play Billing client (com.android.billingclient:billing, SkuDetails-era API).
// It answers unpaid: product details and prices for "premium" and "premium_monthly", no purchase on its own;
// only a test's own call to BillingClient.setProductOwnedForTest makes a product owned; a launched purchase
// ends USER_CANCELED.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
