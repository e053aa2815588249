// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.AdView): a banner view. A load with a
// non-empty ad unit id shows a plain ad of the set size; an empty id fails as no fill. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    /**
     * Defaults let loadAd run unset; the real AdView throws there without a size and unit id.
     */
    private String adUnitId = "";
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressionReported;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // Resettable here; the real one throws when set twice.
        this.adUnitId = adUnitId == null ? "" : adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main looper, so a listener set right after this call still hears the result. */
    public void loadAd(AdRequest request) {
        final String id = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            showPlainAd();
            loaded = true;
            impressionReported = false;
            if (adListener != null) adListener.onAdLoaded();
            reportImpressionIfOnScreen();
        });
    }

    private void showPlainAd() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(0xFFFFE082);
        addView(ad, new LayoutParams(Math.round(adSize.getWidth() * density),
                Math.round(adSize.getHeight() * density), Gravity.CENTER));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpressionIfOnScreen();
    }

    private void reportImpressionIfOnScreen() {
        if (loaded && !impressionReported && isAttachedToWindow()) {
            impressionReported = true;
            if (adListener != null) adListener.onAdImpression();
        }
    }
}
