/*
 * Click handler on HomeActivity that logs home_to_setting with is_menu false, then opens
 * SettingsActivity through nextIntent and launchNextIntent. ToolbarMenuListener logs the same
 * event with is_menu true, so the flag tells this button apart from the menu path.
 */
package app.ui.home.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draveno.magnifier.ui.home.HomeActivity;
import com.draveno.magnifier.ui.setting.SettingsActivity;

import app.logging.FirebaseAnalyticsHolder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The bundle holds one entry, is_menu = false, and it is only sent as the event's
        // parameters.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("is_menu", Boolean.FALSE)});
        Intrinsics.checkNotNullParameter(bundle, "params");
        FirebaseAnalytics analytics = FirebaseAnalyticsHolder.analytics;
        // When analytics is null, only the event is skipped. The screen change below still runs.
        if (analytics != null) {
            analytics.logEvent("home_to_setting", bundle);
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        // nextIntent is set first, and launchNextIntent is called after it, in that order.
        activity.nextIntent = new Intent(activity, SettingsActivity.class);
        activity.launchNextIntent();
    }

    public SettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
