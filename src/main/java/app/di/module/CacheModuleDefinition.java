/*
 * Supplies a Koin module declaration block that registers nothing: invoke only checks that the
 * module it receives is non-null and returns Unit, so any module built from it is empty.
 */
package app.di.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

public final class CacheModuleDefinition extends Lambda implements Function1 {
    public static final CacheModuleDefinition INSTANCE = new CacheModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        return Unit.INSTANCE;
    }

    public CacheModuleDefinition() {
        // Arity 1, because the block takes only the Module receiver.
        super(1);
    }
}
