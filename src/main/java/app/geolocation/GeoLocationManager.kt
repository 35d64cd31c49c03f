/*
 * Runs one location request as a task. execute checks permission and provider availability, sets
 * IN_PROGRESS, starts a HandlerThread and has the provider deliver fixes on its looper to
 * LocationUpdateListener, which calls notifySuccess. notifySuccess and notifyError store the
 * result, update the state and call each registered LocationCallback. In SINGLE mode the request
 * ends at the first fix or when the TimeoutTask scheduled on timer fires. CONTINUOUS mode runs
 * until stopRequest or cancel.
 */
package app.geolocation

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import app.task.Task
import app.task.TaskState
import app.log.LogLevel
import app.log.Logger
import app.connectivity.monitor.ConnectivityMonitor
import app.geolocation.GeoLocationRequest.RequestMode
import java.util.Timer
import java.util.concurrent.TimeUnit

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class GeoLocationManager(
    val applicationContext: Context,
    val request: GeoLocationRequest,
    val locationProvider: LocationProvider,
    val systemUtils: ConnectivityMonitor = ConnectivityMonitor(applicationContext)
) : Task<GeoLocationResult?>() {

    private var handlerThread: HandlerThread? = null
    /**
     * A java.util.Timer starts its thread when constructed and cannot schedule again once
     * cancelled, so each manager gets at most one timeout.
     */
    val timer: Timer = Timer()

    /**
     * Built with this manager, so provider fixes land in notifySuccess.
     */
    private val locationCallback = LocationUpdateListener(this)

    // Listeners
    private val callbacks: MutableSet<LocationCallback?> = mutableSetOf()

    /** Adds a listener of the fixes and errors of this request. */
    fun addCallback(callback: LocationCallback) {
        // The set ignores a callback that is already registered.
        callbacks.add(callback)
    }

    fun removeCallback(callback: LocationCallback) {
        callbacks.remove(callback)
    }

    /**
     * Cancels current task object.
     */
    public override fun cancel() {
        timber.log.Timber.tag("GeoLocation")
        // stopRequest tears down only while IN_PROGRESS, but the result is cleared and the state
        // set to CANCELED from any state.
        stopRequest()
        result = null
        setState(TaskState.CANCELED)
    }

    /**
     * Executes a task request.
     */
    public override fun execute() {
        timber.log.Timber.tag("GeoLocation")
        if (TaskState.INIT == getState()) {
            // Permission is checked before availability. On failure notifyError marks the task
            // FAILED, and no thread or timer is started.
            val availabilityError = checkAvailability()
            if (availabilityError != null) {
                notifyError(availabilityError)
                return
            }
            setState(TaskState.IN_PROGRESS)
            // The thread takes the calling thread's priority and must be started before its looper
            // is read.
            handlerThread =
                HandlerThread(
                    "Async handler thread",
                    android.os.Process.getThreadPriority(android.os.Process.myTid())
                ).also {
                    Logger.log(LogLevel.DEBUG, "initLocationRequestHandlerThread(): threadId=" + it.id)
                    it.start()
                }

            locationProvider.start(request, locationCallback, handlerThread!!.looper)
            // No timeout is scheduled if the task already reports finished after the provider
            // starts.
            if (!isFinished) {
                if (RequestMode.SINGLE == request.mode) {
                    timer.hashCode()
                    timber.log.Timber.tag("GeoLocation")
                    // Example: durationSeconds 60 runs TimeoutTask 60,000 ms later on the timer's
                    // thread.
                    timer.schedule(
                        TimeoutTask(this),
                        TimeUnit.SECONDS.toMillis(request.durationSeconds.toLong())
                    )
                }
            }
        } else {
            // An execute from any state other than INIT tears down the timer and thread, marks the
            // task FAILED and throws.
            timer.cancel()
            releaseHandlerThread()
            result = null
            setState(TaskState.FAILED)
            val exception =
                IllegalStateException("a task is already executing or in finished state")
            Logger.log(LogLevel.ERROR, exception.message!!)
            throw exception
        }
    }

    /**
     * Checks availability for a geolocation initialization.
     *
     * @return the location error object
     */
    private fun checkAvailability(): LocationError? {
        var error: LocationError? = null
        if (!systemUtils.hasLocationPermission()) {
            timber.log.Timber.tag("GeoLocation")
            error = LocationError.NO_PERMISSION
        } else if (!locationProvider.isAvailable(applicationContext)) {
            timber.log.Timber.tag("GeoLocation")
            error = LocationError.DISABLED
        }
        return error
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(callback: LocationCallback) {
        val error = checkAvailability()
        if (null == error) {
            // A one-off fetch that leaves the task state and handler thread alone; maxAgeMinutes
            // 10 becomes 600,000 ms.
            locationProvider.getLocation(
                callback,
                TimeUnit.MINUTES.toMillis(request.maxAgeMinutes.toLong())
            )
        } else callback.onError(LocationError.DISABLED)
    }

    /**
     * Notifies about location failure.
     *
     * @param error the error object
     */
    fun notifyError(error: LocationError) {
        result = GeoLocationResult(error)
        // Sets FAILED in every mode; TimeoutTask calls this from the timer thread.
        setState(TaskState.FAILED)
        for (callback in callbacks) {
            callback!!.onError(error)
        }
    }

    /**
     * Notifies about location success.
     *
     * @param location the location object
     */
    fun notifySuccess(location: LocationSnapshot) {
        result = GeoLocationResult(location)
        // In CONTINUOUS mode the state stays IN_PROGRESS, so later fixes keep replacing the
        // result.
        if (RequestMode.SINGLE == request.mode) setState(TaskState.COMPLETED)
        for (callback in callbacks) {
            callback!!.onLocation(location)
        }
    }

    /**
     * Releases a handler thread.
     */
    private fun releaseHandlerThread() {
        if (handlerThread != null) {
            Logger.log(
                LogLevel.DEBUG,
                "releaseLocationRequestHandlerThread(): threadId=" + handlerThread!!.id
            )
            handlerThread!!.quit()
            // Clearing the field makes a repeated release a no-op.
            handlerThread = null
        }
    }

    /**
     * Cancels the request.
     */
    public fun stopRequest() {
        timber.log.Timber.tag("GeoLocation")
        if (TaskState.IN_PROGRESS == getState()) {
            // Only SINGLE mode scheduled the timer, but its thread exists in every mode.
            timer.cancel()
            locationProvider.stop()
            releaseHandlerThread()
        }
    }

    companion object
}
