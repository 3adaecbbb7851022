// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Callbacks of full-screen loads; only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
