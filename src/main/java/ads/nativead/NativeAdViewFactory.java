/*
 * Turns a loaded native ad into a view: it inflates the ad layout, registers each child view in
 * the matching asset slot of the UnifiedNativeAdView, copies the ad's headline, body, call to
 * action, advertiser and media into those slots, and returns the filled view for a caller to add
 * to its own container.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.draveno.magnifier.magnifyingglass.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Builds the view of a loaded native ad from admob_unified_ad_view.
 */
public final class NativeAdViewFactory {

    /**
     * Each asset view is registered with the UnifiedNativeAdView and filled from the ad; the ad is
     * set last, so it covers every registered view.
     */
    public static View createNativeAdView(Activity activity, UnifiedNativeAd nativeAd) {
        // Inflated with a null parent, so the view has no layout params until the caller adds it;
        // the layout's root must be a UnifiedNativeAdView or this cast throws.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_unified_ad_view, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        adView.setNativeAd(nativeAd);
        return adView;
    }
}
