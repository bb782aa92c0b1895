package app.magnifier.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.logging.FirebaseAnalyticsHolder;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.draveno.magnifier.ui.setting.SettingsActivity;

/**
 * Class: [OpenSettingsListener]
 * <p>
 * Description: [OnClickListener for opening the Settings activity]
 * <p>
 * Usage: [Set this listener to a view to open the Settings activity when clicked]
 * <p>
 */
public final class OpenSettingsListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View view) {
        // Analytics is optional here: a null holder only skips the event, and SettingsActivity
        // opens anyway. The magnifier stays in the back stack because it is not finished.
        FirebaseAnalytics analytics = FirebaseAnalyticsHolder.analytics;
        if (analytics != null) {
            analytics.logEvent("magnifier_to_setting", BundleKt.bundleOf());
        }
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    public OpenSettingsListener(MagnifierActivity activity) {
        this.activity = activity;
    }

}
