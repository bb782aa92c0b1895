/*
 * The home callbacks handle closed and dismissed alike: both end by calling launchNextIntent.
 */
package app.magnifier.core.ads.callback;

/**
 * Told how a home interstitial ended: closed after it was shown, or dismissed without being shown.
 */
public interface InterstitialAdCallback {
    void onAdClosed();

    void onAdShown();

    void onAdDismissed();
}
