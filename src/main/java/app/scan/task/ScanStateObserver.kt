/*
 * Turns state changes of the wrapped scan task into listener callbacks, posted through the owning
 * ScanTask's executor. Cancellation, failure and timeout become onFailure with a ScanStopReason,
 * and completion becomes onFinished through ScanStopTask. ScanTask registers this observer before
 * it starts execution.
 */
package app.scan.task

import androidx.lifecycle.Observer
import app.scan2.ScanStopReason
import app.ble.peripheral.ScanError
import app.scan.ScanFailure
import app.scan.ScanResult
import app.task.TaskState

internal class ScanStateObserver<T>(val scanTask: ScanTask<*, *, *>) : Observer<TaskState> {
    override fun onChanged(t: TaskState?) {
        // A null state, and any state not listed below, is ignored.
        t?.let { state ->
            when (state) {
                TaskState.CANCELED -> {
                    // Reads the lateinit cancelEvent, so it must be set before the task is
                    // canceled; ScanTask sets it only when the tag limit is reached.
                    ScanTask.sendStopReason(scanTask, scanTask.cancelEvent)
                }

                TaskState.COMPLETED -> {
                    scanTask.run {
                        listener?.let { listener ->
                            executor.execute(
                                ScanStopTask(
                                    listener
                                )
                            )
                        }
                    }
                }

                TaskState.FAILED -> {
                    // Assumes a failed task's result is a ScanResult whose error is a
                    // ScanTaskError. Any other shape throws ClassCastException here.
                    val errorReason =
                        ((scanTask.scanTask.result as ScanResult<*>).resultCode!!.value as ScanFailure).errorReason.stringDescription
                    // Maps by enum name. A missing location permission and disabled location both
                    // become LOCATION_DISABLED, Bluetooth off becomes BLUETOOTH_DISABLED, and
                    // anything else becomes INTERNAL_SCANNER_ERROR.
                    val scanStopReason = when (errorReason) {
                        ScanError.LOCATION_PERMISSION_NOT_GRANTED.name -> {
                            ScanStopReason.LOCATION_DISABLED
                        }

                        ScanError.LOCATION_DISABLED.name -> {
                            ScanStopReason.LOCATION_DISABLED
                        }

                        ScanError.BLUETOOTH_DISABLED.name -> {
                            ScanStopReason.BLUETOOTH_DISABLED
                        }

                        else -> {
                            ScanStopReason.INTERNAL_SCANNER_ERROR
                        }

                    }

                    ScanTask.sendStopReason(scanTask, scanStopReason)
                }

                // A timeout becomes ScanStopReason.TIMEOUT and is sent through onFailure like the
                // other stop reasons.
                TaskState.TIMEOUT -> {
                    ScanTask.sendStopReason(scanTask, ScanStopReason.TIMEOUT)
                }

                else -> {} //Ignore

            }
        }
    }
}
