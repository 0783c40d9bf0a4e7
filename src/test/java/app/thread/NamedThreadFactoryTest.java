/*
 * Checks that NamedThreadFactory names its threads, resets the priority before running their work,
 * and refuses a null name.
 */
package app.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void threadsAreNamedAndRunTheirWorkAtPriorityZero() {
        // A one-element array lets the lambda write the priority it sees; -1 marks that the work
        // never ran.
        int[] priority = {-1};
        Thread t = new NamedThreadFactory("quiz").newThread(
                () -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("quiz", t.getName());
        // run() here, on a thread at another priority, so the reset shows.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        t.run();
        // Zero is Android's default thread priority.
        assertEquals(0, priority[0]);
    }

    @Test
    public void nullNameIsRefused() {
        assertThrows(NullPointerException.class, () -> new NamedThreadFactory(null));
    }
}
