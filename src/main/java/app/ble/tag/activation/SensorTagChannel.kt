/*
 * Runs a TagActivationRequest's steps one at a time over a BLE channel and reports a single
 * ActivationResponse. Connection and listener calls pass straight to the wrapped BleChannel, whose
 * config is pointed at the tag's custom GATT service on construction. sendRequest launches one
 * coroutine that suspends on each characteristic request, checks the reply against the step kind,
 * and stops at the first error or early result. Values read back during time sync feed the final
 * ActivatedStatus, while buildStatus fills them from the constructor values instead.
 */
package app.ble.tag.activation

import app.ble.channel.BleChannel
import app.ble.channel.ChannelError
import app.ble.channel.CharacteristicResponse
import app.ble.channel.ChannelConfig
import app.ble.channel.callback.ResponseAdapter
import app.device.tag.UtcTimeOffsets
import app.log.Log
import app.log.LogLevel
import app.utils.NumericConverter
import communication.Channel
import communication.ChannelListener
import communication.Command
import communication.ResponseCallback
import communication.TaskScopeProvider
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SensorTagChannel internal constructor(
    internal val bleChannel: BleChannel,
    internal val scopeProvider: TaskScopeProvider,
    private val timestampSeconds: Long?,
    private val timezoneCode: Byte?
) : Channel<TagActivationRequest, ActivationResponse, ChannelError> {

    /**
     * Stays 0 until the time-sync read step or buildStatus sets it.
     */
    private var timestampMillis = 0L
    /**
     * Only the time-sync read step and buildStatus assign this; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timezone: TimeZone

    override fun connect() = bleChannel.connect()

    override fun disconnect() = bleChannel.disconnect()

    override fun addListener(callback: ChannelListener<ChannelError>) {
        bleChannel.addListener(callback)
    }

    override fun sendRequest(command: TagActivationRequest, responseCallback: ResponseCallback<ActivationResponse>) {
        val tagRequest = command as TagActivationRequest
        Log(LogLevel.INFO, "LandaliaBleSensorTagChannel") { "send" }
        // The scope is fetched once per call, so all steps of this request run in that same scope.
        val scope = scopeProvider.scope
        scope.launch {
            // A cancelled scope ends the coroutine without calling responseCallback.
            if (!scope.isActive) {
                return@launch
            }
            for (request in tagRequest.requests) {
                if (!scope.isActive) {
                    return@launch
                }
                // Suspends until ResponseAdapter resumes with the BLE reply, so each request goes
                // out only after the previous reply arrived.
                val response = suspendCoroutine<CharacteristicResponse> { cont ->
                    bleChannel.sendRequest(request.bleRequest, ResponseAdapter(cont))
                }
                // A transport error on any step ends the sequence with that step's error kind; for
                // example, a failed time-sync write or read both give TIMESYNC_ERROR.
                if (response.error != null) {
                    responseCallback.onResponse(
                        ActivationResponse(
                            error = when (request) {
                                is TagParametersRequest -> ActivationError.TAG_PARAMETERS_ERROR
                                is PasswordRequest -> ActivationError.PASSWORD_ERROR
                                is TimeSyncWriteRequest, is TimeSyncReadRequest -> ActivationError.TIMESYNC_ERROR
                                is ActivateWriteRequest, is ActivateReadRequest -> ActivationError.ACTIVATE_ERROR
                            }
                        )
                    )
                    return@launch
                }
                // A reply with neither error nor data throws NullPointerException here.
                val data = response.data!!
                // Null continues with the next step; any response, whether error or result, ends
                // the sequence.
                val errorResponse = when (request) {
                    is TagParametersRequest -> {
                        // Only a reply of exactly the single byte 2 continues; any other reply
                        // ends early with an AlreadyActivatedStatus from buildStatus.
                        if (!data.bytes.contentEquals(byteArrayOf(2))) {
                            ActivationResponse(result = buildStatus())
                        } else null
                    }

                    is PasswordRequest,
                    is TimeSyncWriteRequest,
                    is ActivateWriteRequest -> null

                    is TimeSyncReadRequest -> {
                        val responseBytes = data.bytes
                        // The reply must be as long as the written buffer, which is five bytes for
                        // requests built by TagActivationRequest.
                        if (responseBytes == null || responseBytes.size != request.bleRequest.byteBuffer.size) {
                            ActivationResponse(error = ActivationError.TIMESYNC_ERROR)
                        } else {
                            // timezone code has to match, the tag clock may be up to five seconds ahead
                            val serverStamp = NumericConverter.bytesToLongSigned(responseBytes.copyOf(4), false)
                            val clientStamp =
                                NumericConverter.bytesToLongSigned(request.bleRequest.byteBuffer.copyOf(4), false)
                            // For example, written 1000 seconds and read-back 1003 passes, while
                            // 999 or 1006 gives TIMESYNC_ERROR.
                            if (responseBytes[4] != request.bleRequest.byteBuffer[4] || serverStamp - clientStamp !in 0..5) {
                                ActivationResponse(error = ActivationError.TIMESYNC_ERROR)
                            } else {
                                // read back expected timestamp
                                timestampMillis = TimeUnit.SECONDS.toMillis(
                                    NumericConverter.bytesToLongSigned(
                                        responseBytes.copyOf(
                                            4
                                        ),
                                        false
                                    )
                                )
                                // convert offset code to timezone
                                timezone = TimeZone.getTimeZone(
                                    UtcTimeOffsets.findOffsetString(
                                        responseBytes[4].toInt()
                                    )
                                )
                                // Both stored values come from the tag's reply; a read-back of
                                // 1003 seconds becomes 1,003,000 ms.
                                null
                            }
                        }
                    }

                    is ActivateReadRequest -> {
                        // The already-activated reply ends with constructor-based values, the
                        // activated reply lets the loop finish, and anything else is
                        // ACTIVATE_ERROR.
                        when {
                            data.bytes.contentEquals(TagActivationRequest.alreadyActivatedResponse) -> {
                                ActivationResponse(result = buildStatus())
                            }

                            !data.bytes.contentEquals(TagActivationRequest.activatedResponse) -> {
                                ActivationResponse(error = ActivationError.ACTIVATE_ERROR)
                            }

                            else -> null
                        }
                    }
                }

                errorResponse?.let {
                    responseCallback.onResponse(errorResponse)
                    return@launch
                }
            }
            // Reached only when every step passed, using the values read back during time sync.
            responseCallback.onResponse(ActivationResponse(result = ActivatedStatus(timestampMillis, timezone)))
        }
    }

    /**
     * Overwrites both fields with the constructor values: 1,700,000,000 seconds gives
     * 1,700,000,000,000 ms, a null timestamp gives 0, and a null offset code gives the fixed GMT
     * ID.
     */
    private fun buildStatus(): AlreadyActivatedStatus {
        timestampMillis = timestampSeconds?.toLong()?.let {
            TimeUnit.SECONDS.toMillis(
                it
            )
        } ?: 0L
        timezone = timezoneCode?.let {
            TimeZone.getTimeZone(UtcTimeOffsets.findOffsetString(it.toInt()))
                ?: TimeZone.getTimeZone("GMT 00:00")
        } ?: TimeZone.getTimeZone("GMT 00:00")
        return AlreadyActivatedStatus(timestampMillis, timezone)
    }

    companion object {
        val SENSOR_TAG_CUSTOM_GATT_SERVICE_UUID = UUID.fromString("99db4000-0000-0000-030C-0800200c9a66")
    }

    /**
     * Runs on construction, so every request on this channel targets the tag's custom GATT
     * service.
     */
    init {
        bleChannel.config = ChannelConfig(0, 0, SENSOR_TAG_CUSTOM_GATT_SERVICE_UUID, false)
    }
}
