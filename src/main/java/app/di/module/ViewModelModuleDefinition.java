/*
 * Declaration block for viewModelModule. invoke runs seven identical steps in a fixed order. Each
 * step takes a factory singleton and builds a Factory-kind BeanDefinition with no qualifier, keyed
 * by a view model KClass. It saves the definition in the module's root scope and then marks it as
 * a view model. The module receiver is the only state the steps share. Because save is called with
 * false, a key that is already present is not forcibly overwritten, so each KClass should appear
 * only once.
 */
package app.di.module;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.magnifier.listeners.CameraViewModel;
import app.ui.home.handlers.HomeViewModel;
import app.magnifier.core.ui.magnifier.MagnifierViewModel;
import app.zalnetec.ui.myimage.ZalneTecViewModel;
import com.draveno.magnifier.ui.showimage.ShowImageViewModel;
import h.e.a.f.policy.PrivacyPolicyViewModel;
import h.e.a.f.settings.SettingsViewModel;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

/**
 * Registers seven factories. Each block pairs a factory with the class it returns, and callers
 * resolve by that class. If a factory's return type changes, the KClass in its block must change
 * with it.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    /**
     * The block has no fields, so this one shared instance can serve every module build.
     */
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        // The raw Function1 delivers the module being declared as an Object, so it is cast here.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // each factory definition is added to the module, then flagged as a view model definition
        MagnifierViewModelFactory magnifierViewModelFactory = MagnifierViewModelFactory.INSTANCE;
        // Each block makes its own Options, with both flags false: no creation when Koin starts
        // and no override requested.
        Options makeOptions = module.makeOptions(false, false);
        // The root scope is both the qualifier stored in the definition and the scope it is saved
        // into, so resolution needs no child scope.
        ScopeDefinition scopeQualifier = module.getRootScope();
        // A lookup for MagnifierViewModel with no qualifier resolves to the
        // MagnifierViewModelFactory definition.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MagnifierViewModel.class);
        // EmptyList means no secondary types, so this definition is found only through its main
        // KClass and never through a supertype.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Factory kind makes Koin call the factory on every resolution, instead of caching one
        // instance as the Single in RepositoryModuleDefinition does.
        Kind kind = Kind.Factory;
        // A null qualifier makes this the unnamed binding for its KClass. Fresh Properties and
        // Callbacks give each definition its own property map and no close callback.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, orCreateKotlinClass, null, magnifierViewModelFactory, kind, emptyList, makeOptions, new Properties(), new Callbacks());
        // save receives this BeanDefinition object, and the next line flags that same object as a
        // view model.
        module.getRootScope().save(beanDefinition, false);
        // Writes the view model marker into this definition's Properties.
        ModuleExtKt.setIsViewModel(beanDefinition);
        // From here on the same six steps repeat, and only the factory and the KClass key change.
        HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
        Options makeOptions2 = module.makeOptions(false, false);
        ScopeDefinition scopeQualifier2 = module.getRootScope();
        // HomeViewModelFactory yields HomeViewModel, so HomeViewModel is the key here.
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        EmptyList emptyList2 = EmptyList.INSTANCE;
        // Fresh instance per request. HomeViewModelFactory ignores both the scope and the
        // parameters.
        Kind kind2 = Kind.Factory;
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, orCreateKotlinClass2, null, homeViewModelFactory, kind2, emptyList2, makeOptions2, new Properties(), new Callbacks());
        module.getRootScope().save(beanDefinition2, false);
        ModuleExtKt.setIsViewModel(beanDefinition2);
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        Options makeOptions3 = module.makeOptions(false, false);
        ScopeDefinition scopeQualifier3 = module.getRootScope();
        // SettingsViewModelFactory yields SettingsViewModel, which needs an Application from
        // the scope when it is built.
        KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        EmptyList emptyList3 = EmptyList.INSTANCE;
        // Because this is a Factory, every SettingsViewModel resolution repeats the Application
        // lookup. If Application is unbound, resolving SettingsViewModel throws.
        Kind kind3 = Kind.Factory;
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3, orCreateKotlinClass3, null, settingsViewModelFactory, kind3, emptyList3, makeOptions3, new Properties(), new Callbacks());
        module.getRootScope().save(beanDefinition3, false);
        ModuleExtKt.setIsViewModel(beanDefinition3);
        PrivacyPolicyViewModelFactory privacyPolicyViewModelFactory = PrivacyPolicyViewModelFactory.INSTANCE;
        Options makeOptions4 = module.makeOptions(false, false);
        ScopeDefinition scopeQualifier4 = module.getRootScope();
        // Resolving PrivacyPolicyViewModel with no qualifier calls PrivacyPolicyViewModelFactory.
        KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(PrivacyPolicyViewModel.class);
        EmptyList emptyList4 = EmptyList.INSTANCE;
        Kind kind4 = Kind.Factory;
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeQualifier4, orCreateKotlinClass4, null, privacyPolicyViewModelFactory, kind4, emptyList4, makeOptions4, new Properties(), new Callbacks());
        module.getRootScope().save(beanDefinition4, false);
        ModuleExtKt.setIsViewModel(beanDefinition4);
        CameraViewModelFactory cameraViewModelFactory = CameraViewModelFactory.INSTANCE;
        Options makeOptions5 = module.makeOptions(false, false);
        ScopeDefinition scopeQualifier5 = module.getRootScope();
        // Keyed by CameraViewModel because that is what CameraViewModelFactory returns.
        KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(CameraViewModel.class);
        EmptyList emptyList5 = EmptyList.INSTANCE;
        // A new camera view model is produced by each resolution.
        Kind kind5 = Kind.Factory;
        BeanDefinition beanDefinition5 = new BeanDefinition(scopeQualifier5, orCreateKotlinClass5, null, cameraViewModelFactory, kind5, emptyList5, makeOptions5, new Properties(), new Callbacks());
        module.getRootScope().save(beanDefinition5, false);
        ModuleExtKt.setIsViewModel(beanDefinition5);
        ZalneTecViewModelFactory zalneTecViewModelFactory = ZalneTecViewModelFactory.INSTANCE;
        Options makeOptions6 = module.makeOptions(false, false);
        ScopeDefinition scopeQualifier6 = module.getRootScope();
        // ZalneTecViewModel pulls ImageRepository from the scope, so the repository module
        // has to be loaded alongside this one.
        KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(ZalneTecViewModel.class);
        EmptyList emptyList6 = EmptyList.INSTANCE;
        Kind kind6 = Kind.Factory;
        // Same Factory shape as the other blocks. Resolving ZalneTecViewModel calls
        // ZalneTecViewModelFactory.
        BeanDefinition beanDefinition6 = new BeanDefinition(scopeQualifier6, orCreateKotlinClass6, null, zalneTecViewModelFactory, kind6, emptyList6, makeOptions6, new Properties(), new Callbacks());
        module.getRootScope().save(beanDefinition6, false);
        ModuleExtKt.setIsViewModel(beanDefinition6);
        ShowImageViewModelFactory showImageViewModelFactory = ShowImageViewModelFactory.INSTANCE;
        Options makeOptions7 = module.makeOptions(false, false);
        ScopeDefinition scopeQualifier7 = module.getRootScope();
        // Last block: ShowImageViewModel resolution goes to ShowImageViewModelFactory.
        KClass orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(ShowImageViewModel.class);
        EmptyList emptyList7 = EmptyList.INSTANCE;
        Kind kind7 = Kind.Factory;
        BeanDefinition beanDefinition7 = new BeanDefinition(scopeQualifier7, orCreateKotlinClass7, null, showImageViewModelFactory, kind7, emptyList7, makeOptions7, new Properties(), new Callbacks());
        module.getRootScope().save(beanDefinition7, false);
        ModuleExtKt.setIsViewModel(beanDefinition7);
        // Unit is returned only after all seven blocks finish. An exception in any save stops the
        // later blocks from registering.
        return Unit.INSTANCE;
    }

    public ViewModelModuleDefinition() {
        // Arity 1, for the Module receiver.
        super(1);
    }
}
