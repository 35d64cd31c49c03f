/*
 * Turns an ActivationResult delivered through ResultCallback into the outcome of one RxJava
 * SingleEmitter<String>. Activated and AlreadyActivated successes emit the tag's tid. Any other
 * success subtype, and the ScannerError, ConnectionError and CommunicationError failures, end with
 * ActivationException(ACTIVATION_FAILED), while InvalidTag ends with INVALID_SENSOR_TAG. Each
 * instance wraps the emitter of a single subscription, and TagActivator creates a new one per
 * activate call.
 */
package sensor.tag.activation

import app.helpers.logBD
import app.sensortag.task.Activated
import app.sensortag.task.ActivationFailure
import app.sensortag.task.ActivationResult
import app.sensortag.task.ActivationSuccess
import app.sensortag.task.AlreadyActivated
import app.sensortag.task.CommunicationError
import app.sensortag.task.ConnectionError
import app.sensortag.task.InvalidTag
import app.sensortag.task.ResultCallback
import app.sensortag.task.ScannerError
import io.reactivex.SingleEmitter
import app.sensor.error.ActivationErrorType
import app.sensor.error.ActivationException

internal class TagActivationCallback(
    private val activator: TagActivator,
    private val emitter: SingleEmitter<String>) :
    ResultCallback {
    override fun onResult(result: ActivationResult) {
        when (result) {
            is ActivationSuccess -> {
                result.attributes
                    .apply {
                        "Activated Sensor tag details -  $this\n Status : ${this.tag.status},\n tag tid : ${this.tag.tid},\n timestamp : ${this.timestamp}\n tz : ${this.timezone.displayName}"
                            .logBD()
                        // The inner when re-checks the success subtype so that a tag that was
                        // already active still counts as a success and yields its tid just like a
                        // fresh activation.
                        when (result) {
                            is Activated -> {
                                emitter.onSuccess(this.tag.tid)
                            }
                            is AlreadyActivated -> {
                                emitter.onSuccess(this.tag.tid)
                            }
                            else -> {
                                // A success subtype other than the two above is reported as a
                                // failed activation, not as a success.
                                emitter.onError(
                                    ActivationException(
                                        ActivationErrorType.ACTIVATION_FAILED
                                    )
                                )
                            }
                        }
                    }
            }
            is ActivationFailure -> {
                val failureReason = result.activationError
                "Sensor tag activation failed :  $failureReason".logBD()
                // Scanner, connection and communication failures all collapse to
                // ACTIVATION_FAILED, so only the logged text keeps them apart.
                when (failureReason) {
                    is ScannerError -> {
                        "failure reason:  ${failureReason.error}".logBD()
                        emitter.onError(
                            ActivationException(
                                ActivationErrorType.ACTIVATION_FAILED
                            )
                        )
                    }
                    is ConnectionError -> {
                        emitter.onError(
                            ActivationException(
                                ActivationErrorType.ACTIVATION_FAILED
                            )
                        )
                    }
                    is CommunicationError -> {
                        emitter.onError(
                            ActivationException(
                                ActivationErrorType.ACTIVATION_FAILED
                            )
                        )
                    }
                    is InvalidTag -> {
                        // InvalidTag is the only case given its own error type, which lets callers
                        // tell a wrong tag from a failed scan or connection.
                        emitter.onError(
                            ActivationException(
                                ActivationErrorType.INVALID_SENSOR_TAG
                            )
                        )
                    }
                }
            }
        }
    }
}
