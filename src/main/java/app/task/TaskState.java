/*
 * Lifecycle states of a task; COMPLETED, CANCELED, FAILED and TIMEOUT count as finished.
 */
package app.task;

/**
 * This class describes task state.
 */
public enum TaskState {
    INIT,
    COMPLETED,
    CANCELED,
    IN_PROGRESS,
    FAILED,
    TIMEOUT;

    public boolean isFinished() {
        return equals(COMPLETED) || equals(CANCELED) || equals(FAILED) || equals(TIMEOUT);
    }
}
