package app.di.module;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.magnifier.listeners.NoOpCameraListener;
import app.ui.home.handlers.HomeViewModel;
import app.magnifier.core.ui.magnifier.MagnifierViewModel;
import app.zalnetec.ui.myimage.ZalneTecViewModel;
import h.e.a.f.policy.PrivacyPolicyViewModel;
import h.e.a.f.settings.SettingsViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Registers six factories. Each block pairs a factory with the class it returns, and callers
 * resolve by that class. If a factory's return type changes, the KClass in its block must change
 * with it.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // each factory definition is added to the module, then flagged as a view model definition
        HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
        Options makeOptions = module.a(false, false);
        Qualifier scopeQualifier = module.a;
        // Factory names differ from the classes they build: HomeViewModelFactory yields
        // MagnifierViewModel.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(MagnifierViewModel.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, orCreateKotlinClass, null, homeViewModelFactory, kind, emptyList, makeOptions, null, 128);
        b.a.a.a.v0.m.k1.c.b(module.d, beanDefinition);
        b.a.a.a.v0.m.k1.c.W(beanDefinition);
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        Options makeOptions2 = module.a(false, false);
        Qualifier scopeQualifier2 = module.a;
        // SettingsViewModelFactory yields HomeViewModel, so HomeViewModel is the key here.
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        EmptyList emptyList2 = EmptyList.INSTANCE;
        Kind kind2 = Kind.Factory;
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, orCreateKotlinClass2, null, settingsViewModelFactory, kind2, emptyList2, makeOptions2, null, 128);
        b.a.a.a.v0.m.k1.c.b(module.d, beanDefinition2);
        b.a.a.a.v0.m.k1.c.W(beanDefinition2);
        ApplicationViewModelFactory applicationViewModelFactory = ApplicationViewModelFactory.INSTANCE;
        Options makeOptions3 = module.a(false, false);
        Qualifier scopeQualifier3 = module.a;
        // ApplicationViewModelFactory yields SettingsViewModel, which needs an Application from
        // the scope when it is built.
        KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        EmptyList emptyList3 = EmptyList.INSTANCE;
        Kind kind3 = Kind.Factory;
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3, orCreateKotlinClass3, null, applicationViewModelFactory, kind3, emptyList3, makeOptions3, null, 128);
        b.a.a.a.v0.m.k1.c.b(module.d, beanDefinition3);
        b.a.a.a.v0.m.k1.c.W(beanDefinition3);
        ReviewViewModelFactory reviewViewModelFactory = ReviewViewModelFactory.INSTANCE;
        Options makeOptions4 = module.a(false, false);
        Qualifier scopeQualifier4 = module.a;
        KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(PrivacyPolicyViewModel.class);
        EmptyList emptyList4 = EmptyList.INSTANCE;
        Kind kind4 = Kind.Factory;
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeQualifier4, orCreateKotlinClass4, null, reviewViewModelFactory, kind4, emptyList4, makeOptions4, null, 128);
        b.a.a.a.v0.m.k1.c.b(module.d, beanDefinition4);
        b.a.a.a.v0.m.k1.c.W(beanDefinition4);
        PolicyViewModelFactory policyViewModelFactory = PolicyViewModelFactory.INSTANCE;
        Options makeOptions5 = module.a(false, false);
        Qualifier scopeQualifier5 = module.a;
        // Keyed by NoOpCameraListener because that is what PolicyViewModelFactory returns.
        KClass orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(NoOpCameraListener.class);
        EmptyList emptyList5 = EmptyList.INSTANCE;
        Kind kind5 = Kind.Factory;
        BeanDefinition beanDefinition5 = new BeanDefinition(scopeQualifier5, orCreateKotlinClass5, null, policyViewModelFactory, kind5, emptyList5, makeOptions5, null, 128);
        b.a.a.a.v0.m.k1.c.b(module.d, beanDefinition5);
        b.a.a.a.v0.m.k1.c.W(beanDefinition5);
        CacheViewModelFactory cacheViewModelFactory = CacheViewModelFactory.INSTANCE;
        Options makeOptions6 = module.a(false, false);
        Qualifier scopeQualifier6 = module.a;
        // ZalneTecViewModel pulls ImageRepository from the scope, so the repository module
        // has to be loaded alongside this one.
        KClass orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(ZalneTecViewModel.class);
        EmptyList emptyList6 = EmptyList.INSTANCE;
        Kind kind6 = Kind.Factory;
        BeanDefinition beanDefinition6 = new BeanDefinition(scopeQualifier6, orCreateKotlinClass6, null, cacheViewModelFactory, kind6, emptyList6, makeOptions6, null, 128);
        b.a.a.a.v0.m.k1.c.b(module.d, beanDefinition6);
        b.a.a.a.v0.m.k1.c.W(beanDefinition6);
        return Unit.INSTANCE;
    }

    public ViewModelModuleDefinition() {
        super(1);
    }
}
