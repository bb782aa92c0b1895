package app.config;

import b.w.b.l_2;
import b.w.c.j_2;

import h.d.d.z.r.m_2;

/**
 * Reads a key as Boolean from remote values while the last fetch succeeded, and otherwise returns
 * the fallback.
 */
public final class BooleanConfigLookup extends b.w.c.k_2 implements l_2 {
    public final RemoteConfigManager owner;
    public final boolean fallback;

    public BooleanConfigLookup(RemoteConfigManager owner, boolean fallback) {
        super(1);
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public Object h(Object input) {
        String key = (String) input;
        j_2.e(key, "it");
        // This local holds fetchSucceeded, not the fallback field.
        boolean fallback = this.owner.fetchSucceeded;
        String defaultValue;
        if (fallback) {
            // Active value first, then the default value
            m_2 value = this.owner.getRemoteConfig().g;
            String value2 = m_2.f(value.e, key);
            if (value2 != null) {
                // An active value counts only if it matches one of the two patterns; any other
                // text falls through to the default value.
                if (m_2.a.matcher(value2).matches()) {
                    value.a(key, m_2.b(value.e));
                    return true;
                } else if (m_2.b.matcher(value2).matches()) {
                    value.a(key, m_2.b(value.e));
                    return false;
                }
            }

            defaultValue = m_2.f(value.f, key);
            // A missing or unmatched default reads as false, not as the fallback.
            if (defaultValue != null) {
                if (m_2.a.matcher(defaultValue).matches()) {
                    return true;
                } else if (!m_2.b.matcher(defaultValue).matches()) {
                    m_2.g(key, "Boolean");
                    return false;
                } else {
                    return false;
                }
            } else {
                m_2.g(key, "Boolean");
                return false;
            }
        } else {
            return this.fallback;
        }
    }
}
