/*
 * Keeps one Google interstitial per load call: load stores the callback, builds the ad with a
 * close listener and requests it; reload asks again; show displays a loaded ad or reports finish.
 */
package com.draveno.magnifier.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.ads.nativead.ImageActionCallback;

/**
 * The interstitial of the my-images screen. Once the ad is closed the callback is asked to close
 * the screen; show() without a loaded ad asks it to finish at once.
 */
public final class InterstitialAd {
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private ImageActionCallback callback;

    /**
     * Sets up a new ad for the unit and asks for it.
     */
    public final void load(Activity activity, String adUnitId, final ImageActionCallback callback) {
        this.callback = callback;
        this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        this.interstitialAd.setAdUnitId(adUnitId);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Only the close reaches the callback; load failures and impressions are not
                // reported.
                callback.onCloseRequested();
            }
        });
        reload();
    }

    /**
     * Asks for an ad again for the unit given to load().
     */
    public final void reload() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public final void show() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // A missing ad leads to onFinishRequested, not onCloseRequested, so the screen can
            // tell an ad that never showed from one that closed.
            callback.onFinishRequested();
        }
    }
}
