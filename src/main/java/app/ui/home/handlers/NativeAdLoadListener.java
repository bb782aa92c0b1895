/*
 * Native ad callback from the Google Mobile Ads loader for HomeActivity. When an ad arrives, it
 * logs the success through Timber. It then builds a view for the ad with NativeAdViewFactory and
 * places that view in the binding's adContainerAdmob, showing the container.
 */
package app.ui.home.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.common.ui.extensions.ViewUtils;
import com.draveno.magnifier.ui.home.HomeActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.nativead.NativeAdViewFactory;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeActivity activity;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        HomeActivity activity = this.activity;
        // Throws if the listener was built with a null activity, before anything is logged.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Timber.d("loadNativeAdGoogle Success");
        // Throws if the SDK hands over a null ad, so a null never reaches the view factory.
        Intrinsics.checkNotNullExpressionValue(nativeAd, "it");
        Timber.d("showAdsNativeGoogle");
        // The container is made visible before the view goes in. MATCH_PARENT makes the ad fill
        // the container's width.
        View adView = NativeAdViewFactory.createNativeAdView(activity, nativeAd);
        activity.getBinding().adContainerAdmob.setVisibility(View.VISIBLE);
        // The height is a fixed 275 dp converted to pixels by ViewUtils.dpToPx, regardless of the
        // ad content. addView appends without clearing, so each load adds one more child.
        activity.getBinding().adContainerAdmob.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(275)));
    }

    public NativeAdLoadListener(HomeActivity activity) {
        this.activity = activity;
    }
}
