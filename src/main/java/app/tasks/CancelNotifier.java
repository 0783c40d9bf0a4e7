package app.tasks;

final class CancelNotifier implements Runnable {
    private final CancelForwarder<?> forwarder;

    CancelNotifier(final CancelForwarder<?> forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        // Re-checked under the lock: nothing is delivered after remove() cleared the listener.
        synchronized (this.forwarder.lock) {
            if (this.forwarder.listener != null) {
                this.forwarder.listener.onCanceled();
            }
        }
    }
}
