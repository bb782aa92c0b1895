// Stand-in for the AwesomeAppRating library's AppRating.Builder: builds and shows the rating dialog.
// The dialog is a plain alert with a RatingBar: a rating at or above the threshold opens the app's
// store page, a lower one the feedback mail; "Later" (when enabled) puts the prompt off.
package com.suddenh4x.ratingdialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.suddenh4x.ratingdialog.preferences.MailSettings;
import com.suddenh4x.ratingdialog.preferences.PreferenceUtil;
import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

import kotlin.jvm.functions.Function1;

public final class AppRating {
    private AppRating() {
    }

    public static final class Builder {
        /** The activity the dialog is shown over. */
        public final AppCompatActivity activity;
        private RatingThreshold ratingThreshold = RatingThreshold.THREE;
        private MailSettings mailSettings;
        private Drawable iconDrawable;
        private Function1<? super Boolean, ?> rateCallback;
        private boolean showRateLaterButton;

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public Builder setRatingThreshold(RatingThreshold ratingThreshold) {
            this.ratingThreshold = ratingThreshold;
            return this;
        }

        public Builder setMailSettingsForFeedbackDialog(MailSettings mailSettings) {
            this.mailSettings = mailSettings;
            return this;
        }

        public Builder setIconDrawable(Drawable iconDrawable) {
            this.iconDrawable = iconDrawable;
            return this;
        }

        /** Called with true when the rating led to the store page, false when it led to feedback. */
        public Builder setRateCallback(Function1<? super Boolean, ?> rateCallback) {
            this.rateCallback = rateCallback;
            return this;
        }

        public Builder setShowRateLaterButton(boolean showRateLaterButton) {
            this.showRateLaterButton = showRateLaterButton;
            return this;
        }

        /** Shows the dialog now, whatever the launch and day conditions are. */
        public void showNow() {
            final RatingBar ratingBar = new RatingBar(activity);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1f);
            FrameLayout container = new FrameLayout(activity);
            container.addView(ratingBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            // The title and button texts are fixed English strings, not the library's translated
            // resources.
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity)
                    .setTitle("Rate this app")
                    .setIcon(iconDrawable)
                    .setView(container)
                    .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            rate(ratingBar.getRating());
                        }
                    });
            if (showRateLaterButton) {
                dialog.setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The day count for showing the dialog again starts now.
                        PreferenceUtil.getPreferences(activity).edit()
                                .putBoolean("dialog_show_later", true)
                                .putLong("timestamp", System.currentTimeMillis())
                                .apply();
                    }
                });
            }
            dialog.show();
        }

        private void rate(float rating) {
            PreferenceUtil.getPreferences(activity).edit().putBoolean("dialog_agreed", true).apply();
            // This stub goes straight to the store page or the mail; the real library first shows
            // a store-rating or feedback dialog.
            boolean toStore = rating >= ratingThreshold.getStars();
            if (toStore) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            } else if (mailSettings != null) {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mailSettings.getMailAddress()));
                mail.putExtra(Intent.EXTRA_SUBJECT, mailSettings.getSubject());
                activity.startActivity(mail);
            }
            if (rateCallback != null) {
                rateCallback.invoke(toStore);
            }
        }
    }
}
