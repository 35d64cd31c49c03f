/*
 * Handles the end of the scan stage of an activation task. A scan stopped with a reason fails the
 * task with a matching ScannerError. A found tag either completes the task as already activated,
 * is handed to reactivate for communication when supported, or fails the task as an invalid tag.
 * If the scan finishes with neither a reason nor a tag, nothing happens.
 */
package app.sensortag.task

import app.ble.peripheral.ScanError
import app.device.tag.UtcTimeOffsets
import app.resource.BigDecimalValue
import app.resource.BigIntegerValue
import app.scan2.ScanStopReason
import app.task.TaskState
import app.utils.findResourceByHrid
import androidx.lifecycle.Observer
import java.math.BigDecimal
import java.math.BigInteger
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TaskStateListener<T>(private val task: ActivationTask) : Observer<TaskState> {

    override fun onChanged(state: TaskState) {
        when (state as TaskState) {
            else -> {
                if (state.isFinished) {

                    val result = task.activator.result as TagScanResult

                    if (result.resultCode != null) {

                        val stopReason = result.resultCode!!.value as ScanStopReason

                        task.fail(
                                when (stopReason) {
                                    // Four stop reasons map to the scan error of the same name;
                                    // any other reason becomes INTERNAL_SCANNER_ERROR.
                                    ScanStopReason.TIMEOUT -> ScannerError(ScanError.TIMEOUT)
                                    ScanStopReason.LOCATION_DISABLED -> ScannerError(ScanError.LOCATION_DISABLED)
                                    ScanStopReason.LOCATION_PERMISSION_NOT_GRANTED -> ScannerError(ScanError.LOCATION_PERMISSION_NOT_GRANTED)
                                    ScanStopReason.BLUETOOTH_DISABLED -> ScannerError(ScanError.BLUETOOTH_DISABLED);
                                    else -> ScannerError(ScanError.INTERNAL_SCANNER_ERROR)
                                }
                        )

                    } else {

                        result.result?.apply {

                            if (isSensorReady()) {

                                // The resource value is read as seconds and becomes the
                                // attributes' timestamp in milliseconds, for example 120 gives
                                // 120000; if the value is absent it is 0.
                                val timezone = (this.findResourceByHrid(579)?.instantiate(BigIntegerValue::class.java)?.value as BigInteger?)?.toLong()
                                        .let { TimeUnit.SECONDS.toMillis(it ?: (0)) }

                                // The integer value picks an offset string from UtcTimeOffsets for
                                // TimeZone.getTimeZone; an absent value uses 0.
                                val timezoneOffset = (this.findResourceByHrid(593)?.instantiate(BigDecimalValue::class.java)?.value as BigDecimal?)?.toInt()
                                        .let { UtcTimeOffsets.findOffsetString(it ?: (0)) }

                                task.succeed(AlreadyActivated(ActivationAttributes(this, timezone, TimeZone.getTimeZone(timezoneOffset))))

                            } else if (isSupported) {
                                task.reactivate(this)
                            } else {
                                task.fail(InvalidTag(this))
                            }

                        }
                    }
                }
            }
        }
    }
}
