// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Listener of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
