package app.config;

import b.w.c.j_2;

import h.d.b.b.i.i_2;

/**
 * Fetch completed listener to get the status of the call.
 * In this implementation, a listener is added to find out if the call was successful or not.
 * This information is used in deciding whether the app should use remote config parameters
 * or in-app default values.
 */
public final class FetchCompleteListener implements h.d.b.b.i.d_2 {
    public final RemoteConfigManager this$0;

    public FetchCompleteListener(RemoteConfigManager remoteConfigManager) {
        this.this$0 = remoteConfigManager;
    }

    @Override
    public final void a(i_2 task) {
        RemoteConfigManager manager = this.this$0;
        j_2.e(manager, "this$0");
        j_2.e(task, "task");
        // The outcome is recorded on failure too, so a failed later fetch makes lookups return
        // their fallbacks again.
        if (task.n()) {
            String message = j_2.j("Config params updated: ", (Boolean) task.j());
            n.a.a.d.a(message, new Object[0]);
        } else {
            n.a.a.d.a("Fetch failed", new Object[0]);
        }
        // Lookups read remote values only while this flag is true.
        manager.fetchSucceeded = task.n();
    }
}
