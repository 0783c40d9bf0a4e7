/*
 * Groups three executors for disk work, network work and main-thread work. The public constructor
 * supplies a single-thread executor, a fixed pool of three threads and a MainThreadExecutor.
 */
package app.questions;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private final Executor diskIO;
    private final Executor mainThread;
    private final Executor networkIO;

    AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper, so post() queues each runnable for the main thread, even when
         * execute() is called from that thread.
         */
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            this.mainThreadHandler.post(runnable);
        }
    }
}
