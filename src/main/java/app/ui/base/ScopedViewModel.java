package app.ui.base;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public class ScopedViewModel extends ViewModel implements CoroutineScope {

    /**
     * Single job behind this model's coroutine context; onCleared() cancels it.
     */
    public final CompletableJob scope = JobKt.Job(null);

    /**
     * Coroutine context of this model, bound to its job.
     */

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.scope);
    }

    /**
     * Cancels this model's job.
     */

    @Override
    public void onCleared() {
        // Every coroutine started in getCoroutineContext()'s context ends here.
        this.scope.cancel(null);
    }
}
