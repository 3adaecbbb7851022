// Stand-in for Google Play Billing 4.x (a billing service; not rebuilt): it answers unpaid; only a test can set it paid.
// Told when the connection is set up (always OK here); the stand-in never disconnects.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
