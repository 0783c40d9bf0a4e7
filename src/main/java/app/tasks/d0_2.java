package app.tasks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The Task that code completes by hand: v sets the result, u the failure, w cancels. v and u
 * return the task, so a finished one is one expression.
 */
public final class d0_2<TResult> extends Task<TResult> {
    public d0_2<TResult> v(TResult result) {
        complete(result, null, false);
        return this;
    }

    public d0_2<TResult> u(Exception exception) {
        complete(null, Preconditions.checkNotNull(exception), false);
        return this;
    }

    /** Cancels the task; false when it had already completed. */
    public boolean w() {
        if (isComplete()) {
            return false;
        }
        complete(null, null, true);
        return true;
    }
}
