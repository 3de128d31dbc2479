// Stand-in for the Google Play Billing client (com.android.billingclient:billing, SkuDetails-era API).
// It answers unpaid: product details and prices for "premium" and "premium_monthly", no purchase on its own;
// only a test's own call to BillingClient.setProductOwnedForTest makes a product owned; a launched purchase
// ends USER_CANCELED.
package com.android.billingclient.api;

public final class BillingFlowParams {
    final SkuDetails skuDetails;

    private BillingFlowParams(Builder builder) {
        this.skuDetails = builder.skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }
}
