// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Banner size, for AdView.setAdSize; only BANNER, which carries nothing since no banner is drawn.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
