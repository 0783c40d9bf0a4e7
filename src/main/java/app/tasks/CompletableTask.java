package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The Task that code completes by hand: setResult sets the result, setException the failure, cancel
 * cancels. setResult and setException return the task, so a finished one is one expression.
 */
public final class CompletableTask<TResult> extends Task<TResult> {
    public CompletableTask<TResult> setResult(TResult result) {
        complete(result, null, false);
        return this;
    }

    public CompletableTask<TResult> setException(Exception exception) {
        complete(null, Preconditions.checkNotNull(exception), false);
        return this;
    }

    /** Cancels the task; false when it had already completed. */
    public boolean cancel() {
        if (isComplete()) {
            return false;
        }
        complete(null, null, true);
        return true;
    }
}
