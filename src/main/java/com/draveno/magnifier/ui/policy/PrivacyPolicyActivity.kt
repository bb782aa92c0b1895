/*
 * Shows the bundled privacy policy HTML page in a WebView under a toolbar and logs a screen view.
 * Toolbar navigation clicks go to PrivacyPolicyCloseListener, while the action bar home item is
 * sent to HomeNavigation.onHomePressed.
 */
package com.draveno.magnifier.ui.policy

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.base.BaseBindingActivity
import app.logging.FirebaseAnalyticsHolder
import app.databinding.WebViewBinding
import com.draveno.magnifier.magnifyingglass.R
import h.e.a.f.policy.PrivacyPolicyCloseListener
import h.e.a.f.policy.PrivacyPolicyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyPolicyActivity : BaseBindingActivity<PrivacyPolicyViewModel, WebViewBinding>() {

    /**
     * Koin supplies this view model lazily; nothing in this class reads it.
     */
    private val viewModel by viewModel<PrivacyPolicyViewModel>()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun getLayoutResId() = R.layout.activity_privacy_policy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set toolbar
        setSupportActionBar(mViewBinding.toolbar)

        // The safe call skips logging when the holder has no analytics instance.
        FirebaseAnalyticsHolder.analytics?.logEvent("screen_view", bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "privacy_policy"))

        //enable actionbar back
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeButtonEnabled(true);

        // The listener is given this activity so it can act on it when the navigation icon is
        // tapped.
        mViewBinding.toolbar.setNavigationOnClickListener(PrivacyPolicyCloseListener(this));

        mViewBinding.webView.settings.setAllowContentAccess(true);

        // embed the html to the WebView
        mViewBinding.webView.loadUrl("file:android_asset/privacy-policy.html");
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the home item as handled, so the superclass never sees it.
                HomeNavigation.onHomePressed(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
