// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.interstitial.InterstitialAd): a load with a
// non-empty ad unit id gives a plain ad, an empty one fails as no fill; a show reports shown, impression and
// dismissal; a second show of the same ad fails. Everything is delivered on the main looper; no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final boolean again = shown;
        shown = true;
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        if (again) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        main.post(callback::onAdShowedFullScreenContent);
        main.post(callback::onAdImpression);
        main.post(callback::onAdDismissedFullScreenContent);
    }
}
