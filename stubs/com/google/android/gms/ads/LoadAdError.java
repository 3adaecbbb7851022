// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// The no-fill error every load reports; carries nothing.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
