package app.di.module;

import org.koin.core.module.Module;

/**
 * Holds the repository module, built once when this class is first loaded.
 */
public final class RepositoryModule {
    public static final Module repositoryModule =
            b.a.a.a.v0.m.k1.c.O(false, false, RepositoryModuleDefinition.INSTANCE, 3);
}
