package app.sensortag.task

import android.annotation.SuppressLint
import app.scan2.LandaliaScanner
import app.task.TaskManager
import java.util.TimeZone

/**
 * Activation service
 */
internal class ActivationService private constructor(
        private val scanner: LandaliaScanner,
        private val timer: TaskManager) {

    companion object {

        /**
         * The static singleton holds the scanner, so the static-leak lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: ActivationService? = null

        /**
         * Creates the service on the first call; later calls return the same instance.
         */
        @Synchronized
        fun initialize(scanner: LandaliaScanner, taskManager: TaskManager): ActivationService =
            instance ?: ActivationService(scanner, taskManager).also { instance = it }
    }

    // all enqueued tasks
    val cache = HashMap<Int, String>()

    /**
     * Queues one activation of the tag with this serial number: it is scanned for, then connected
     * and activated unless it is active already. The outcome goes to callback once.
     */
    fun activate(serialNumber: String, activationTimestampMillis: Long, timezone: TimeZone, callback: ResultCallback) {
        val task = ActivationTask(scanner, serialNumber, activationTimestampMillis, timezone)
        cache[task.taskId] = serialNumber
        task.state.addObserver(ActivationResultListener<Any?>(task, this, serialNumber, callback))
        timer.submit(task)
    }
}
