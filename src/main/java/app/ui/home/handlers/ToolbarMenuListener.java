/*
 * Toolbar menu handler for HomeActivity. Every click is logged through Timber. Only the
 * menu_setting item logs home_to_setting with is_menu true and opens SettingsActivity through
 * nextIntent and launchNextIntent. Any other item does nothing beyond the log line.
 */
package app.ui.home.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.home.HomeActivity;
import com.draveno.magnifier.ui.setting.SettingsActivity;

import app.logging.FirebaseAnalyticsHolder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final HomeActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Logs the item's toString for every click, before the id is checked.
        Timber.d(item.toString());
        // Any other item id falls through to the return with no action.
        if (item.getItemId() == R.id.menu_setting) {
            // is_menu true marks this path, unlike the button path in SettingsClickListener, which
            // sends false.
            Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("is_menu", Boolean.TRUE)});
            Intrinsics.checkNotNullParameter(bundle, "params");
            FirebaseAnalytics analytics = FirebaseAnalyticsHolder.analytics;
            if (analytics != null) {
                analytics.logEvent("home_to_setting", bundle);
            }
            Intrinsics.checkNotNullParameter(activity, "context");
            activity.nextIntent = new Intent(activity, SettingsActivity.class);
            activity.launchNextIntent();
        }
        // Returns true for every item, including ones it ignores, so the click counts as handled
        // and is not passed on.
        return true;
    }

    public ToolbarMenuListener(HomeActivity activity) {
        this.activity = activity;
    }
}
