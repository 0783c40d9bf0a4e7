package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Passes a completed task, whatever its outcome, to an OnCompleteListener on the given executor
 * until zza() removes the listener.
 */
final class CompleteForwarder<TResult> implements b0_2<TResult> {
    private final Executor executor;
    final Object lock;
    @Nullable
    @GuardedBy("mLock")
    OnCompleteListener<TResult> listener;

    public CompleteForwarder(Executor executor, OnCompleteListener<TResult> listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void c(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompleteNotifier<>(this, task));
    }

    @Override
    public final void zza() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
