package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Tells an OnCanceledListener on the given executor that a task was cancelled, until remove()
 * clears the listener.
 */
final class CancelForwarder<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    final Object lock;
    @Nullable
    @GuardedBy("lock")
    OnCanceledListener listener;

    public CancelForwarder(Executor executor, OnCanceledListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskComplete(Task<TResult> task) {
        // Only cancelled tasks reach the listener.
        if (!task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CancelNotifier(this));
    }

    @Override
    public final void remove() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
