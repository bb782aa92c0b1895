package app.di.module;

import org.koin.core.module.Module;

/**
 * Holds the view model module, built once when this class is first loaded.
 */
public final class ViewModelModule {
    public static final Module viewModelModule =
            b.a.a.a.v0.m.k1.c.O(false, false, ViewModelModuleDefinition.INSTANCE, 3);
}
