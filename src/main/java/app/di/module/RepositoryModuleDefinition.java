/*
 * Declares the repository binding for repositoryModule: invoke builds one BeanDefinition and saves
 * it in the module's root scope. That definition is keyed by the ImageRepository KClass and has no
 * qualifier and no secondary types. Its options come from makeOptions, and it gets fresh
 * Properties and Callbacks.
 */
package app.di.module;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import data.images.ImageRepository;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

/**
 * Registers ImageRepository as a single built by ImageRepositoryFactory, so lookups in the scope reuse
 * one instance instead of making one per request.
 */
public final class RepositoryModuleDefinition extends Lambda implements Function1 {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        // Koin hands in the module being declared as the receiver. The cast is needed because
        // Function1 is used raw.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ImageRepositoryFactory imageRepositoryFactory = ImageRepositoryFactory.INSTANCE;
        // Both flags are false, so the definition asks for neither eager creation nor override
        // beyond what the module itself sets.
        Options makeOptions = module.makeOptions(false, false);
        // The root scope is both the scope qualifier stored in the definition and the scope it is
        // saved into.
        ScopeDefinition scopeQualifier = module.getRootScope();
        EmptyList emptyList = EmptyList.INSTANCE;
        // This KClass is the lookup key, so a get for ImageRepository with no qualifier resolves
        // here. The save that follows passes false, so an existing ImageRepository definition is
        // not forcibly replaced.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ImageRepository.class);
        // register the single ImageRepository definition with the module
        module.getRootScope().save(new BeanDefinition(scopeQualifier, orCreateKotlinClass, null, imageRepositoryFactory, Kind.Single, emptyList, makeOptions, new Properties(), new Callbacks()), false);
        // Unit signals that the declaration finished after the single definition was saved.
        return Unit.INSTANCE;
    }

    public RepositoryModuleDefinition() {
        super(1);
    }
}
