/*
 * Shows one image in a zoomable touch view. Its URI comes as a string under the intent extra
 * "image_uri" and is loaded with Glide. The parsed URI is kept in the public imageUri field, where
 * the close and menu listeners can reach it through the activity passed to them. The toolbar menu
 * comes from R.menu.show_image_menu, and its clicks go to ShowImageMenuItemListener.
 */
package com.draveno.magnifier.ui.showimage

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.base.BaseBindingActivity
import app.logging.FirebaseAnalyticsHolder
import app.databinding.ImageViewerBinding
import com.draveno.magnifier.magnifyingglass.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ShowImageActivity : BaseBindingActivity<ShowImageViewModel, ImageViewerBinding>() {

    private val viewModel by viewModel<ShowImageViewModel>()

    /**
     * Stays null when the intent has no "image_uri" extra or it is empty.
     */
    var imageUri: Uri? = null

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun getLayoutResId() = R.layout.activity_show_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(mViewBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.setDisplayUseLogoEnabled(true);

        FirebaseAnalyticsHolder.analytics?.logEvent("screen_view", bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "show_image"))

        mViewBinding.toolbar.setNavigationOnClickListener(ShowImageCloseListener(this));

        // Menu item clicks go to a listener that holds this activity, so it can read imageUri.
        mViewBinding.toolbar.setOnMenuItemClickListener(ShowImageMenuItemListener(this));

        val strImageUri = this.intent.getStringExtra("image_uri");
        // A null or empty extra skips loading, so the touch view keeps whatever the layout gave
        // it.
        if(strImageUri != null && strImageUri.isNotEmpty()){
            imageUri = Uri.parse(strImageUri);

            // Glide.with(this) ties the request to this activity's lifecycle. The CustomTarget
            // receives the decoded Drawable rather than binding straight to an ImageView.
            Glide.with(this).load(imageUri).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The result goes to the touch image view, so the user can zoom and pan
                        // it.
                        mViewBinding.touchImageView.setImageDrawable(resource);
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                });
        }

        // Logs "null" when no URI was passed.
        Timber.d("imageUri:%s", imageUri.toString());
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.show_image_menu, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }
}
