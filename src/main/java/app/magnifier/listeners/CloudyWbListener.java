package app.magnifier.listeners;

import android.view.View;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

public final class CloudyWbListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View v) {
        h.g.a.n.m_2 whiteBalance = h.g.a.n.m_2.CLOUDY;
        // Storing the mode on the activity keeps whiteBalance in step with what was applied.
        activity.whiteBalance = whiteBalance;
        activity.applyWhiteBalance(whiteBalance);
    }

    public CloudyWbListener(MagnifierActivity activity) {
        this.activity = activity;
    }
}
