// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// An ad request carries nothing here; ERROR_CODE_NO_FILL is the code of every load failure.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
