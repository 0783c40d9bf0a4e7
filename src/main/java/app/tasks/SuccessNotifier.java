package app.tasks;

final class SuccessNotifier implements Runnable {
    private final SuccessForwarder forwarder;
    private final Task task;

    SuccessNotifier(final SuccessForwarder forwarder, final Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is re-checked under the lock so that nothing is delivered after remove()
        // cleared it.
        synchronized (this.forwarder.lock) {
            if (this.forwarder.listener != null) {
                // This is reached only for tasks that passed isSuccessful() in onTaskComplete().
                this.forwarder.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
