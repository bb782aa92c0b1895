package ads.nativead;

import b.w.c.j_2;

import com.facebook.ads.AudienceNetworkAds;

public final class AdsInitLogger implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        j_2.e(result, "result");
        // Passes the result message on for logging, for success and failure alike.
        n.a.a.b("FBAudienceNetwork").a(result.getMessage());
    }
}
