/*
 * Koin view model definition in function form: invoke receives the Scope and DefinitionParameters
 * and passes the repository dependency into a fresh ZalneTecViewModel.
 */
package app.di.module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import data.images.ImageRepository;
import app.zalnetec.ui.myimage.ZalneTecViewModel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ZalneTecViewModel around the ImageRepository from the scope.
 * RepositoryModuleDefinition registers that repository as a single, so the repository module must
 * be loaded too.
 */
public final class ZalneTecViewModelFactory extends Lambda implements Function2 {
    /**
     * A single instance with no fields serves every resolution.
     */
    public static final ZalneTecViewModelFactory INSTANCE = new ZalneTecViewModelFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository is looked up by its Kotlin class with no qualifier or parameters, so each
        // view model built here receives whatever instance the scope returns for that class.
        return new ZalneTecViewModel((ImageRepository) scope.get(Reflection.getOrCreateKotlinClass(ImageRepository.class), null, null));
    }

    public ZalneTecViewModelFactory() {
        // Arity 2 covers the scope receiver and the parameters holder.
        super(2);
    }
}
