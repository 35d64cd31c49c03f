package app.ats

import iot.payload.cache.SendListener

/**
 * Builds the scanning step of a tracking task: the tag scan, the location fixes and the IoT channel
 * the found tags are sent through.
 */
interface StateCreator {
    fun createScanState(
        owner: BaseConfigurationService,
        listener: TrackingListener<*>?,
        errorListener: IotErrorListener?,
        sendListener: SendListener,
    ): Stepper
}
