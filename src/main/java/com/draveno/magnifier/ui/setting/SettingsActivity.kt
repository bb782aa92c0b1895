/*
 * Builds the settings screen, which shows the installed app version and, when a setting allows it,
 * an AdMob native ad. The view model's viewState LiveData is watched by SettingsViewStateObserver
 * for as long as this activity's lifecycle allows. The ad path runs in steps. First it shows a
 * loading layout and hides the ad container. Next it requests one unified native ad. On success it
 * fills an inflated ad view and swaps it into the container. On failure it hides the loading
 * layout.
 */
package com.draveno.magnifier.ui.setting

import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.base.BaseBindingActivity
import app.logging.FirebaseAnalyticsHolder
import app.settings.AppSettings
import app.databinding.SettingsBinding
import com.common.ui.extensions.hide
import com.common.ui.extensions.show
import com.draveno.magnifier.magnifyingglass.R
import h.e.a.f.settings.SettingsCloseListener
import h.e.a.f.settings.SettingsViewModel
import h.e.a.f.settings.SettingsViewStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SettingsActivity : BaseBindingActivity<SettingsViewModel, SettingsBinding>() {

    /**
     * Public, unlike in the other activities, so outside code that holds this activity can reach
     * the view model.
     */
    val viewModel by viewModel<SettingsViewModel>()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun getLayoutResId() = R.layout.activity_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(mViewBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true);

        mViewBinding.toolbar.setNavigationOnClickListener(SettingsCloseListener(this));

        Timber.d("viewState");

        FirebaseAnalyticsHolder.analytics?.logEvent("screen_view", bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "setting"))

        // The observer gets this activity so it can update the screen on each new view state.
        viewModel.viewState.observe(this, SettingsViewStateObserver(this))

        try {
            // Flags 0 asks for the basic package info only. A missing package or a null
            // versionName below throws, and the catch just logs it, leaving the version text as
            // the layout set it.
            val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName: String = pInfo.versionName!!

            // For example, versionName "2.1.0" becomes "v2.1.0", which fills the placeholder in
            // R.string.version_app.
            val appVersion = "v"+versionName;

            mViewBinding.appVersionNameView.setText(getString(R.string.version_app, appVersion ));
        } catch (e: Exception) {
            Timber.e(e);
        }

        // the native ad is only requested when it is enabled in the settings
        if(AppSettings.settingShowNativeTop.value) {
            mViewBinding.loadAdLayout.show();
            mViewBinding.adContainerAdmobLayout.hide();

            // The builder registers the success callback, the failure listener and the video
            // options before build(). Nothing loads until loadAd is called.
            val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forUnifiedNativeAd { ad : UnifiedNativeAd ->
                    var adView = layoutInflater.inflate(R.layout.admob_unified_ad_view, null) as UnifiedNativeAdView

                    adView.mediaView = adView.findViewById(R.id.ad_media)

                    // The !! throws if the inflated layout has no ad_body view.
                    val body = adView.findViewById<TextView>(R.id.ad_body)!!

                    adView.bodyView = body
                    adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)

                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

                    adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)

                    adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)

                    // The close button hides only loadAdLayout; the container's visibility is left
                    // as it is.
                    var closeBtn = adView.findViewById<ImageButton>(R.id.btnCloseBanner)!!

                    closeBtn.setOnClickListener {
                        mViewBinding.loadAdLayout.hide();
                    };

                    (adView.headlineView as TextView).text = ad.headline;

                    (adView.callToActionView as TextView).text = ad.callToAction;

                    // The media view plays the ad's image or video content. Video starts muted, as
                    // set in the options below.
                    adView.mediaView.setMediaContent(ad.mediaContent);

                    (adView.advertiserView as TextView).text = ad.advertiser;

                    adView.bodyView.setVisibility(View.VISIBLE);
                    body.text = ad.body;

                    // Registers the ad with this view, once all of its asset views have been
                    // assigned above.
                    adView.setNativeAd(ad);

                    // Clearing first keeps a single ad view in the container, even if the callback
                    // runs more than once.
                    mViewBinding.adContainerAdmobLayout.removeAllViews();
                    mViewBinding.adContainerAdmobLayout.addView(adView);
                    mViewBinding.adContainerAdmobLayout.show();
                }.withAdListener(object : AdListener() {
                    // This failure callback only hides the loading layout. The container stays
                    // hidden, as set before the request.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        // hide the loading text when no ad could be loaded
                        mViewBinding.loadAdLayout.hide();
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                    .build())
                .build()


            // The request marks one device ID as a test device.
            val adRequest = AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()

            // Loading runs asynchronously. Results arrive later through the callbacks registered
            // above.
            adLoader.loadAd(adRequest)
        }

    }


}
