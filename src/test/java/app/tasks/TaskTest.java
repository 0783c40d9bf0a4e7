/*
 * Checks the Task API's listeners, getResult's exception mapping and onSuccessTask chaining.
 * Main-thread work runs only when idle() drains the Robolectric main looper. Assertions made
 * before and after idle() therefore show which listeners ran at once and which were posted. told
 * records each call in order.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final List<Object> told = new ArrayList<>();
    private final IOException boom = new IOException("boom");

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    // Success and complete listeners run on the main looper, failure and cancel ones at once.
    private Task<String> listen(Task<String> task) {
        return task.addOnSuccessListener(r -> told.add("success " + r))
                .addOnFailureListener(TaskExecutors.CALLING_THREAD, told::add)
                .addOnCompleteListener(t -> told.add("complete"))
                .addOnCanceledListener(TaskExecutors.CALLING_THREAD, () -> told.add("cancel"));
    }

    @Test
    public void listenersHearTheOutcomeOnTheirExecutorsAlsoWhenAddedLate() {
        CompletableTask<String> ok = new CompletableTask<>();
        listen(ok);
        ok.setResult("a");
        // Nothing has arrived yet, because success and complete go through the main looper.
        assertTrue(told.isEmpty());
        idle();
        assertEquals(List.of("success a", "complete"), told);

        told.clear();
        // setException returns the settled task, so these listeners are added late and still fire.
        listen(new CompletableTask<String>().setException(boom));
        CompletableTask<String> canceled = new CompletableTask<>();
        assertTrue(canceled.cancel());
        listen(canceled);
        // Failure and cancel arrive during listen(). The two complete calls, one for each task,
        // wait for idle().
        assertEquals(List.of(boom, "cancel"), told);
        idle();
        assertEquals(List.of(boom, "cancel", "complete", "complete"), told);

        told.clear();
        SuccessForwarder<String> forwarder = new SuccessForwarder<>(TaskExecutors.MAIN_THREAD, told::add);
        forwarder.onTaskComplete(ok);
        // Removed after being handed the result but before the looper runs, so the posted delivery
        // is dropped.
        forwarder.remove();
        idle();
        assertTrue("removed before it was told", told.isEmpty());
    }

    @Test
    public void getResultThrowsTheFailureOrCancellation() {
        Task<String> failed = new CompletableTask<String>().setException(boom);
        assertSame(boom, assertThrows(RuntimeExecutionException.class, failed::getResult).getCause());
        // With a matching type the cause itself is thrown. With another type it stays wrapped, as
        // the next line shows.
        assertSame(boom, assertThrows(IOException.class, () -> failed.getResult(IOException.class)));
        assertThrows(RuntimeExecutionException.class, () -> failed.getResult(IllegalStateException.class));
        CompletableTask<String> canceled = new CompletableTask<>();
        canceled.cancel();
        assertThrows(CancellationException.class, canceled::getResult);
    }

    private Task<String> chain(SuccessContinuation<String, String> continuation) {
        Task<String> next = new CompletableTask<String>().setResult("a").onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
        // The continuation is posted to the main thread, so the chained task is still open until
        // idle() runs.
        assertFalse(next.isComplete());
        idle();
        return next;
    }

    @Test
    public void onSuccessTaskSettlesWithTheContinuationsTask() {
        assertEquals("ab", chain(r -> new CompletableTask<String>().setResult(r + "b")).getResult());
        assertSame(boom, chain(r -> new CompletableTask<String>().setException(boom)).getException());
        CompletableTask<String> later = new CompletableTask<>();
        Task<String> next = chain(r -> later);
        // Cancelling the continuation's own task cancels the chained task after it.
        later.cancel();
        assertTrue(next.isCanceled());
        // A continuation that returns null fails the chained task with a NullPointerException.
        assertTrue(chain(r -> null).getException() instanceof NullPointerException);

        // A failed or cancelled first task skips the continuation and passes its outcome on.
        assertSame(boom, new CompletableTask<String>().setException(boom).onSuccessTask(TaskExecutors.CALLING_THREAD, r -> null).getException());
        // later is the task that was cancelled above.
        assertTrue(later.onSuccessTask(TaskExecutors.CALLING_THREAD, r -> null).isCanceled());
    }
}
