// Stand-in for Google Mobile Ads (an ad service; not rebuilt): no ad is ever served.
// Video options of native ads: the builder ignores what it is given.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
