/*
 * Called with the task's recorded Exception when it failed.
 */
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
