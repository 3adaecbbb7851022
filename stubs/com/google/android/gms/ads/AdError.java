// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// An ad error: the type the failure callbacks take; the app reads nothing from it, so it carries nothing.
package com.google.android.gms.ads;

public class AdError {
}
