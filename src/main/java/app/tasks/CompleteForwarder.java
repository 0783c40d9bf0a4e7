/*
 * Hands a finished task, whatever its outcome, to an OnCompleteListener on the chosen executor.
 * Task calls onTaskComplete once. That call posts a CompleteNotifier, which re-checks the listener
 * under the same lock. remove() nulls the listener, so a pending delivery is dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Passes a completed task, whatever its outcome, to an OnCompleteListener on the given executor
 * until remove() clears the listener.
 */
final class CompleteForwarder<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    /**
     * Package-private so CompleteNotifier can lock on it and read the listener.
     */
    final Object lock;
    @Nullable
    @GuardedBy("lock")
    OnCompleteListener<TResult> listener;

    public CompleteForwarder(Executor executor, OnCompleteListener<TResult> listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskComplete(Task<TResult> task) {
        // Checking here avoids posting a runnable for a listener that remove() has already
        // cleared.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Posted outside the lock; the executor decides the thread, such as the main looper for
        // TaskExecutors.MAIN_THREAD.
        this.executor.execute(new CompleteNotifier<>(this, task));
    }

    @Override
    public final void remove() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
