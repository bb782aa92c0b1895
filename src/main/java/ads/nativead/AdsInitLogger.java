/*
 * Logs the Audience Network SDK's initialization result message at debug level under the
 * FBAudienceNetwork tag when the SDK reports that initialization is complete.
 */
package ads.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.ads.AudienceNetworkAds;

import timber.log.Timber;

public final class AdsInitLogger implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Timber.tag("FBAudienceNetwork").d(result.getMessage());
    }
}
