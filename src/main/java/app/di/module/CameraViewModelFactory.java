/*
 * A Koin definition written as a two-argument function: invoke receives the resolving Scope and
 * the DefinitionParameters and returns the instance to register.
 */
package app.di.module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.magnifier.listeners.CameraViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Returns a new CameraViewModel on each call. It needs no dependencies and ignores the
 * parameters holder.
 */
public final class CameraViewModelFactory extends Lambda implements Function2 {
    /**
     * It has no fields, so this one instance serves every call.
     */
    public static final CameraViewModelFactory INSTANCE = new CameraViewModelFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // A null scope or parameters holder throws here before anything is built; an argument of
        // another type already fails at the cast above.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CameraViewModel();
    }

    public CameraViewModelFactory() {
        // Arity 2 covers the scope receiver and the parameters holder.
        super(2);
    }
}
