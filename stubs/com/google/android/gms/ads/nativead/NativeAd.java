// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.nativead.NativeAd): the assets of a loaded
// native ad; reports its impression once a NativeAdView showing it is on screen.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final AdListener adListener;
    private boolean impressionReported;
    private boolean destroyed;

    /**
     * Public here so the loader can build ads; the SDK's NativeAd is abstract and only its loader
     * makes one.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public void destroy() {
        destroyed = true;
    }

    void reportImpression() {
        if (destroyed || impressionReported) return;
        impressionReported = true;
        if (adListener != null) adListener.onAdImpression();
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
