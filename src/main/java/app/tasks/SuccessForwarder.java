/*
 * Delivers a successful task's result to an OnSuccessListener by scheduling a SuccessNotifier on
 * the executor. That notifier reads the shared listener field under the same lock.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Passes a successful task's result to an OnSuccessListener on the given executor until remove()
 * clears the listener.
 */
final class SuccessForwarder<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    final Object lock;
    @Nullable
    @GuardedBy("lock")
    OnSuccessListener<? super TResult> listener;

    public SuccessForwarder(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onTaskComplete(Task<TResult> task) {
        // Failed and canceled tasks both fail isSuccessful and are dropped here.
        if (!task.isSuccessful()) {
            return;
        }
        // Skips scheduling when remove() has already run; remove can still come between this check
        // and the notifier's run.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new SuccessNotifier(this, task));
    }

    @Override
    public final void remove() {
        synchronized (this.lock) {
            // The notifier calls onSuccess while holding this lock, so clearing the listener here
            // waits until any such call ends.
            this.listener = null;
        }
    }
}
