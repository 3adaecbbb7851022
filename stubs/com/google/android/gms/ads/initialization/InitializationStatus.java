// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// The status handed to OnInitializationCompleteListener; carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
