/*
 * Relays an interstitial's events to the activity's interstitialAd field; closed and dismissed
 * then call launchNextIntent, shown does not.
 */
package app.ui.home.handlers;

import com.draveno.magnifier.ui.home.HomeActivity;

import app.magnifier.core.ads.callback.InterstitialAdCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards ad end events to interstitialAd. Both closed and dismissed report the close before
 * launchNextIntent, so navigation only follows the ad.
 */
public final class MagnifierInterstitialCallback implements InterstitialAdCallback {
    public final HomeActivity activity;

    @Override
    public void onAdClosed() {
        Intrinsics.checkNotNullParameter(this, "this");
        this.activity.interstitialAd.onAdClosed();
        this.activity.launchNextIntent();
    }

    @Override
    public void onAdShown() {
        Intrinsics.checkNotNullParameter(this, "this");
        // An impression only relays; it does not move the activity on, which waits for the ad to
        // close.
        this.activity.interstitialAd.onAdImpression();
    }

    @Override
    public void onAdDismissed() {
        Intrinsics.checkNotNullParameter(this, "this");
        // Dismissed takes the same two steps as closed, so navigation happens even with no ad
        // shown.
        this.activity.interstitialAd.onAdClosed();
        this.activity.launchNextIntent();
    }

    public MagnifierInterstitialCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
