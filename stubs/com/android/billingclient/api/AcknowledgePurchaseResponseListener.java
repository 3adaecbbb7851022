// Stand-in for Google Play Billing 4.x (a billing service; not rebuilt): it answers unpaid; only a test can set it paid.
// Told whether the acknowledgement went through.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
