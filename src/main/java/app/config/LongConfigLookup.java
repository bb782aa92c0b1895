/*
 * Looks up a long setting by key. After the owner's fetch has succeeded it returns the remote
 * config's long value; before that it returns the constructor's fallback.
 */
package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongConfigLookup extends kotlin.jvm.internal.Lambda implements Function1 {
    public final RemoteConfigManager owner;
    public final long fallback;

    public LongConfigLookup(RemoteConfigManager owner, long fallback) {
        super(1);
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object input) {
        String key = (String) input;
        Intrinsics.checkNotNullParameter(key, "it");
        // The flag is read on every call, so results switch from the fallback to remote values as
        // soon as the fetch completes.
        boolean fetchSucceeded = this.owner.fetchSucceeded;
        return fetchSucceeded ? this.owner.getRemoteConfig().getLong(key) : this.fallback;
    }
}
