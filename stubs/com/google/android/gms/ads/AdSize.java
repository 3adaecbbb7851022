// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Banner size, for AdView.setAdSize; only BANNER.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
