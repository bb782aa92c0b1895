/*
 * Shows an in-app rating dialog when clicked. The dialog is built with a rating threshold of four,
 * mail settings for the feedback dialog, the launcher icon, a rate-later button and UserRateLogger
 * as the rating callback.
 */
package h.e.a.f.settings;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.setting.SettingsActivity;
import com.suddenh4x.ratingdialog.AppRating;
import com.suddenh4x.ratingdialog.preferences.MailSettings;
import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

public final class SettingsRateClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsRateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MailSettings mailSettings = new MailSettings("feedback@mail.example", "[magnifier] Feedback app");
        AppRating.Builder builder = new AppRating.Builder(this.activity);
        builder.setRatingThreshold(RatingThreshold.FOUR);
        builder.setMailSettingsForFeedbackDialog(mailSettings);

        Drawable icon = activity.getDrawable(R.mipmap.ic_launcher);

        builder.setIconDrawable(icon); // set icon

        Log.d("awesome_app_rating", "Use custom icon drawable.");

        UserRateLogger listener = UserRateLogger.INSTANCE;

        // The shared UserRateLogger instance reports the rating result to analytics.
        builder.setRateCallback(listener);

        builder.setShowRateLaterButton(true);
        // showNow comes last, so every option above is in place when the dialog is shown.
        builder.showNow();
    }
}
