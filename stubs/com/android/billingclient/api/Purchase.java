// Stand-in for Google Play Billing 4.x (a billing service; not rebuilt): it answers unpaid; only a test can set it paid.
// A purchase, made only after a test set the stand-in paid: always PURCHASED, one product, and
// acknowledged once acknowledgePurchase is called with its token.
package com.android.billingclient.api;

import java.util.ArrayList;

public class Purchase {
    private final String sku;
    private final String purchaseToken;
    boolean acknowledged = false;

    Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
