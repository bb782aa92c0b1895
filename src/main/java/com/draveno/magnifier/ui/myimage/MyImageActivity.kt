/*
 * Shows a three-column grid of saved pictures and opens a picture in ShowImageActivity when it is
 * tapped. Each onResume marks the list as loading and reloads the pictures through the view
 * model's repository on the IO dispatcher. Observers react to the loadingState and pictures
 * LiveData. Each onResume also loads an interstitial ad, and back shows that ad instead of leaving
 * unless canExit is set.
 */
package com.draveno.magnifier.ui.myimage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.common.ui.extensions.dpToPx
import com.draveno.magnifier.ads.InterstitialAd
import app.ui.base.BaseBindingActivity
import app.logging.FirebaseAnalyticsHolder
import app.ui.decor.GridSpacingDecoration
import app.databinding.PictureListBinding
import app.zalnetec.ui.myimage.BackClickListener
import app.zalnetec.ui.myimage.ZalneTecActionHandler
import app.zalnetec.ui.myimage.ZalneTecViewModel
import app.zalnetec.ui.myimage.LoadingObserver
import app.zalnetec.ui.myimage.PictureListObserver
import app.zalnetec.ui.myimage.adapter.PictureListAdapter
import com.draveno.magnifier.magnifyingglass.R
import com.draveno.magnifier.ui.showimage.ShowImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.File

class MyImageActivity : BaseBindingActivity<ZalneTecViewModel, PictureListBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: ZalneTecViewModel by viewModel()
    val pictureAdapter = PictureListAdapter()
    /**
     * Created once per activity instance and loaded again on every resume.
     */
    @JvmField var interstitialAd = InterstitialAd()
    @JvmField var isListEmpty = false
    var canExit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this))

        FirebaseAnalyticsHolder.analytics?.logEvent("screen_view", bundleOf("screen_name" to "my_image"))

        // The image's content URI is passed as a string under the key "image_uri" for
        // ShowImageActivity to read.
        pictureAdapter.itemClickListener = { picture ->
            Timber.d(picture.toString())
            picture.contentUri.let {
                val intent =
                    Intent(this@MyImageActivity, ShowImageActivity::class.java)
                intent.putExtra("image_uri", it.toString())
                startActivity(intent)
            }
        }
        // From Android Q on, only the relative folder is shown, such as Pictures/magnifier. Older
        // versions show the full path under external storage.
        binding.tvTextPath.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                "${Environment.DIRECTORY_PICTURES}${File.separator}magnifier"
            else
                ("${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${Environment.DIRECTORY_PICTURES}" +
                        File.separator + "magnifier")

        binding.listPicture.run {
            layoutManager = GridLayoutManager(this@MyImageActivity, 3)
            adapter = pictureAdapter

            // Must match the span count given to the GridLayoutManager above, or the spacing would
            // be worked out for the wrong number of columns.
            val spanCount = 3 // 3 columns
            val spacing = 8
            val includeEdge = false
            // The 8 dp gap is converted to pixels for the current screen, and no spacing is added
            // at the outer edges.
            addItemDecoration(GridSpacingDecoration(spanCount, spacing.dpToPx(), includeEdge))

            itemAnimator = DefaultItemAnimator()
        }
        viewModel.loadingState.observe(this, LoadingObserver(this))
        viewModel.pictures.observe(this, PictureListObserver(this))


    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // The loading flag is set synchronously before the coroutine starts, so observers see
            // the loading state at once.
            loadingState.value = true
            // viewModelScope runs on the main thread, so the load reruns every time the screen
            // returns to the foreground.
            viewModelScope.launch { loadPictures(viewModel) }
        }

        interstitialAd.load(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            ZalneTecActionHandler(this)
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (canExit) {
            finish()
        } else {
            interstitialAd.show()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_my_image

    /**
     * Reads the pictures off the main thread, then hands them to the view model and ends loading.
     */
    private suspend fun loadPictures(viewModel: ZalneTecViewModel) {
        // Only the repository read moves to the IO dispatcher; the coroutine then resumes on the
        // main thread, which makes the direct loadingState.value assignment below legal.
        val pictures = withContext(Dispatchers.IO) { viewModel.repository.loadImages() }
        // postValue queues the list for delivery on the main thread rather than setting it at
        // once.
        viewModel.pictures.postValue(pictures)
        viewModel.loadingState.value = false
    }
}
