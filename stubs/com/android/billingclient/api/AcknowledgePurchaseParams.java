// Stand-in for the Google Play Billing client (com.android.billingclient:billing, SkuDetails-era API).
// It answers unpaid: product details and prices for "premium" and "premium_monthly", no purchase on its own;
// only a test's own call to BillingClient.setProductOwnedForTest makes a product owned; a launched purchase
// ends USER_CANCELED.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String purchaseToken;

    private AcknowledgePurchaseParams(Builder builder) {
        this.purchaseToken = builder.purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(this);
        }
    }
}
