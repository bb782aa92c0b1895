/*
 * Koin definition function that builds a new SettingsViewModel on each call. It passes the model
 * the Application resolved from the calling scope. ViewModelModuleDefinition registers it as a
 * Factory.
 */
package app.di.module;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import h.e.a.f.settings.SettingsViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup uses no qualifier and no parameters. If no Application is bound in the scope,
        // get throws and no view model is built.
        return new SettingsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }

    public SettingsViewModelFactory() {
        // Arity 2, for the scope and the definition parameters.
        super(2);
    }
}
