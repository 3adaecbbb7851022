// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Callbacks of banner and native loads; only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
