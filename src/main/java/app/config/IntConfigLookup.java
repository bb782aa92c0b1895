package app.config;

import b.w.b.l_2;
import b.w.c.j_2;

public final class IntConfigLookup extends b.w.c.k_2 implements l_2 {
    public final RemoteConfigManager owner;
    public final int fallback;

    public IntConfigLookup(RemoteConfigManager owner, int fallback) {
        super(1);
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public Object h(Object input) {
        String key = (String) input;
        j_2.e(key, "it");
        boolean fallback = this.owner.fetchSucceeded;
        // The config value is narrowed to int, so large values wrap; for example, 4294967297
        // becomes 1. The fallback applies until a fetch succeeds.
        return fallback ? (int) this.owner.getRemoteConfig().c(key) : this.fallback;
    }
}
