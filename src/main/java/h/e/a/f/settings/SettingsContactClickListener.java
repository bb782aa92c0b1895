/*
 * Opens a chooser for sending feedback mail from the settings screen. A click first logs an
 * analytics event when analytics is set up. It then builds a SEND intent of type message/rfc822
 * with a fixed recipient, subject and body text, and starts it through a chooser titled with the
 * same subject.
 */
package h.e.a.f.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import app.logging.FirebaseAnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draveno.magnifier.ui.setting.SettingsActivity;

import java.util.ArrayList;

import timber.log.Timber;

public final class SettingsContactClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsContactClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHolder.analytics;
        // The analytics instance can be null, in which case the event is skipped and the mail
        // chooser still opens.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("setting_click_contact", BundleKt.bundleOf());
        }

        Timber.d("actionContact", new Object[0]);
        ComponentName caller = this.activity.getComponentName();
        Intent emailIntent = (new Intent()).setAction("android.intent.action.SEND");
        // The caller's package and activity are stored under both the androidx and the older
        // support-library extra keys, so a receiver reading either key sees the caller.
        emailIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", this.activity.getPackageName());
        emailIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", this.activity.getPackageName());
        emailIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", caller);
        emailIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", caller);
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        emailIntent.setType("message/rfc822");
        ArrayList toList = new ArrayList();
        toList.add("feedback@mail.example");
        emailIntent.putExtra("android.intent.extra.SUBJECT", "[Magnifier] Feedback app");
        emailIntent.putExtra("android.intent.extra.TEXT", (CharSequence) "Enter your FeedBack ");
        // Any recipients already on the intent go after the fixed one. The intent is new here, so
        // existing is null and the count is 0, and the combined array holds just the one address.
        String[] existingEmails = emailIntent.getStringArrayExtra("android.intent.extra.EMAIL");
        int existingCount = existingEmails != null ? existingEmails.length : 0;
        String[] combinedEmails = new String[toList.size() + existingCount];
        toList.toArray(combinedEmails);
        if (existingEmails != null) {
            System.arraycopy(existingEmails, 0, combinedEmails, toList.size(), existingCount);
        }

        emailIntent.putExtra("android.intent.extra.EMAIL", combinedEmails);
        if ("android.intent.action.SEND_MULTIPLE".equals(emailIntent.getAction())) {
            emailIntent.setAction("android.intent.action.SEND");
            emailIntent.removeExtra("android.intent.extra.STREAM");
        }

        this.activity.startActivity(Intent.createChooser(emailIntent, "[Magnifier] Feedback app"));
    }
}
