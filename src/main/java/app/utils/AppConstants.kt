package app.utils

/**
 * Constants shared across the app.
 */
object AppConstants {
    /**
     * How long the offline queue waits for one upload before it gives up.
     */
    const val WAITING_TIME_IN_SECONDS = 60
}
