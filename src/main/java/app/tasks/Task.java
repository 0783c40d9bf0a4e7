/*
 * Holds one asynchronous outcome, which is a result, a failure or a cancellation, and passes it to
 * listeners. Each add method wraps its listener in a forwarder and calls add(). A forwarder is
 * queued while the task is pending, and is called at once on the adding thread after completion.
 * complete() records the outcome once under the lock, then drains the queue with the lock
 * released. The chosen executor, the main thread by default, decides where the listener itself
 * runs. All getters read the state under the same lock, so they see a consistent outcome.
 */
package app.tasks;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation. Listeners are kept as forwarders in a queue, and each is
 * told once when the task completes; one added later is told at once. CompletableTask completes it.
 */
public abstract class Task<TResult> {
    /**
     * Guards every field below; held only for short reads and writes, never while forwarders run.
     */
    private final Object lock = new Object();
    /**
     * Holds forwarders only while the task is pending; complete() empties it, and later adds
     * bypass it.
     */
    private final ArrayDeque<TaskListener<TResult>> forwarders = new ArrayDeque<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    /**
     * Precondition: the task is not yet complete; a second call throws and leaves the first
     * outcome intact. Success passes a null exception and false.
     */
    final void complete(TResult result, Exception exception, boolean canceled) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        // Polled one at a time under the lock, but each forwarder runs unlocked so listeners may
        // call back into the task from any thread. Once complete is true no add queues more, so
        // the loop ends.
        TaskListener<TResult> forwarder;
        while ((forwarder = poll()) != null) {
            forwarder.onTaskComplete(this);
        }
    }

    private TaskListener<TResult> poll() {
        synchronized (lock) {
            return forwarders.poll();
        }
    }

    private void add(TaskListener<TResult> forwarder) {
        synchronized (lock) {
            // The check and the enqueue share one lock hold, so a forwarder is either queued
            // before complete() drains or called directly below, never missed.
            if (!complete) {
                forwarders.add(forwarder);
                return;
            }
        }
        forwarder.onTaskComplete(this);
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            // A completed task with neither cancellation nor exception counts as successful, even
            // when its result is null.
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TResult getResult() {
        // A failure is an Exception, never an Error, so this always wraps it.
        return getResult(Error.class);
    }

    /** Throws the failure itself when it is an X, else wraps it in a RuntimeExecutionException. */
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        // Checks run in a fixed order. Incomplete throws IllegalStateException, and cancelled
        // throws CancellationException. Otherwise the failure is rethrown as is or wrapped.
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // isInstance(null) is false, so a successful task skips both failure branches. For
            // example, getResult(IOException.class) on an IOException failure rethrows it
            // unwrapped.
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            // May be null when setResult was given null.
            return result;
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // Each single-argument overload defaults to TaskExecutors.MAIN_THREAD.
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        add(new SuccessForwarder<>(executor, listener));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        add(new FailureForwarder<>(executor, listener));
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The listener runs on the main thread; it is not removed when the activity stops. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        add(new CompleteForwarder<>(executor, listener));
        return this;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        add(new CancelForwarder<>(executor, listener));
        return this;
    }

    /**
     * Returns next at once, still pending; it is registered like any listener, so a continuation
     * added after completion is handed this task straight away.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        CompletableTask<TContinuationResult> next = new CompletableTask<>();
        add(new ContinuationTask<>(executor, continuation, next));
        return next;
    }
}
