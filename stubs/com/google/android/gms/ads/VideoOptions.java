// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.VideoOptions): the stand-in ads have no video.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {}

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
