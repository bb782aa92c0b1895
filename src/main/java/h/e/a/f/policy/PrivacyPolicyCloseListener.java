/*
 * Click handler that closes the privacy policy screen by calling finish on the activity it was
 * given, whatever view was clicked.
 */
package h.e.a.f.policy;

import android.view.View;

import com.draveno.magnifier.ui.policy.PrivacyPolicyActivity;

public final class PrivacyPolicyCloseListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyCloseListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
