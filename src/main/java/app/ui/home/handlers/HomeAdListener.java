/*
 * Reacts to the home screen's ad load: a failure is logged and the ad area is taken off the
 * screen, while an impression is only logged.
 */
package app.ui.home.handlers;

import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.ui.extensions.ViewUtils;
import com.draveno.magnifier.ui.home.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Ad callbacks for the home screen's ad area.
 */
public final class HomeAdListener extends AdListener {
    public final HomeActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        Timber.d(Intrinsics.stringPlus("onAdFailedToLoad ", loadAdError));
        // getBinding is cast to HomeBinding, so the activity's binding must be that type; the null
        // check below throws, naming the field, if the container is missing.
        LinearLayout linearLayout = ((HomeBinding) activity.getBinding()).adContainerAdmob;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mViewBinding.adContainerAdmob");
        // On failure, the same helper is applied to both the ad container and the loading text.
        ViewUtils.hide(linearLayout);
        LinearLayoutCompat linearLayoutCompat = ((HomeBinding) activity.getBinding()).textLoadAd;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.textLoadAd");
        // hide sets GONE, so both views stop taking space instead of leaving a blank slot.
        ViewUtils.hide(linearLayoutCompat);
    }

    @Override
    public void onAdImpression() {
        // An impression changes no state here.
        Timber.d("onAdImpression");
    }

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }
}
