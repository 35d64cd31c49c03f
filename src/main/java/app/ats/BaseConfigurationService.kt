package app.ats

import app.scan2.ScanStopReason
import app.task.Task
import iot.payload.cache.SendListener

/**
 * A tracking task (foreground or background): a [Task] that runs through steps ([Stepper]), the
 * scan first and then the upload of what it found. Steps report to it as its [ScanListener].
 */
abstract class BaseConfigurationService(private val stateCreator: StateCreator) : Task<StringResult>(), ScanListener {

    /** The settings this task scans with. */
    abstract val configuration: AtsConfiguration

    /** The current step; null until execute() has created the first one. */
    var stepper: Stepper? = null

    /** The service's state, shared by all tracking tasks. */
    val stateMachine: ServiceStateMachine get() = ServiceStateMachine

    /** Moves the task on to the given step. */
    override fun setState(stepper: Stepper) {
        this.stepper = stepper
    }

    override fun onScanStopped(scanStopEvent: ScanStopReason) {
        // NOP
    }

    /** Builds the scanning step, which starts scanning at once. */
    fun createScanStepper(
        listener: TrackingListener<*>?,
        errorListener: IotErrorListener?,
        sendListener: SendListener,
    ): Stepper = stateCreator.createScanState(this, listener, errorListener, sendListener)
}
