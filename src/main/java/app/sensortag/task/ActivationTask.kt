/*
 * Runs one tag activation in stages. execute starts a scan task whose listener either ends the
 * task at once or calls reactivate, which starts a communication task watched by a retrying
 * listener. That listener may call reactivate again while retriesLeft allows, and it finally calls
 * succeed or fail. Both store the result before changing state, so listeners that read the result
 * on the finished state find it.
 */
package app.sensortag.task

import app.device.tag.BleSensorTag
import app.log.LogLevel
import app.log.log
import app.scan2.LandaliaScanner
import app.task.Task
import app.task.TaskState
import app.task.ValueHolder
import app.utils.settingsOrDefault
import java.util.TimeZone

/**
 * Activation task
 *
 */
class ActivationTask(
        scanner: LandaliaScanner,
        tagSerialNumber: String,
        private val timestamp: Long,
        private val timeZone: TimeZone,
        val configuration: ActivationConfiguration = settingsOrDefault
) : Task<ActivationTaskResult>() {

    val activator = SensorTagScanTask(
            scanner,
            tagSerialNumber,
            configuration.timeoutSec
    )

    /**
     * Shared with the retrying listener, which decrements it before each new communication
     * attempt; with retries at 3, up to four attempts run.
     */
    var retriesLeft = configuration.retries

    override fun execute() {

        log("SensorTagActivationTask", LogLevel.INFO) { "" }

        setState(TaskState.IN_PROGRESS)
        activator.state.addObserver(TaskStateListener<Any?>(this))
        activator.execute()
    }

    override fun cancel() {
        log("SensorTagActivationTask", LogLevel.INFO) { "" }
    }

    fun fail(error: ActivationError) {
        log("SensorTagActivationTask", LogLevel.ERROR) { "task failed $error" }
        result = ActivationTaskResult(ValueHolder(error))
        setState(TaskState.FAILED)
    }

    fun succeed(success: ActivationSuccess) {
        log("SensorTagActivationTask", LogLevel.INFO) { "task success $success" }
        result = ActivationTaskResult(success)
        setState(TaskState.COMPLETED)
    }

    fun reactivate(tag: BleSensorTag) {

        val communicationTask = SensorTagCommunicationTask(tag, timestamp, timeZone, configuration)

        // set retrying listener to be notified
        communicationTask.state.addObserver(RetryingListener<Any?>(communicationTask, this, tag))

        // start communication task
        communicationTask.execute()
    }

}
