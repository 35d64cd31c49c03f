package app.ats

import app.device.tag.BleDevice

/**
 * Steps of a foreground scan while tracking is off: the scan alone ([ForegroundScanState]), its tags
 * go to the listener and nothing is uploaded.
 */
object StepperFactory {

    fun create(configuration: AtsConfiguration, owner: ScanListener, listener: TrackingListener<*>?): Stepper {
        @Suppress("UNCHECKED_CAST")
        return ForegroundScanState(owner,
            DefaultStateCreator.createScanTask(AppServices.delegate.applicationContext()),
            listener as TrackingListener<BleDevice>?, configuration)
    }
}
