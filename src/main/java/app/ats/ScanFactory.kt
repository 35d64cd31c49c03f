package app.ats

import app.channel.CompactPayloadChannel
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2.CompactPayload
import iot.payload.cache.SendListener

/**
 * Steps of a background task that does not scan now (a foreground scan is running): it only sends
 * what the IoT channel has cached.
 */
object ScanFactory {

    fun createTokenSession(
        configuration: AtsConfiguration,
        owner: ScanListener,
        tokenProvider: StateListener,
        sendListener: SendListener,
        errorListener: IotErrorListener?,
        channelProvider: ChannelProvider = DefaultChannelProvider(),
    ): Stepper {
        val channel = channelProvider.createChannel<CompactPayloadChannel, CompactPayload>(
            CompactPayloadChannel::class.java, AppServices.delegate.applicationContext(), tokenProvider, sendListener)
        // No payload of its own: the step sends the latest cached one, if any.
        return IotSubmittingState<CompactPayload>(owner, null, channel, errorListener)
    }
}
