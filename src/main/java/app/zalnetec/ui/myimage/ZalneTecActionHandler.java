package app.zalnetec.ui.myimage;

import app.ads.nativead.ImageActionCallback;

import com.draveno.magnifier.ui.myimage.MyImageActivity;

/**
 * Handles the my images interstitial. Close and finish both end the activity; reload asks the
 * interstitial ad for a new ad.
 */
public final class ZalneTecActionHandler implements ImageActionCallback {
    public final MyImageActivity activity;

    public ZalneTecActionHandler(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseRequested() {
        this.activity.finish();
    }

    @Override
    public void onReloadRequested() {
        this.activity.interstitialAd.reload();
    }

    @Override
    public void onFinishRequested() {
        this.activity.finish();
    }
}
