/*
 * Declaration block for networkModule that adds no definitions: invoke checks that the module
 * receiver is non-null and returns Unit, which leaves the module empty.
 */
package app.di.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

public final class NetworkModuleDefinition extends Lambda implements Function1 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        return Unit.INSTANCE;
    }

    public NetworkModuleDefinition() {
        // Arity 1, for the single Module receiver.
        super(1);
    }
}
