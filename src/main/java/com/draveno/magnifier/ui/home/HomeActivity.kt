/*
 * Runs the home screen: according to AppSettings flags it loads a native ad and up to two
 * interstitials, logs a screen view, hands clicks to separate listener classes, and on each
 * creation decides whether to show the rating dialog. That decision uses launch counts and day
 * limits kept in shared preferences. Navigation always goes through nextIntent: openMagnifier,
 * openMyImages and onBackPressed set it first, then either show an interstitial or call
 * launchNextIntent. The magnifier needs camera and read-storage permission and the image list
 * needs read-storage. Missing permissions are requested under codes 4166 and 4165, and
 * onRequestPermissionsResult either retries the open or shows an explanatory dialog.
 */
package com.draveno.magnifier.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.AdsInterstitial
import app.ui.base.BaseBindingActivity
import app.logging.FirebaseAnalyticsHolder
import app.settings.AppSettings
import app.databinding.HomeBinding
import app.ui.home.handlers.FinishingInterstitialCallback
import app.ui.home.handlers.MagnifierInterstitialCallback
import app.ui.home.handlers.HomeAdListener
import app.ui.home.handlers.AppSettingsDialogListener
import app.ui.home.handlers.DismissDialogClickListener
import app.ui.home.handlers.HomeViewModel
import app.ui.home.handlers.MyImagesClickListener
import app.ui.home.handlers.MagnifierClickListener
import app.ui.home.handlers.NativeAdLoadListener
import app.ui.home.handlers.PrivacyPolicyClickListener
import app.ui.home.handlers.SettingsClickListener
import app.ui.home.handlers.ToolbarMenuListener
import app.ui.home.handlers.UserRateAnalytics
import com.common.ui.extensions.hide
import com.common.ui.extensions.show
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.draveno.magnifier.magnifyingglass.R
import com.draveno.magnifier.ui.finishing.FinishingAppActivity
import com.draveno.magnifier.ui.magnifier.MagnifierActivity
import com.draveno.magnifier.ui.myimage.MyImageActivity
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.MailSettings
import com.suddenh4x.ratingdialog.preferences.PreferenceUtil
import com.suddenh4x.ratingdialog.preferences.RatingThreshold
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The type arguments bind the base class to HomeViewModel and the HomeBinding view binding;
 * binding, used throughout onCreate, is inherited rather than declared here.
 */
class HomeActivity : BaseBindingActivity<HomeViewModel, HomeBinding>() {

    /**
     * Resolved lazily through Koin's viewModel delegate on first access.
     */
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Interstitial for the step to the magnifier. It is loaded in onCreate and shown in
     * openMagnifier, and both happen only while homeToMagnifierShowInterstitial is on. JvmField
     * exposes it as a plain public field.
     */
    @JvmField var interstitialAd: AdsInterstitial = AdsInterstitial()
    /**
     * Interstitial for the step to the finishing screen. It is loaded in onCreate and shown in
     * onBackPressed, both gated by homeToFinishingShowInterstitial.
     */
    @JvmField var finishingInterstitialAd: AdsInterstitial = AdsInterstitial()

    /**
     * Destination of the pending navigation. It is set before an interstitial is shown or
     * launchNextIntent runs, and it is never cleared, so a later launchNextIntent call starts the
     * last destination again.
     */
    @JvmField var nextIntent: Intent? = null

    override fun getLayoutResId(): Int = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The native ad request is built only when homeShowNativeTop is on; otherwise the
        // placeholder and container keep their layout state.
        if (AppSettings.homeShowNativeTop.value) {
            // The placeholder text shows and the ad container is hidden before loading starts;
            // both ad listeners receive this activity as their only link back to the screen.
            binding.textLoadAd.show()
            binding.adContainerAdmob.hide()
            binding.run {
                val adBuilder =
                    AdLoader.Builder(this@HomeActivity, "ca-app-pub-0000000000000000/0000000001")
                        .forUnifiedNativeAd(NativeAdLoadListener(this@HomeActivity))
                // Video in the native ad starts muted.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()

                adBuilder.withAdListener(HomeAdListener(this@HomeActivity))

                adBuilder.withNativeAdOptions(adOptions)

                val adLoader = adBuilder.build()

                // The request registers one test device id before it is built.
                adLoader.loadAd(
                    AdRequest.Builder().run {
                        addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        build()
                    }
                )

            }
        }

