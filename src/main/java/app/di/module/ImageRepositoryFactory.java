/*
 * Koin definition function for the repository: invoke takes the Scope and DefinitionParameters and
 * resolves the one dependency the repository needs.
 */
package app.di.module;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import data.images.ImageRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ImageRepository instance from the Context taken from the scope. The parameters holder
 * is checked but never used.
 */
public final class ImageRepositoryFactory extends Lambda implements Function2 {
    public static final ImageRepositoryFactory INSTANCE = new ImageRepositoryFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is fetched by its Kotlin class with no qualifier and no parameters, so this
        // works only if the scope can supply a Context; the repository keeps that object for its
        // queries.
        return new ImageRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public ImageRepositoryFactory() {
        // Arity 2 covers the scope receiver and the parameters holder.
        super(2);
    }
}
