// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Callback of InterstitialAd.load; only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
