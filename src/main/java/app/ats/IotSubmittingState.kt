/*
 * Sends one payload over an IoT channel as soon as it is built: the given result, or the latest
 * cached one for the channel when that is null. With nothing to send, it reports the scan finished
 * at once. Otherwise it runs a SendTask and watches its state. When the task finishes, it passes
 * any result-code error to the error listener and then reports finished. Advancing the stepper has
 * no effect.
 */
package app.ats

import androidx.lifecycle.Observer
import app.log.LogLevel
import app.log.log2
import app.task.TaskState
import iot.payload.cache.AbstractPayloadSender
import iot.payload.cache.ChannelError
import iot.payload.cache.Payload
import iot.payload.cache.SendResult
import iot.payload.cache.SendTask

class IotSubmittingState<T : Payload<*>>(
    private val stateContext: ScanListener,
    r: T?,
    iotChannel: AbstractPayloadSender<T>,
    errorListener: IotErrorListener?,
) : Stepper {

    private var result: T? = r

    override fun next() {
        // NOP
    }

    init {
        // Read only to log how many payloads are cached for this channel; a null cache logs null.
        val queued = iotChannel.cache?.getAll(iotChannel.getChannelId())

        val logLevel = LogLevel.INFO
        "IoT submission started; ${queued?.size} queued results".log2(logLevel, "IoTSubmittingState")

        result = when {
            result != null -> result
            else -> iotChannel.cache?.getLatest(iotChannel.getChannelId())
        }
        if (this.result == null) {
            stateContext.onScanFinished()
        } else {
            val iotTask = SendTask(iotChannel, result!!)
            iotTask.state.addObserver(object : Observer<TaskState?> {
                override fun onChanged(o: TaskState?) {
                    val i = o
                    "observe status: $i".log2(logLevel, "IoTSubmittingState")
                    // Only a finished state ends the step; intermediate states are just logged.
                    if (i?.isFinished() == true) {
                        if (errorListener != null) {
                            val r: SendResult = iotTask.result as SendResult
                            val error = r.resultCode?.value
                            if (error != null) {
                                errorListener.onIotError(error as ChannelError)
                            }
                        }
                        stateContext.onScanFinished()
                    }
                }
            })
            iotTask.execute()
        }
    }
}
