/*
 * completion is the task given to whoever chained the continuation, and only the listener
 * callbacks here write to it. ContinuationRunnable reads the continuation and calls back into this
 * object.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Chains a continuation: onTaskComplete() runs it on the executor, and the three listener methods
 * forward the returned task's outcome to completion.
 */
final class ContinuationTask<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskListener<TResult> {
    private final Executor executor;
    /**
     * Package-private so ContinuationRunnable can call then() on it.
     */
    final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final CompletableTask<TContinuationResult> completion;

    public ContinuationTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, CompletableTask<TContinuationResult> completion) {
        this.executor = executor;
        this.continuation = continuation;
        this.completion = completion;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        completion.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        completion.setException(e);
    }

    @Override
    public final void onTaskComplete(Task<TResult> task) {
        // Called whatever the source task's outcome; the runnable sorts out success, failure and
        // cancellation through getResult.
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        completion.cancel();
    }

    @Override
    public final void remove() {
        // A continuation cannot be detached, so calling remove always throws.
        throw new UnsupportedOperationException();
    }
}
