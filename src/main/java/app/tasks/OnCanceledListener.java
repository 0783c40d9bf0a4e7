/*
 * Called on the listener's executor when the task was cancelled.
 */
package app.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
