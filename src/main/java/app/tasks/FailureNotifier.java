package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Runs on the forwarder's executor to deliver a failed task's exception to the failure listener.
 */
final class FailureNotifier implements Runnable {
    private final FailureForwarder forwarder;
    private final Task task;

    FailureNotifier(final FailureForwarder forwarder, final Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is checked again under the lock because remove() may have cleared it after
        // onTaskComplete() scheduled this run. A cleared listener gets no callback.
        synchronized (this.forwarder.lock) {
            if (this.forwarder.listener != null) {
                // A failed task must carry an exception. checkNotNull throws NullPointerException
                // if it is null.
                this.forwarder.listener.onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
