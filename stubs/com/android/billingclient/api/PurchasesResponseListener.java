// Stand-in for Google Play Billing 4.x (a billing service; not rebuilt): it answers unpaid; only a test can set it paid.
// Told the purchases owned (none unless a test set the stand-in paid and a flow ran).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
