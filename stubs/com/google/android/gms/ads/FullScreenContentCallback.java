// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Callbacks of a shown full-screen ad; never called, since no ad is ever loaded.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
