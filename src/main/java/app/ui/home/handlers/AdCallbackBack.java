package app.ui.home.handlers;

import com.draveno.magnifier.ui.home.HomeActivity;

import app.magnifier.core.ads.callback.ImageActionCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards ad end events to rewardAd. Both closed and dismissed report the close before
 * launchNextIntent, so navigation only follows the ad.
 */
public final class AdCallbackBack implements ImageActionCallback {
    public final HomeActivity activity;

    @Override
    public void onAdClosed() {
        Intrinsics.checkNotNullParameter(this, "this");
        this.activity.rewardAd.onAdClosed();
        this.activity.launchNextIntent();
    }

    @Override
    public void onAdShown() {
        Intrinsics.checkNotNullParameter(this, "this");
        this.activity.rewardAd.onAdImpression();
    }

    @Override
    public void onAdDismissed() {
        Intrinsics.checkNotNullParameter(this, "this");
        this.activity.rewardAd.onAdClosed();
        this.activity.launchNextIntent();
    }

    public AdCallbackBack(HomeActivity activity) {
        this.activity = activity;
    }
}
