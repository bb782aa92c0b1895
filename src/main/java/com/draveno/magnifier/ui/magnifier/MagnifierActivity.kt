/*
 * Hosts the magnifier camera screen, where a CameraView preview is driven by toolbar buttons, seek
 * bars and white-balance tiles. onCreate configures the camera and gives each control a listener
 * object built with this activity. Those listeners can read and change the public @JvmField state
 * (facing, freeze, torch, flash, white balance, exposure steps) and call back into
 * applyWhiteBalance, applyCameraSettings and the tint helpers. filterViews must be filled in
 * onCreate before applyWhiteBalance can show a selection marker.
 */
package com.draveno.magnifier.ui.magnifier

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.iterator
import androidx.core.widget.ImageViewCompat
import com.common.ui.extensions.hide
import com.common.ui.extensions.show
import app.ui.base.BaseBindingActivity
import app.logging.FirebaseAnalyticsHolder
import com.draveno.magnifier.data.model.SettingModel
import app.databinding.CameraBinding
import app.magnifier.listeners.AutoModeClickListener
import app.magnifier.listeners.BrightnessSeekListener
import app.magnifier.listeners.BrightnessToggleListener
import app.magnifier.listeners.CameraEventListener
import app.magnifier.listeners.CameraRotateClickListener
import app.magnifier.listeners.CloseActivityListener
import app.magnifier.listeners.CloudyWbListener
import app.magnifier.listeners.DaylightWbListener
import app.magnifier.listeners.FilterToggleListener
import app.magnifier.listeners.FlashlightToggleListener
import app.magnifier.listeners.FluorescentWbListener
import app.magnifier.listeners.FullscreenToggleListener
import app.magnifier.listeners.IncandescentWbListener
import app.magnifier.listeners.CameraViewModel
import app.magnifier.listeners.OpenMyImageListener
import app.magnifier.listeners.OpenSettingsListener
import app.magnifier.listeners.PausePreviewListener
import app.magnifier.listeners.TakePictureListener
import app.magnifier.listeners.ZoomSeekListener
import app.magnifier.listeners.ZoomToggleListener
import com.draveno.magnifier.magnifyingglass.R
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.WhiteBalance
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The view model is bound as the type parameter and also obtained through Koin's viewModel
 * delegate.
 */
