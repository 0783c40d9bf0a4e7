/*
 * Builds threads from the default executor factory. Each thread wraps its task in a
 * PriorityRunnable, which resets the thread to default Android priority before running it, and
 * every thread gets the same fixed name.
 */
package app.thread;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();

    private final String threadName;

    public NamedThreadFactory(@RecentlyNonNull final String threadName) {
        // A null name throws NullPointerException here, before any thread can be made.
        Preconditions.checkNotNull(threadName, "Name must not be null");
        this.threadName = threadName;
    }

    @RecentlyNonNull
    @Override
    public final Thread newThread(@RecentlyNonNull final Runnable r) {
        final Thread t = delegate.newThread(new PriorityRunnable(r, 0));
        t.setName(threadName);
        return t;
    }
}
