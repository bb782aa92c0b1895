package app.magnifier.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.logging.FirebaseAnalyticsHolder;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.draveno.magnifier.ui.myimage.MyImageActivity;

/**
 * Click listener for opening the "My Image" screen.
 * <p>
 * Class: [OpenMyImageListener]
 * <p>
 * Usage: [Listens for clicks on the "My Image" button, logs the event, and navigates to the My Image screen]
 * <p>
 */

public final class OpenMyImageListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    /**
     * Handles click events to navigate to the My Image screen.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        FirebaseAnalytics analytics = FirebaseAnalyticsHolder.analytics;
        // The holder is null-checked, so a missing analytics instance only skips the event, and
        // MyImageActivity still opens.
        if (analytics != null) {
            analytics.logEvent("magnifier_to_my_image", BundleKt.bundleOf());
        }
        // This activity is not finished, so Back returns to the magnifier.
        activity.startActivity(new Intent(activity, MyImageActivity.class));
    }

    public OpenMyImageListener(MagnifierActivity activity) {
        this.activity = activity;
    }
}
