/*
 * Base for BLE devices built on CommunicableDevice. It fixes the superclass's timeout bounds and
 * error values to ChannelError constants and logs each connect and disconnect result. Both
 * operations defer entirely to the superclass and only add one log line, at error level unless the
 * result is SUCCESS.
 */
package app.ble.channel

import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.PeripheralCallback
import app.log.LogLevel
import communication.Channel
import communication.CommunicableDevice
import communication.CommunicationChannel
import communication.ConnectResult
import communication.Command
import communication.ResponseWithError
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

abstract class DeviceConnectionTask<ChannelT,
        RequestT : Command,
        ResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>, SuccessResponseT, ResponseErrorT>(
    device: PeripheralCallback,
    private val tag: String,
    communicationChannel: CommunicationChannel<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, ChannelError>,
    userScope: CoroutineScope
) :
    CommunicableDevice<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, ChannelError, PeripheralCallback, BlePeripheral>(
        device,
        tag,
        communicationChannel,
        userScope
    ) where ChannelT : Channel<RequestT, ResponseT, ChannelError> {
    private val maxRetries = 5
    private val timeoutSeconds = 30
    private val timeoutError = ChannelError.CONNECTION_TIMEOUT
    private val notConnectedError = ChannelError.NOT_CONNECTED
    /**
     * The superclass reads minTimeout as 5, taken from maxRetries, and maxTimeout as 30, taken
     * from timeoutSeconds.
     */
    override val minTimeout: Int
        get() = maxRetries

    override val maxTimeout: Int
        get() = timeoutSeconds

    /**
     * The superclass's disconnect event is always reported as CONNECTION_TIMEOUT.
     */
    override fun createDisconnectEvent(): ChannelError {
        return timeoutError
    }

    override fun createNotConnectedError(): ChannelError {
        return notConnectedError
    }

    /**
     * The parameter hides the 30-second field, so the value that is passed on and logged is the
     * caller's argument, for example 10 gives "connect with timeout 10 SUCCESS".
     */
    override fun connect(timeoutSeconds: Int): ConnectResult {
        val connectResult = super.connect(timeoutSeconds)
        log(
            if (connectResult != ConnectResult.SUCCESS) LogLevel.ERROR else LogLevel.INFO,
            "connect with timeout $timeoutSeconds $connectResult"
        )
        return connectResult
    }

    override fun disconnect(): ConnectResult {
        val disconnectResult = super.disconnect()
        log(
            if (disconnectResult != ConnectResult.SUCCESS) LogLevel.ERROR else LogLevel.INFO,
            "disconnect $disconnectResult"
        )
        return disconnectResult
    }

    /**
     * Only ERROR maps to Timber's error level, and every other level logs at info; each line uses
     * the tag passed to the constructor.
     */
    private fun log(level: LogLevel, message: String) {
        val tree = Timber.tag(tag)
        when (level) {
            LogLevel.ERROR -> tree.e(message)
            else -> tree.i(message)
        }
    }

}
