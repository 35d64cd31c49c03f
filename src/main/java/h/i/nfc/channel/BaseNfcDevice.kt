/*
 * Adapts the generic CommunicableDevice to NFC. Every error type parameter is NfcChannelError, and
 * the class fixes the retry count, the timeout bounds, and the errors that are reported on
 * disconnect or when the device is not connected.
 */
package h.i.nfc.channel

import communication.Channel
import communication.Command
import communication.CommunicableDevice
import communication.CommunicationChannel
import communication.ResponseWithError
import h.i.nfc.device.NfcDeviceFactory
import h.i.nfc.device.NfcTagInfo
import kotlinx.coroutines.CoroutineScope

abstract class BaseNfcDevice<
        ChannelT : Channel<RequestT, ResponseT, NfcChannelError>,
        RequestT : Command,
        ResponseT : ResponseWithError<SuccessResponseT, ResponseErrorT>,
        SuccessResponseT,
        ResponseErrorT>(
    device: NfcDeviceFactory,
    communicationChannel: CommunicationChannel<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, NfcChannelError>,
    userScope: CoroutineScope,
) : CommunicableDevice<ChannelT, RequestT, ResponseT, SuccessResponseT, ResponseErrorT, NfcChannelError, NfcDeviceFactory, NfcTagInfo>(
    device,
    "LandaliaNfcDevice",
    communicationChannel,
    userScope
) {
    /**
     * This is not an override, so only code that reads this property directly sees the limit.
     */
    val maxRetries = 5
    override val maxTimeout = 30
    override val minTimeout = 1
    val timeoutError = NfcChannelError.CONNECTION_TIMEOUT
    val connectionError = NfcChannelError.CONNECTION_ERROR

    /**
     * A disconnect is reported as CONNECTION_TIMEOUT, and use while not connected is reported as
     * CONNECTION_ERROR.
     */
    override fun createDisconnectEvent() = timeoutError

    override fun createNotConnectedError() = connectionError
}
