package app.tasks;

/**
 * A listener waiting on a task: onTaskComplete is told once when the task completes, remove removes
 * it.
 */
interface TaskListener<TResult> {
    void onTaskComplete(Task<TResult> task);

    void remove();
}
