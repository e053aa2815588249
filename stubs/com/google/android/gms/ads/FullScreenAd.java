// Part of the Google Mobile Ads SDK stand-in: the show behaviour that InterstitialAd and AppOpenAd share.
// A show reports shown, impression and dismissal; a second show of the same ad fails. Delivered on the main
// looper.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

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
        // Dismissed at once; a real ad stays until the user closes it.
        main.post(callback::onAdDismissedFullScreenContent);
    }
}
