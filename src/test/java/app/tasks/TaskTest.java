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
                .addOnFailureListener(TaskExecutors.b, told::add)
                .addOnCompleteListener(t -> told.add("complete"))
                .addOnCanceledListener(TaskExecutors.b, () -> told.add("cancel"));
    }

    @Test
    public void listenersHearTheOutcomeOnTheirExecutorsAlsoWhenAddedLate() {
        d0_2<String> ok = new d0_2<>();
        listen(ok);
        ok.v("a");
        assertTrue(told.isEmpty());
        idle();
        assertEquals(List.of("success a", "complete"), told);

        told.clear();
        listen(new d0_2<String>().u(boom));
        d0_2<String> canceled = new d0_2<>();
        assertTrue(canceled.w());
        listen(canceled);
        assertEquals(List.of(boom, "cancel"), told);
        idle();
        assertEquals(List.of(boom, "cancel", "complete", "complete"), told);

        told.clear();
        SuccessForwarder<String> forwarder = new SuccessForwarder<>(TaskExecutors.a, told::add);
        forwarder.c(ok);
        forwarder.zza();
        idle();
        assertTrue("removed before it was told", told.isEmpty());
    }

    @Test
    public void getResultThrowsTheFailureOrCancellation() {
        Task<String> failed = new d0_2<String>().u(boom);
        assertSame(boom, assertThrows(RuntimeExecutionException.class, failed::getResult).getCause());
        assertSame(boom, assertThrows(IOException.class, () -> failed.getResult(IOException.class)));
        assertThrows(RuntimeExecutionException.class, () -> failed.getResult(IllegalStateException.class));
        d0_2<String> canceled = new d0_2<>();
        canceled.w();
        assertThrows(CancellationException.class, canceled::getResult);
    }

    private Task<String> chain(SuccessContinuation<String, String> continuation) {
        Task<String> next = new d0_2<String>().v("a").onSuccessTask(TaskExecutors.a, continuation);
        assertFalse(next.isComplete());
        idle();
        return next;
    }

    @Test
    public void onSuccessTaskSettlesWithTheContinuationsTask() {
        assertEquals("ab", chain(r -> new d0_2<String>().v(r + "b")).getResult());
        assertSame(boom, chain(r -> new d0_2<String>().u(boom)).getException());
        d0_2<String> later = new d0_2<>();
        Task<String> next = chain(r -> later);
        later.w();
        assertTrue(next.isCanceled());
        assertTrue(chain(r -> null).getException() instanceof NullPointerException);

        // A failed or cancelled first task skips the continuation and passes its outcome on.
        assertSame(boom, new d0_2<String>().u(boom).onSuccessTask(TaskExecutors.b, r -> null).getException());
        assertTrue(later.onSuccessTask(TaskExecutors.b, r -> null).isCanceled());
    }
}
