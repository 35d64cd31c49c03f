package app.ats

/**
 * What the tracking service runs now: nothing, or a scan the user started in the foreground.
 */
enum class ServiceState {
    IDLE,
    FOREGROUND
}
