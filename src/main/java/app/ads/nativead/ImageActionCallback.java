/*
 * InterstitialAd calls onCloseRequested after an ad closes and onFinishRequested when none is
 * loaded.
 */
package app.ads.nativead;

/**
 * Told what the my-images screen should do once its interstitial is done.
 */
public interface ImageActionCallback {
    void onCloseRequested();

    void onReloadRequested();

    void onFinishRequested();
}
