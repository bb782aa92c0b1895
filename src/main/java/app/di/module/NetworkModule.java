/*
 * Builds the networkModule Koin module from NetworkModuleDefinition, whose block adds no
 * definitions.
 */
package app.di.module;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class NetworkModule {
    public static final Module networkModule =
            ModuleKt.module(false, false, NetworkModuleDefinition.INSTANCE);
}
