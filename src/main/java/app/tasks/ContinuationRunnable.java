/*
 * Runs a success continuation on a source task's result and hands the task it returns to the
 * ContinuationTask, which completes the chained task. A failure or cancellation at either step is
 * passed to the ContinuationTask instead.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable implements Runnable {
    private final ContinuationTask continuationTask;
    private final Task task;

    ContinuationRunnable(final ContinuationTask continuationTask, final Task task) {
        this.continuationTask = continuationTask;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            // A source failure surfaces from getResult as RuntimeExecutionException. An Exception
            // cause is unwrapped so the chained task fails with the original exception, while any
            // other cause keeps the wrapper.
            then = this.continuationTask.continuation.then(this.task.getResult());
        } catch (RuntimeExecutionException ex) {
            if (ex.getCause() instanceof Exception) {
                this.continuationTask.onFailure((Exception) ex.getCause());
            }
            else {
                this.continuationTask.onFailure(ex);
            }
            return;
        } catch (CancellationException ex2) {
            this.continuationTask.onCanceled();
            return;
        } catch (Exception ex3) {
            this.continuationTask.onFailure(ex3);
            return;
        }
        // A null return is treated as a failure, because there would be no task to wait on.
        if (then == null) {
            this.continuationTask.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Registering the same ContinuationTask for all three outcomes means whichever one the
        // returned task reaches completes the chained task.
        then.addOnSuccessListener(TaskExecutors.CALLING_THREAD, this.continuationTask);
        then.addOnFailureListener(TaskExecutors.CALLING_THREAD, this.continuationTask);
        then.addOnCanceledListener(TaskExecutors.CALLING_THREAD, this.continuationTask);
    }
}
