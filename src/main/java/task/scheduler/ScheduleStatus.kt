package task.scheduler

enum class ScheduleStatus {
    /**
     * NONE covers both an unknown id and a stored request with no detected problem.
     */
    NONE,
    /**
     *  Represents an error status. Cause: battery optimization is not ignored for the app.
     */
    ERROR_DISABLED_IN_DOZE,
    /**
     * Represents an error status. Cause: the request was cancelled by the system.
     */
    ERROR_SYSTEM_CANCELED
}
