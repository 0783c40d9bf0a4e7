package app.thread;

final class PriorityRunnable implements Runnable {
    private final Runnable task;

    @Override
    public final void run() {
        // Run at the default thread priority
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);

        // Run task
        task.run();
    }

    /**
     * The second argument is never used, so the priority is always 0.
     */
    public PriorityRunnable(final Runnable task, final int ignored) {
        this.task = task;
    }
}
