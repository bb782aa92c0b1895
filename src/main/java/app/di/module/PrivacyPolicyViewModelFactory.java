/*
 * Koin view model definition in function form; invoke gets the Scope and parameters, reads
 * neither, and builds a PrivacyPolicyViewModel with its no-argument constructor.
 */
package app.di.module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import h.e.a.f.policy.PrivacyPolicyViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Returns a new PrivacyPolicyViewModel on each call. It needs no dependencies and ignores the
 * parameters holder.
 */
public final class PrivacyPolicyViewModelFactory extends Lambda implements Function2 {
    /**
     * A shared instance with no fields, reused on every call.
     */
    public static final PrivacyPolicyViewModelFactory INSTANCE = new PrivacyPolicyViewModelFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // The null checks run first, so a missing scope or parameters holder throws instead of
        // returning a view model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PrivacyPolicyViewModel();
    }

    public PrivacyPolicyViewModelFactory() {
        // Arity 2 covers the scope receiver and the parameters holder.
        super(2);
    }
}
