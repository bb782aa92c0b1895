/*
 * Runs the app's one-time startup in a fixed order: Firebase and remote config, then Timber
 * logging, then Koin dependency injection, then Kotpref preferences, then the Google Mobile Ads
 * and Audience Network ad SDKs, and finally the shared analytics holder. The order matters where
 * later steps depend on earlier ones. Kotpref must be initialised before any KotprefModel, such as
 * SettingModel, reads its preferences. Each test device ID is added to the shared list before the
 * request configuration is built from that list.
 */
package com.draveno.magnifier

import android.annotation.SuppressLint
import android.app.Application
import ads.nativead.AdsInitLogger
import ads.nativead.NoOpListener
import ads.nativead.TestDeviceIds
import app.settings.AppSettings
import app.di.module.DataModule
import app.di.module.NetworkModule
import app.di.module.RepositoryModule
import app.di.module.ViewModelModule
import app.logging.CrashlyticsTree
import app.logging.FirebaseAnalyticsHolder
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.chibatching.kotpref.Kotpref
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

class MagnifierApplication : Application() {

    @SuppressLint("VisibleForTests")
    override fun onCreate() {
        super.onCreate()

        // Firebase
        FirebaseApp.initializeApp(this)
        val splashTimeToSkip = AppSettings.splashTimeToSkip.value
        AppSettings.INSTANCE.remoteConfig // sets the defaults and starts the fetch
        // Log
        val isDebug = false
        // The tree is planted before the first Timber call, so the debug message below already
        // goes through it.
        Timber.plant(CrashlyticsTree())
        Timber.d("initLogger successfully, isDebug = $isDebug")

        // Koin's startup
        startKoin {
            androidContext(this@MagnifierApplication)
            // Koin's own log output is limited to errors.
            androidLogger(Level.ERROR)
            modules(DataModule.cacheModule)
            modules(NetworkModule.networkModule)
            modules(RepositoryModule.repositoryModule)
            modules(ViewModelModule.viewModelModule)
        }

        // Preferences context
        Kotpref.init(applicationContext.applicationContext)
        // The listener ignores the initialisation result, so startup does not wait for the SDK to
        // finish.
        MobileAds.initialize(this, NoOpListener.INSTANCE)
        TestDeviceIds.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(TestDeviceIds.deviceIds)
                .build()
        )
        MobileAds.setAppMuted(true)
        // The debugger and test devices are set up only when Audience Network is not yet
        // initialised in this process.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AdSettings.turnOnSDKDebugger(this)
            AdSettings.addTestDevice("eae660ba-4730-4641-92b2-ea5558eb5663")
            AdSettings.addTestDevice("b0bf6730-4d26-4efd-80f3-028e6bef4e0d")
            AdSettings.addTestDevice("bc7173a7-f08b-4ec5-9314-22381e01608a")
            AdSettings.addTestDevice("5bf23bc4-84a9-4c6b-9935-06144692003e")
            AudienceNetworkAds.buildInitSettings(this)
                .withInitListener(AdsInitLogger())
                .initialize();
        }
        // init analytics
        FirebaseAnalyticsHolder.analytics = Firebase.analytics
    }
}
