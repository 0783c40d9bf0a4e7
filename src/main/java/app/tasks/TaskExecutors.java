package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Posts to the main thread. */
    public static final Executor MAIN_THREAD = r -> new Handler(Looper.getMainLooper()).post(r);
    /** Runs on the calling thread. */
    public static final Executor CALLING_THREAD = Runnable::run;

    private TaskExecutors() {
    }
}
