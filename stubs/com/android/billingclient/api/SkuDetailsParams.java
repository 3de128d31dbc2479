// Stand-in for the Google Play Billing client (com.android.billingclient:billing, SkuDetails-era API).
// It answers unpaid: product details and prices for "premium" and "premium_monthly", no purchase on its own;
// only a test's own call to BillingClient.setProductOwnedForTest makes a product owned; a launched purchase
// ends USER_CANCELED.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    final List<String> skus;
    final String type;

    private SkuDetailsParams(Builder builder) {
        this.skus = builder.skus;
        this.type = builder.type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSkuType() {
        return type;
    }

    public List<String> getSkusList() {
        return skus;
    }

    public static final class Builder {
        private List<String> skus = new ArrayList<>();
        private String type;

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(this);
        }
    }
}
