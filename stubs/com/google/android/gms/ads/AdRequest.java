// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// An ad request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
