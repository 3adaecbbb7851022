package com.android.billingclient.api;

/** Test-only hook: sets the billing stand-in paid or back to unpaid; nothing in the app can. */
public final class BillingTestHook {

    private BillingTestHook() {
    }

    public static void setPaid(boolean paid) {
        BillingClient.setPaid(paid);
    }
}
