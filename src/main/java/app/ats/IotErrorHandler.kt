/*
 * Turns IoT channel errors into scan errors stored through the owner's ScanErrorStore.
 * CHANNEL_UNAVAILABLE becomes INTERNET_ERROR and any other code becomes AUTH_ERROR.
 */
package app.ats

import iot.payload.cache.ChannelError
import iot.payload.cache.ChannelErrorCode

class IotErrorHandler(private val owner: BackgroundScanState) : IotErrorListener {

    override fun onIotError(iotError: ChannelError) {
        owner.scanErrorStore.updateError(when (ChannelErrorCode.CHANNEL_UNAVAILABLE) {
            iotError.code -> ScanErrorReason.INTERNET_ERROR
            else -> ScanErrorReason.AUTH_ERROR
        })
    }
}
