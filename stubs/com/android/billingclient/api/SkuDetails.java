// Stand-in for Google Play Billing 4.x (a billing service; not rebuilt): it answers unpaid; only a test can set it paid.
// A product as priced by the stand-in: its id and the placeholder price BillingClient.PRICE.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
