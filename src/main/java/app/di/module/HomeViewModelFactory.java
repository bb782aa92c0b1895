/*
 * Koin definition function that builds a new HomeViewModel on every call.
 * ViewModelModuleDefinition registers it as a Factory keyed by HomeViewModel.
 */
package app.di.module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.home.handlers.HomeViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeViewModelFactory extends Lambda implements Function2 {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Both arguments must be non-null or the call throws, even though neither is used to build
        // the model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new HomeViewModel();
    }

    public HomeViewModelFactory() {
        // Arity 2 matches the scope and parameters pair that Koin passes to a definition.
        super(2);
    }
}
