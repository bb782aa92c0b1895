/*
 * Reacts to how the settings screen's ad load turns out. A failed load hides both the ad container
 * and the loading layout so no empty ad area stays visible, while an impression is only logged.
 */
package h.e.a.f.settings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.ui.extensions.ViewUtils;
import com.draveno.magnifier.ui.setting.SettingsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

public final class SettingsAdListener extends AdListener {
    public final SettingsActivity activity;

    public SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Timber.d("onAdFailedToLoad " + error, new Object[0]);
        // Both views are hidden, and nothing in this class shows them again.
        LinearLayout adContainer = activity.getBinding().adContainerAdmobLayout;
        ViewUtils.hide(adContainer);
        LinearLayoutCompat loadAdText = activity.getBinding().loadAdLayout;
        ViewUtils.hide(loadAdText);
    }

    @Override
    public void onAdImpression() {
        Timber.d("onAdImpression", new Object[0]);
    }
}
