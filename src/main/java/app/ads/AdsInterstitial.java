/*
 * Wraps one Google interstitial for the home screen and keeps at most one request in flight. load
 * creates the ad and its listener, prepare and onAdClosed ask for a fresh ad only when none is
 * loaded or pending, and show either displays the ad or reports a dismissal at once. The listener
 * passes impressions and closes to the callback given to load.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import app.magnifier.core.ads.callback.InterstitialAdCallback;
import timber.log.Timber;

/**
 * An interstitial of the home screen. The callback hears when the ad was seen and when it ended;
 * show() without a loaded ad ends at once through onAdDismissed, so the navigation waiting on it
 * still happens.
 */
public final class AdsInterstitial {
    private InterstitialAd interstitialAd;
    private InterstitialAdCallback callback;
    /**
     * True from requestAd until the listener hears loaded or failed; prepare reads it so no second
     * request goes out while one is pending.
     */
    private boolean loading;

    /**
     * Sets the ad up for the unit and asks for the first ad.
     */
    public final void load(Activity activity, String adUnitId, final InterstitialAdCallback callback) {
        this.callback = callback;
        this.interstitialAd = new InterstitialAd(activity);
        this.interstitialAd.setAdUnitId(adUnitId);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loading = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure clears the flag too, so the next prepare call can try again.
                loading = false;
                Timber.d("interstitial onAdFailedToLoad %s", error);
            }

            @Override
            public void onAdImpression() {
                callback.onAdShown();
            }

            @Override
            public void onAdClosed() {
                callback.onAdClosed();
            }
        });
        requestAd();
    }

    /**
     * Makes sure an ad is loaded or on its way. Before load() there is no ad to prepare.
     */
    public final void prepare() {
        // Example: after an ad is shown, isLoaded is false and loading is false, so a request goes
        // out; if prepare is called again before that request returns, loading is true and nothing
        // happens.
        if (interstitialAd != null && !interstitialAd.isLoaded() && !loading) {
            requestAd();
        }
    }

    public final void show() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (callback != null) {
            // With no callback yet, meaning load was never called, show does nothing.
            callback.onAdDismissed();
        }
    }

    /**
     * The shown ad is used up: the next one is asked for.
     */
    public final void onAdClosed() {
        prepare();
    }

    public final void onAdImpression() {
        Timber.d("interstitial onAdImpression");
    }

    private void requestAd() {
        loading = true;
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
