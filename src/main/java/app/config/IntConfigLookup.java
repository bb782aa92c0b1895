/*
 * Looks up an int setting by key. Once the owner's fetch has succeeded it reads the remote long
 * value; before that it returns the fallback given to the constructor.
 */
package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntConfigLookup extends kotlin.jvm.internal.Lambda implements Function1 {
    public final RemoteConfigManager owner;
    public final int fallback;

    public IntConfigLookup(RemoteConfigManager owner, int fallback) {
        super(1);
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object input) {
        String key = (String) input;
        Intrinsics.checkNotNullParameter(key, "it");
        boolean fetchSucceeded = this.owner.fetchSucceeded;
        // The narrowing cast keeps only the low 32 bits, so a remote 4294967297 reads as 1.
        return fetchSucceeded ? (int) this.owner.getRemoteConfig().getLong(key) : this.fallback;
    }
}
