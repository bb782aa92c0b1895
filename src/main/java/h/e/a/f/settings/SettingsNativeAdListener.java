package h.e.a.f.settings;

import android.view.View;
import android.widget.LinearLayout;

import ads.nativead.NativeAdViewFactory;

import com.draveno.magnifier.ui.setting.SettingsActivity;

public final class SettingsNativeAdListener implements h.d.b.b.a.z.b_2.c {
    public final SettingsActivity activity;

    /**
     * Each success adds another ad view to the container, and nothing is removed here, so repeated
     * loads stack views.
     */
    @Override
    public final void a(h.d.b.b.a.z.b_2 nativeAd) {
        SettingsActivity activity = this.activity;

        n.a.a.b_2 log = n.a.a.d;
        log.a("loadNativeAdGoogle Success", new Object[0]);
        log.a("showAdsNativeGoogle");
        View nativeAdView = NativeAdViewFactory.createNativeAdView(activity, nativeAd);
        activity.getBinding().adContainerAdmob.setVisibility(View.VISIBLE);
        // A width of -1 is MATCH_PARENT, so the ad spans the container's full width.
        activity.getBinding().adContainerAdmob.addView(nativeAdView, new LinearLayout.LayoutParams(-1, h.d.b.c.a.C(275)));
    }

    public SettingsNativeAdListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
