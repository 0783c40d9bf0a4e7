/*
 * Runs on the forwarder's executor and calls onComplete with the captured task, unless remove()
 * has cleared the listener by then.
 */
package app.tasks;

final class CompleteNotifier<TResult> implements Runnable {
    private final CompleteForwarder<TResult> forwarder;
    private final Task<TResult> task;

    CompleteNotifier(final CompleteForwarder<TResult> forwarder, final Task<TResult> task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        // Re-checked under the lock: nothing is delivered after remove() cleared the listener.
        synchronized (this.forwarder.lock) {
            if (this.forwarder.listener != null) {
                // The listener runs while holding the forwarder's lock, so a remove() on another
                // thread waits until onComplete returns.
                this.forwarder.listener.onComplete(this.task);
            }
        }
    }
}
