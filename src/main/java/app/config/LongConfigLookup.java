package app.config;

import b.w.b.l_2;
import b.w.c.j_2;

public final class LongConfigLookup extends b.w.c.k_2 implements l_2 {
    public final RemoteConfigManager owner;
    public final long fallback;

    public LongConfigLookup(RemoteConfigManager owner, long fallback) {
        super(1);
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public Object h(Object input) {
        String key = (String) input;
        j_2.e(key, "it");
        boolean fallback = this.owner.fetchSucceeded;
        // Returns the config value after a successful fetch; before any fetch, or after a failed
        // one, it returns the fallback.
        return fallback ? this.owner.getRemoteConfig().c(key) : this.fallback;
    }
}
