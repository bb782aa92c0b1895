package h.e.a.f.settings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draveno.magnifier.ui.setting.SettingsActivity;

public final class SettingsAdListener extends h.d.b.b.a.c {
    public final SettingsActivity activity;

    public SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, both the ad container and the loading text go through the same helper.
     */
    @Override
    public void c(h.d.b.b.a.l_2 p0) {
        n.a.a.d.a("onAdFailedToLoad " + p0, new Object[0]);
        LinearLayout adContainer = activity.getBinding().adContainerAdmob;
        h.d.b.c.a.G(adContainer);
        LinearLayoutCompat loadAdText = activity.getBinding().textLoadAd;
        h.d.b.c.a.G(loadAdText);
    }

    /**
     * An impression is only logged; the layout is not touched.
     */
    @Override
    public void d() {
        n.a.a.d.a("onAdImpression", new Object[0]);
    }
}
