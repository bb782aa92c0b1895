/*
 * Builds the viewModelModule Koin module from ViewModelModuleDefinition, which registers seven
 * view model factories.
 */
package app.di.module;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ViewModelModule {
    public static final Module viewModelModule =
            ModuleKt.module(false, false, ViewModelModuleDefinition.INSTANCE);
}
