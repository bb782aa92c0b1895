package app.zalnetec.ui.myimage;

import app.ads.nativead.ImageActionCallback;

import b.w.c.j_2;

import com.draveno.magnifier.ui.myimage.MyImageActivity;

/**
 * Handles the native ad image actions. Close and finish both end the activity; reload asks the
 * interstitial ad for a new ad.
 */
public final class ZalneTecActionHandler implements ImageActionCallback {
    public final MyImageActivity activity;

    public ZalneTecActionHandler(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseRequested() {
        j_2.e(this, "this");
        this.activity.finish();
    }

    @Override
    public void onReloadRequested() {
        j_2.e(this, "this");
        this.activity.interstitialAd.reload();
    }

    @Override
    public void onFinishRequested() {
        j_2.e(this, "this");
        this.activity.finish();
    }
}
