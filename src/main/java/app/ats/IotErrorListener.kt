/*
 * Receives the channel error of a finished IoT send.
 */
package app.ats

import iot.payload.cache.ChannelError

interface IotErrorListener {
    fun onIotError(iotError: ChannelError)
}
