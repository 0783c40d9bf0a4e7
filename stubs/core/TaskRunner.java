// Stand-in for the ad-mediation SDK's background runner: runs work on a pool of daemon threads.
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "TaskRunner");
        t.setDaemon(true);
        return t;
    });

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