        // Each interstitial is loaded only under the same flag that later gates its show call, so
        // the show call is reached only for an ad loaded here.
        if (AppSettings.homeToMagnifierShowInterstitial.value) {
            interstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", MagnifierInterstitialCallback(this))
            interstitialAd.prepare()
        }

        if (AppSettings.homeToFinishingShowInterstitial.value) {
            finishingInterstitialAd.prepare()
            finishingInterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", FinishingInterstitialCallback(this))
        }

        //send Analytics
        FirebaseAnalyticsHolder.analytics?.run {
            // The safe call skips the screen-view event entirely while the holder has no analytics
            // instance.
            val params = Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.SCREEN_NAME, "home"
                )
            }
            this.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }

        // Click handling lives in separate listener objects, and each of them gets this activity.
        binding.actionSetting.setOnClickListener(SettingsClickListener(this))

        binding.actionPolicy.setOnClickListener(PrivacyPolicyClickListener(this))

        binding.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))


        binding.actionMagnifier.setOnClickListener(MagnifierClickListener(this))

        binding.actionImages.setOnClickListener(MyImagesClickListener(this))


        // With homeButtonMagnifierCustom on, the magnifier card swaps its background colour for
        // action_magnifier_two.
        if(AppSettings.homeButtonMagnifierCustom.value){
            binding.actionMagnifier.setCardBackgroundColor(ContextCompat.getColor(this,R.color.action_magnifier_two))
        }

        //rating
        val email = "feedback@app.example"
        val subject = "[magnifier] Feedback app"
        // Mail settings for the feedback step the rating dialog offers after a low rating.
        val mailSettings = MailSettings(email, subject)

        //rating dialog
        val ratingDialog = AppRating.Builder(this)

        // store the launch and day limits in the rating preferences
        val minimumLaunchTimes = AppSettings.rateMinimumLaunchTimes.value
        Log.v("awesome_app_rating", "Set minimum launch times to $minimumLaunchTimes.")
        // The four limits are copied from AppSettings into the 'awesome_app_rate' preferences on
        // every creation, so a changed setting applies to the check further down; apply updates
        // memory at once and writes to disk later.
        ratingDialog.activity.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
            .putInt("minimum_launch_times", minimumLaunchTimes).apply()
        val minimumDays = AppSettings.rateMinimumDays.value
        Log.v("awesome_app_rating", "Set minimum days to $minimumDays.")
        ratingDialog.activity.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
            .putInt("minimum_days", minimumDays).apply()
        val minimumLaunchTimesToShowAgain = AppSettings.rateMinimumLaunchTimesToShowAgain.value
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to $minimumLaunchTimesToShowAgain.")
        ratingDialog.activity.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
            .putInt("minimum_launch_times_to_show_again", minimumLaunchTimesToShowAgain).apply()
        val minimumDaysToShowAgain = AppSettings.rateMinimumDaysToShowAgain.value
        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to $minimumDaysToShowAgain.")
        ratingDialog.activity.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
            .putInt("minimum_days_to_show_again", minimumDaysToShowAgain).apply()

        // The dialog offers a 'later' button, treats ratings of four and above as the high-rating
        // path, uses the launcher icon and reports the user's choice to UserRateAnalytics.
        ratingDialog.setShowRateLaterButton(true)
        ratingDialog.setRatingThreshold(RatingThreshold.FOUR)
        ratingDialog.setMailSettingsForFeedbackDialog(mailSettings)
        ratingDialog.setIconDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        Log.d("awesome_app_rating", "Use custom icon drawable.")
        ratingDialog.setRateCallback(UserRateAnalytics.INSTANCE)

        // count this launch and show the rating dialog once its conditions are met
        if (ratingDialog.activity.supportFragmentManager.findFragmentByTag("AwesomeAppRatingDialog") != null) {
            // An attached dialog fragment, for example after the activity is recreated while the
            // dialog shows, means this pass neither counts a launch nor opens a second dialog.
            Log.i("awesome_app_rating", "Stop checking conditions, rating dialog is currently visible.")
        } else {
            Log.d("awesome_app_rating", "App launch will be counted: countAppLaunch is true.")
            val ratingActivity = ratingDialog.activity
            // The stored launch_times value is one more than what getLaunchTimes returned, so this launch
            // counts toward the minimum before the conditions below are checked.
            val launchTimes = PreferenceUtil.getLaunchTimes(ratingActivity) + 1
            // Example: a stored count of 4 becomes 5 here, which already meets a minimum of 5 in
            // the check below.
            PreferenceUtil.getPreferences(ratingActivity).edit().putInt("launch_times", launchTimes).apply()
            Log.v("awesome_app_rating", "Increased launch times by 1. It's now $launchTimes.")

            Log.i("awesome_app_rating", "Checking conditions.")
            val isDialogAgreed = PreferenceUtil.getPreferences(ratingActivity).getBoolean("dialog_agreed", false)
            val isDoNotShowAgain = PreferenceUtil.getPreferences(ratingActivity).getBoolean("dialog_do_not_show_again", false)
            var remindTimestamp = PreferenceUtil.getPreferences(ratingActivity).getLong("timestamp", -1L)
            // A value of -1 marks a missing timestamp. The first start stores the current time, so
            // on that launch daysSinceTimestamp is 0 and any day minimum above 0 fails.
            if (remindTimestamp == -1L) {
                Log.d("awesome_app_rating", "First app start. Set initial remind timestamp.")
                remindTimestamp = System.currentTimeMillis()
                PreferenceUtil.getPreferences(ratingActivity).edit().putLong("timestamp", remindTimestamp).apply()
            }
            val isShowLaterClicked = PreferenceUtil.getPreferences(ratingActivity).getBoolean("dialog_show_later", false)
            // toDays truncates, so 71 hours since the timestamp counts as 2 days and fails a
            // minimum of 3.
            val daysSinceTimestamp = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - remindTimestamp)
            Log.v("awesome_app_rating", "Is dialog agreed: $isDialogAgreed.")
            Log.v("awesome_app_rating", "Do not show again: $isDoNotShowAgain.")

            // The timestamp is only ever written here when it is missing. Both branches measure
            // days from whatever the 'timestamp' key holds and differ only in which limits they
            // read.
            val conditionsMet = if (isShowLaterClicked) {
                Log.d("awesome_app_rating", "Show later button has already been clicked.")
                Log.v("awesome_app_rating", "Days between later button click and now: $daysSinceTimestamp.")
                Log.d("awesome_app_rating", "No custom condition to show again was set.")
                // After 'later', the dialog needs no agreement, no 'do not show again', and at
                // least the show-again day and launch limits. The fallbacks 14 and 5 apply only
                // when a key is missing from these preferences.
                !isDialogAgreed && !isDoNotShowAgain
                        && daysSinceTimestamp >= PreferenceUtil.getPreferences(ratingActivity).getInt("minimum_days_to_show_again", 14)
                        && PreferenceUtil.getLaunchTimes(ratingActivity) >= PreferenceUtil.getPreferences(ratingActivity).getInt("minimum_launch_times_to_show_again", 5)
            } else {
                Log.d("awesome_app_rating", "No custom condition was set.")
                Log.v("awesome_app_rating", "Days between first app start and now: $daysSinceTimestamp.")
                Log.d("awesome_app_rating", "Show later button hasn't been clicked until now.")
                // Before any 'later' click, the first-show limits apply, with fallbacks of 3 days
                // and 5 launches.
                !isDialogAgreed && !isDoNotShowAgain
                        && daysSinceTimestamp >= PreferenceUtil.getPreferences(ratingActivity).getInt("minimum_days", 3)
                        && PreferenceUtil.getLaunchTimes(ratingActivity) >= PreferenceUtil.getPreferences(ratingActivity).getInt("minimum_launch_times", 5)
            }

            if (conditionsMet) {
                Log.i("awesome_app_rating", "Show rating dialog now: Conditions met.")
                // showNow displays the dialog at once; the conditions were already checked here.
                ratingDialog.showNow()
            } else {
                Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.")
            }
        }
    }

    /**
     * super is not called, so back opens FinishingAppActivity instead of closing this screen.
     * Without the interstitial flag, navigation happens immediately.
     */
    override fun onBackPressed() {
        nextIntent = Intent(this, FinishingAppActivity::class.java)
        if (AppSettings.homeToFinishingShowInterstitial.value) {
            finishingInterstitialAd.show()
        } else {
            launchNextIntent()
        }
    }

    /**
     * With both permissions granted it logs the event and navigates. Otherwise it requests the
     * camera first, and asks for storage only on a later call once the camera is granted.
     */
    fun openMagnifier() {
        if (hasStoragePermission() && hasCameraPermission()) {
            //send Analytics
            FirebaseAnalyticsHolder.analytics?.run {
                val params = Bundle()
                this.logEvent("home_to_magnifier", params)
            }
            nextIntent = Intent(this, MagnifierActivity::class.java)
            // The interstitial runs only when its flag is on; nextIntent is already set for
            // whichever path follows.
            if (AppSettings.homeToMagnifierShowInterstitial.value) {
                interstitialAd.show()
            } else {
                launchNextIntent()
            }
        } else if (!hasCameraPermission()) {
            if (!hasCameraPermission()) {
                // Only the camera is requested here; the result arrives under 4166.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    4166
                )
            }
        } else {
            if (!hasStoragePermission() && !hasStoragePermission())  {
                // Read and write storage are asked for together under 4165, with read first in the
                // array.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    4165
                )
            }
        }
    }

    /**
     * Chooses which open to retry after a grant: 2001 retries openMyImages, 2000 retries
     * openMagnifier, and any other value retries nothing.
     */
    @JvmField var pendingRequestCode = 0

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request codes match those passed to requestPermissions in openMagnifier and
        // openMyImages.
        when (requestCode) {
            // storage permission request
            4165 -> {
                // The platform returns an empty grantResults when the request is interrupted.
                // Index 0 is READ_EXTERNAL_STORAGE, the first permission asked for.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Each retry rechecks the permissions, so the magnifier opens only when the
                    // camera is also granted.
                    if (hasStoragePermission() && pendingRequestCode == 2001) {
                        openMyImages()
                    } else if (hasStoragePermission() && hasCameraPermission() && pendingRequestCode == 2000) {
                        openMagnifier()
                    }
                } else {
                    // After a denial, a false rationale usually means the user chose not to be
                    // asked again, and only then is the explanatory dialog shown. Below Android M
                    // the value is forced false, so every denial shows it.
                    val showRationale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                    } else {
                        false
                    }
                    if (!showRationale) {
                        showPermissionDialog(4165)
                    }

                }
            }
            // camera permission request
            4166 -> {
                // The camera result only retries the magnifier. If storage is still missing,
                // nothing opens until openMagnifier is called again.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (hasStoragePermission() && hasCameraPermission() && pendingRequestCode == 2000) {
                        openMagnifier()
                    }
                } else {
                    val showRationale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    } else {
                        false
                    }
                    if (!showRationale) {
                        showPermissionDialog(4166)
                    }
                }
            }
        }
    }

    fun launchNextIntent() {
        // A null destination makes this a no-op, which guards against an ad callback arriving
        // before any navigation was chosen.
        nextIntent ?: return
        startActivity(nextIntent!!)
    }

    /**
     * Checked at call time on every use; the result is not cached.
     */
    fun hasCameraPermission(): Boolean {
        return PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
    }

    /**
     * Only read access is checked, even though write access is requested alongside it.
     */
    fun hasStoragePermission(): Boolean {
        return PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * My images has no interstitial and navigates immediately once read storage is granted.
     */
    fun openMyImages() {
        if (hasStoragePermission()) {
            //send Analytics
            FirebaseAnalyticsHolder.analytics?.run {
                val params = Bundle()
                this.logEvent("home_to_my_images", params)
            }
            nextIntent = Intent(this, MyImageActivity::class.java)
            launchNextIntent()
        } else if (!hasStoragePermission() && !hasStoragePermission()  ) {
            // The result returns under 4165, where a grant retries openMyImages when
            // pendingRequestCode is 2001.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                4165
            )
        }
    }

    /**
     * An unknown request code gives a dialog with an empty title and message. OK goes to
     * AppSettingsDialogListener and Cancel goes to DismissDialogClickListener.
     */
    fun showPermissionDialog(requestCode: Int) {
        val permissionTitle: String
        val msg: String
        // 4166 and 4165 are the camera and storage request codes used elsewhere in this class.
        when (requestCode) {
            4166 -> {
                permissionTitle = "Permission camera to use the feature"
                msg = "The App requires access to camera to access to use the magnifier feature."
            }
            4165 -> {
                permissionTitle = "Permission Read file to use the feature"
                msg = "App requires access to storage to access items stored in MediaStore."
            }
            else -> {
                permissionTitle = ""
                msg = ""
            }
        }

        val alertDialog = MaterialAlertDialogBuilder(this).apply {
            // Add the buttons

            setTitle(permissionTitle)

            setMessage(msg)
            // The positive button's listener receives this activity; Cancel uses a shared listener
            // instance.
            setPositiveButton(android.R.string.ok, AppSettingsDialogListener(this@HomeActivity))
            setNegativeButton(android.R.string.cancel, DismissDialogClickListener.INSTANCE)
        }.create()
        alertDialog.show()
    }

    override fun onResume() {
        // Only defers to the base class; no work happens here on resume.
        super.onResume()
    }

}
