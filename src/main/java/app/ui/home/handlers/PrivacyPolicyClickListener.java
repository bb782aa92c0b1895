/*
 * Click handler on HomeActivity that records a home_to_policy analytics event with an empty
 * bundle. It then opens PrivacyPolicyActivity by storing the intent in the activity's nextIntent
 * and calling launchNextIntent.
 */
package app.ui.home.handlers;

import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draveno.magnifier.ui.home.HomeActivity;
import com.draveno.magnifier.ui.policy.PrivacyPolicyActivity;

import app.logging.FirebaseAnalyticsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FirebaseAnalytics analytics = FirebaseAnalyticsHolder.analytics;
        // The shared analytics holder may be null. In that case the event is skipped and
        // navigation still happens.
        if (analytics != null) {
            analytics.logEvent("home_to_policy", BundleKt.bundleOf());
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        // The intent is stored on the activity before launchNextIntent runs, and these two steps
        // stay in that order.
        activity.nextIntent = new Intent(activity, PrivacyPolicyActivity.class);
        activity.launchNextIntent();
    }

    public PrivacyPolicyClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
