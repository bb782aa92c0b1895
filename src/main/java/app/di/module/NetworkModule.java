package app.di.module;

import org.koin.core.module.Module;

/**
 * Holds the network module, built once when this class is first loaded.
 */
public final class NetworkModule {
    /**
     * Built from NetworkModuleDefinition, which registers nothing, so this module is empty.
     */
    public static final Module networkModule =
            b.a.a.a.v0.m.k1.c.O(false, false, NetworkModuleDefinition.INSTANCE, 3);
}
