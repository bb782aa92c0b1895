// Stand-in for the AwesomeAppRating library's preference helper: the rating dialog's
// SharedPreferences file "awesome_app_rate" and its launch counter.
package com.suddenh4x.ratingdialog.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }

    /** How many launches have been counted so far (0 before the first). */
    public static int getLaunchTimes(Context context) {
        return getPreferences(context).getInt("launch_times", 0);
    }
}
