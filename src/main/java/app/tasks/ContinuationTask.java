package app.tasks;

import java.util.concurrent.Executor;

/**
 * Chains a continuation: c() runs it on the executor, and the three listener methods forward the
 * returned task's outcome to completion.
 */
final class ContinuationTask<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, b0_2<TResult> {
    private final Executor executor;
    final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final d0_2<TContinuationResult> completion;

    public ContinuationTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, d0_2<TContinuationResult> completion) {
        this.executor = executor;
        this.continuation = continuation;
        this.completion = completion;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        completion.v(result);
    }

    @Override
    public final void onFailure(Exception e) {
        completion.u(e);
    }

    /**
     * Only schedules the work. The continuation itself runs on the executor, not on the calling
     * thread.
     */
    @Override
    public final void c(Task<TResult> task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        completion.w();
    }

    /**
     * This listener cannot be removed once it is registered.
     */
    @Override
    public final void zza() {
        throw new UnsupportedOperationException();
    }
}
