// Stand-in for Google Mobile Ads' UnifiedNativeAd: the assets of one loaded native ad, which the app
// lays out itself in a UnifiedNativeAdView.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

/**
 * Unlike the real abstract class, this one is built directly and has no getIcon, getPrice or
 * destroy.
 */
public final class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final MediaContent mediaContent;

    public UnifiedNativeAd(String headline, String body, String callToAction, String advertiser,
                           MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** Receives each native ad an AdLoader loads. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
