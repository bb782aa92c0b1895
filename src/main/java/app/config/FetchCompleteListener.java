package app.config;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Fetch completed listener to get the status of the call.
 * In this implementation, a listener is added to find out if the call was successful or not.
 * This information is used in deciding whether the app should use remote config parameters
 * or in-app default values.
 */
public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigManager owner;

    public FetchCompleteListener(RemoteConfigManager remoteConfigManager) {
        this.owner = remoteConfigManager;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        RemoteConfigManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // The outcome is recorded on failure too, so a failed later fetch makes lookups return
        // their fallbacks again.
        if (task.isSuccessful()) {
            String message = Intrinsics.stringPlus("Config params updated: ", (Boolean) task.getResult());
            Timber.d(message, new Object[0]);
        } else {
            Timber.d("Fetch failed", new Object[0]);
        }
        // Lookups read remote values only while this flag is true.
        manager.fetchSucceeded = task.isSuccessful();
    }
}
