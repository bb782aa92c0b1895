package app.magnifier.core.ads.callback;

/**
 * Told how a home interstitial ended: closed after it was shown, or dismissed without being shown.
 */
public interface ImageActionCallback {
    void onAdClosed();

    void onAdShown();

    void onAdDismissed();
}
