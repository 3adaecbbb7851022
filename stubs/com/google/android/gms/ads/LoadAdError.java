// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// The error every load reports (code AdRequest.ERROR_CODE_NO_FILL).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
