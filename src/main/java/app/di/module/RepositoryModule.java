/*
 * Builds the repositoryModule Koin module, whose block in RepositoryModuleDefinition registers
 * ImageRepository as a Single.
 */
package app.di.module;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class RepositoryModule {
    public static final Module repositoryModule =
            ModuleKt.module(false, false, RepositoryModuleDefinition.INSTANCE);
}
