/*
 * Shows a loaded native ad on the settings screen. The factory turns the ad into a view, the ad
 * container is made visible, and the view is added at full width and 275 dp high, with dpToPx
 * converting that height to pixels.
 */
package h.e.a.f.settings;

import android.view.View;
import android.widget.LinearLayout;

import ads.nativead.NativeAdViewFactory;

import com.common.ui.extensions.ViewUtils;
import com.draveno.magnifier.ui.setting.SettingsActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import timber.log.Timber;

public final class SettingsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Activity whose binding supplies the ad container.
     */
    public final SettingsActivity activity;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        SettingsActivity activity = this.activity;

        Timber.d("loadNativeAdGoogle Success", new Object[0]);
        Timber.d("showAdsNativeGoogle");
        View nativeAdView = NativeAdViewFactory.createNativeAdView(activity, nativeAd);
        activity.getBinding().adContainerAdmobLayout.setVisibility(View.VISIBLE);
        activity.getBinding().adContainerAdmobLayout.addView(nativeAdView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(275)));
    }

    public SettingsNativeAdListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