class MagnifierActivity : BaseBindingActivity<CameraViewModel, CameraBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var facing: Facing = Facing.BACK
    @JvmField var isPreviewFrozen = false
    @JvmField var isTorchOn = false
    @JvmField var flashMode = Flash.OFF
    val viewModel by viewModel<CameraViewModel>()

    @JvmField var whiteBalance: WhiteBalance = WhiteBalance.AUTO
    /**
     * Holds the five white-balance selection markers. It stays empty until onCreate fills it, so
     * an earlier applyWhiteBalance call would hide nothing.
     */
    var filterViews: Array<View> = emptyArray()
    @JvmField var exposureSteps: MutableList<Int> = mutableListOf()

    /**
     * Sets the mode on the camera, then shows only the marker matching the mode. For example,
     * CLOUDY shows filterCloudySelected and hides the other four markers.
     */
    fun applyWhiteBalance(whiteBalance: WhiteBalance) {
        Timber.d("whiteBalance:%s", whiteBalance)
        binding.cameraView.whiteBalance = whiteBalance
        @IdRes val viewFilterActiveId = when (whiteBalance) {
            WhiteBalance.AUTO -> binding.filterNormalSelected.id
            WhiteBalance.INCANDESCENT -> binding.filterIncandescentSelected.id
            WhiteBalance.FLUORESCENT -> binding.filterFluorescentSelected.id
            WhiteBalance.DAYLIGHT -> binding.filterDaylightSelected.id
            WhiteBalance.CLOUDY -> binding.filterCloudySelected.id
            else -> binding.filterNormalSelected.id
        }
        Timber.d("viewFilterActiveId:%s", viewFilterActiveId)

        filterViews.forEach {
            if (it.id == viewFilterActiveId) it.show() else it.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalyticsHolder.analytics?.logEvent("screen_view", bundleOf("screen_name" to "magnifier"))

        // Ties the camera's open and close to this activity's lifecycle, so no manual start or
        // stop calls are made here.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.setAudio(Audio.OFF)
        // The sound setting is read here and again in onResume, so a change made on another screen
        // applies on return.
        binding.cameraView.setPlaySounds(SettingModel.autoCamera2)
        binding.cameraView.addCameraListener(CameraEventListener(this))
        binding.actionBack.setOnClickListener(CloseActivityListener(this))
        binding.actionToggleFullscreen.setOnClickListener(FullscreenToggleListener(this))
        binding.actionCameraRotate.setOnClickListener(CameraRotateClickListener(this))
        binding.actionTake.setOnClickListener(TakePictureListener(this))
        binding.actionZoomToggle.setOnClickListener(ZoomToggleListener(this))

        binding.seekBarZoom.setOnSeekBarChangeListener(ZoomSeekListener(this))
        binding.actionToggleFlashlight.setOnClickListener(FlashlightToggleListener(this))

        binding.actionPause.setOnClickListener(PausePreviewListener(this))
        binding.actionSetting.setOnClickListener(OpenSettingsListener(this))
        binding.actionBrightness.setOnClickListener(BrightnessToggleListener(this))
        binding.seekBarBrightness.setOnSeekBarChangeListener(BrightnessSeekListener(this))

        binding.actionFilter.setOnClickListener(FilterToggleListener(this))
        binding.actionMyImage.setOnClickListener(OpenMyImageListener(this))

        // The order of this array does not matter, because applyWhiteBalance matches markers by
        // view id.
        filterViews = arrayOf(
            binding.filterNormalSelected,
            binding.filterIncandescentSelected,
            binding.filterFluorescentSelected,
            binding.filterCloudySelected,
            binding.filterDaylightSelected
        )
        binding.filterNormalLayout.setOnClickListener(AutoModeClickListener(this))
        binding.filterIncandescentLayout.setOnClickListener(IncandescentWbListener(this))
        binding.filterFluorescentLayout.setOnClickListener(FluorescentWbListener(this))
        binding.filterCloudyLayout.setOnClickListener(CloudyWbListener(this))
        binding.filterDaylightLayout.setOnClickListener(DaylightWbListener(this))
    }

    /**
     * Pushes the stored facing and flash values onto the camera and brings the live preview back
     * in place of ivPreview. It also clears the highlight on the pause, filter and brightness
     * buttons.
     */
    fun applyCameraSettings() {
        Timber.d("flash: %s", flashMode.name)
        binding.cameraView.apply {
            // Inside apply, plain this is the camera view, so the activity's field has to be
            // reached through the qualified this.
            this.facing = this@MagnifierActivity.facing
            this.flash = flashMode
        }
        binding.cameraView.visibility = View.VISIBLE
        binding.ivPreview.hide()

        val pauseAction = binding.actionPause
        resetItemTints(pauseAction)
        val filterAction = binding.actionFilter
        resetItemTints(filterAction)
        val brightnessAction = binding.actionBrightness
        resetItemTints(brightnessAction)
    }

    /**
     * Colours only the direct children of the view with active_select_item: text views get a text
     * colour and image views get a tint, and any other child is left unchanged. A view that is not
     * a ViewGroup makes the cast throw ClassCastException.
     */
    fun tintActiveItems(view: View) {
        for (child in (view as ViewGroup)) when (child) {
            is AppCompatTextView -> {
                child.setTextColor(ContextCompat.getColor(this, R.color.active_select_item))
            }
            is AppCompatImageView -> {
                ImageViewCompat.setImageTintList(
                    child,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.active_select_item
                        )
                    )
                )
            }
        }
    }

    /**
     * Reverses tintActiveItems for the same direct children: text goes back to text_item_color and
     * the image tint is removed.
     */
    fun resetItemTints(view: View) {
        for (child in (view as ViewGroup)) when (child) {
            is AppCompatTextView -> {
                child.setTextColor(ContextCompat.getColor(this, R.color.text_item_color))
            }
            is AppCompatImageView -> {
                child.imageTintList = null
            }
        }
    }

    /**
     * Runs after TakeButtonRevealTask tinted the take button and ends that highlight.
     */
    fun onTakeAction(view: View) {
        resetItemTints(view)
    }

    override fun onBackPressed() {
        // The activity is finished directly, whatever the base class would do on back.
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.cameraView.setPlaySounds(SettingModel.autoCamera2)
    }

    override fun getLayoutResId(): Int = R.layout.activity_magnifier

}
