package app.di.module;

import org.koin.core.module.Module;

/**
 * Holds the cache module, built once when this class is first loaded.
 */
public final class DataModule {
    /**
     * Built from CacheModuleDefinition, which registers nothing, so this module is empty.
     */
    public static final Module cacheModule =
            b.a.a.a.v0.m.k1.c.O(false, false, CacheModuleDefinition.INSTANCE, 3);
}
