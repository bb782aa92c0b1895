/*
 * Builds the cacheModule Koin module from CacheModuleDefinition's empty block, with createdAtStart
 * and override both false.
 */
package app.di.module;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DataModule {
    public static final Module cacheModule =
            ModuleKt.module(false, false, CacheModuleDefinition.INSTANCE);
}
