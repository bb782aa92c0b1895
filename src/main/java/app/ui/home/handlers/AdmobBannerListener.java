package app.ui.home.handlers;

import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draveno.magnifier.ui.home.HomeActivity;

import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad callbacks for the home screen's ad area.
 */
public final class AdmobBannerListener extends h.d.b.b.a.c {
    public final HomeActivity activity;

    @Override
    public void c(h.d.b.b.a.l_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        n.a.a.d.a(Intrinsics.stringPlus("onAdFailedToLoad ", loadAdError));
        LinearLayout linearLayout = ((HomeBinding) activity.getBinding()).adContainerAdmob;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mViewBinding.adContainerAdmob");
        // On failure, the same helper is applied to both the ad container and the loading text.
        h.d.b.c.a.G(linearLayout);
        LinearLayoutCompat linearLayoutCompat = ((HomeBinding) activity.getBinding()).textLoadAd;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.textLoadAd");
        h.d.b.c.a.G(linearLayoutCompat);
    }

    @Override
    public void d() {
        // An impression changes no state here.
        n.a.a.d.a("onAdImpression");
    }

    public AdmobBannerListener(HomeActivity activity) {
        this.activity = activity;
    }
}
