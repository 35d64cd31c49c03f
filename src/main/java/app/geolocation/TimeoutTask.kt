package app.geolocation

import java.util.TimerTask

/**
 * Timer task class to operate with a timeout for a one call request mode.
 */
internal class TimeoutTask(private val owner: GeoLocationManager) : TimerTask() {
    /**
     * Runs on the Timer thread. It stops the provider, then fails the task with TIMEOUT.
     */
    override fun run() {
        owner.timer.hashCode()
        timber.log.Timber.tag("GeoLocation")
        owner.locationProvider.stop()
        owner.notifyError(LocationError.TIMEOUT)
    }
}
