package h.e.a.f.settings;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.setting.SettingsActivity;

public final class SettingsRateClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsRateClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every tap builds a fresh rating builder; nothing carries over between clicks.
        h.h.a.g.a mailSettings = new h.h.a.g.a("feedback@mail.example", "[magnifier] Feedback app", null, null, 12);
        h.h.a.c builder = new h.h.a.c(this.activity);
        builder.a(h.h.a.g.c.FOUR);
        builder.b_5.u = mailSettings;

        Drawable icon = activity.getDrawable(R.mipmap.ic_launcher);

        builder.b_5.n = icon; // set icon

        Log.d("awesome_app_rating", "Use custom icon drawable.");

        UserRateLogger listener = UserRateLogger.INSTANCE;

        builder.b_5.x = listener;

        // All configuration above is assigned before these two calls run.
        builder.c();
        builder.b();
    }
}
