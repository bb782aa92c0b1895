package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a key as Boolean from remote values while the last fetch succeeded, and otherwise returns
 * the fallback.
 */
public final class BooleanConfigLookup extends kotlin.jvm.internal.Lambda implements Function1 {
    public final RemoteConfigManager owner;
    public final boolean fallback;

    public BooleanConfigLookup(RemoteConfigManager owner, boolean fallback) {
        super(1);
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object input) {
        String key = (String) input;
        Intrinsics.checkNotNullParameter(key, "it");
        boolean fetchSucceeded = this.owner.fetchSucceeded;
        if (fetchSucceeded) {
            // Active value first, then the default value
            // A missing or unmatched default reads as false, not as the fallback.
            return this.owner.getRemoteConfig().getBoolean(key);
        } else {
            return this.fallback;
        }
    }
}
