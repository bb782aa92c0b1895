/*
 * Value object for the three settings shown on screen, with equality and hashing over all three
 * fields.
 */
package h.e.a.f.settings;

import java.util.Objects;

public final class SettingsViewState {
    public boolean autoCamera;
    public String oneClickValue;
    public String modelFocusValue;

    public SettingsViewState(boolean autoCamera, String oneClickValue, String modelFocusValue) {
        this.autoCamera = autoCamera;
        this.oneClickValue = oneClickValue;
        this.modelFocusValue = modelFocusValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SettingsViewState(autoCamera=").append(this.autoCamera).append(", oneClickValue='").append(this.oneClickValue).append("', modelFocusValue='");
        builder.append(this.modelFocusValue).append("')");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int autoCameraHash = this.autoCamera ? 1 : 0;
        // Combines the fields with multiplier 31: autoCamera true with string hashes a and b gives
        // (1*31 + a)*31 + b, that is 961 + 31a + b, wrapping on int overflow.
        return (autoCameraHash * 31 + this.oneClickValue.hashCode()) * 31 + this.modelFocusValue.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, and other types, including null, are unequal.
        // After that the flag and both strings are compared in the same order that hashCode uses.
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsViewState)) {
            return false;
        } else {
            SettingsViewState state = (SettingsViewState) other;
            if (this.autoCamera != state.autoCamera) {
                return false;
            } else if (!Objects.equals(this.oneClickValue, state.oneClickValue)) {
                return false;
            } else {
                return Objects.equals(this.modelFocusValue, state.modelFocusValue);
            }
        }
    }
}
