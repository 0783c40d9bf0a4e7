package app.tasks;

/** Thrown by Task.getResult() for a failed task; the cause is the failure. */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
