package app.ui.home.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.draveno.magnifier.ui.home.HomeActivity;

import ads.nativead.NativeAdViewFactory;
import app.ui.base.BaseBindingActivity;
import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a successful native ad load, builds the ad's view and places it in the home screen's ad
 * container.
 */
public final class NativeAdLoadListener implements h.d.b.b.a.z.b_2.c {
    public final HomeActivity activity;

    @Override
    public final void a(h.d.b.b.a.z.b_2 nativeAd) {
        BaseBindingActivity activity = this.activity;
        int i = HomeActivity.NO_ACTION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        n.a.a.d.a("loadNativeAdGoogle Success");
        Intrinsics.checkNotNullExpressionValue(nativeAd, "it");
        n.a.a.d.a("showAdsNativeGoogle");
        // The container is made visible before the view goes in. Width -1 makes the ad view fill
        // the container's width.
        View adView = NativeAdViewFactory.createNativeAdView(activity, nativeAd);
        ((HomeBinding) activity.getBinding()).adContainerAdmob.setVisibility(View.VISIBLE);
        ((HomeBinding) activity.getBinding()).adContainerAdmob.addView(adView, new LinearLayout.LayoutParams(-1, h.d.b.c.a.C(275)));
    }

    public NativeAdLoadListener(HomeActivity activity) {
        this.activity = activity;
    }
}
