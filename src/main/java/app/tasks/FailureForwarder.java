/*
 * Delivers a failed task's exception to an OnFailureListener by scheduling a FailureNotifier on
 * the executor. The listener field and its lock are shared with that notifier.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Passes a task's failure to an OnFailureListener on the given executor until remove() clears the
 * listener.
 */
final class FailureForwarder<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    final Object lock;
    @Nullable
    @GuardedBy("lock")
    OnFailureListener listener;

    public FailureForwarder(Executor executor, OnFailureListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskComplete(Task<TResult> task) {
        // Successful and canceled tasks are ignored, so only a failure reaches the listener.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // This check only avoids scheduling after remove(); the listener may still be cleared
        // before the notifier runs.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new FailureNotifier(this, task));
    }

    @Override
    public final void remove() {
        synchronized (this.lock) {
            // Taking the lock also waits for any onFailure call already running inside a notifier,
            // so no call starts after remove returns.
            this.listener = null;
        }
    }
}
