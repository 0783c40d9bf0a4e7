package app.tasks;

/** A listener waiting on a task: c is told once when the task completes, zza removes it. */
interface b0_2<TResult> {
    void c(Task<TResult> task);

    void zza();
}
