/*
 * View model for the privacy policy screen; it adds nothing to its base.
 */
package h.e.a.f.policy;

import app.ui.base.ScopedViewModel;

public final class PrivacyPolicyViewModel extends ScopedViewModel {

    public PrivacyPolicyViewModel() {
    }
}
