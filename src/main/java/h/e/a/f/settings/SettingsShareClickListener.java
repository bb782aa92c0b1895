/*
 * Opens a share chooser titled with the app name. The shared text is made from the
 * share_app_content string and the app's store page address, which ends with this package name. An
 * analytics event is logged first when analytics is available, and any exception while building or
 * launching the share is logged rather than thrown.
 */
package h.e.a.f.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import app.logging.FirebaseAnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.setting.SettingsActivity;

import kotlin.text.StringsKt;
import timber.log.Timber;

public final class SettingsShareClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsShareClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHolder.analytics;

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("setting_click_share", BundleKt.bundleOf());
        }

        Timber.d("actionShare", new Object[0]);

        try {
            String title = activity.getString(R.string.app_name);
            String content = "\n" + activity.getString(R.string.share_app_content) + "\n\n";
            String shareText = StringsKt.trimIndent(content + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            ComponentName caller = activity.getComponentName();
            Intent shareIntent = (new Intent()).setAction("android.intent.action.SEND");
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            // As in the contact handler, the caller's package and activity go under both the
            // androidx and the support-library extra keys.
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", caller);
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", caller);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) shareText);
            if ("android.intent.action.SEND_MULTIPLE".equals(shareIntent.getAction())) {
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.removeExtra("android.intent.extra.STREAM");
            }

            activity.startActivity(Intent.createChooser(shareIntent, title));
        } catch (Exception e) {
            Timber.e(e);
        }

    }
}
