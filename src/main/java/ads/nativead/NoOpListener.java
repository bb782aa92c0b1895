/*
 * Gives Mobile Ads initialization a completion callback with an empty body, so initialization
 * finishes without any follow-up work in the app.
 */
package ads.nativead;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Listener that ignores the initialization status it receives
public final class NoOpListener implements OnInitializationCompleteListener {

    /**
     * The class holds no state, so this one shared object can serve every caller.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // No-op
    }
}
