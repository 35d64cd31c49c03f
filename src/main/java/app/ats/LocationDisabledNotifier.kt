package app.ats

import app.scan2.ScanStopReason

/**
 * Reports [ScanStopReason.LOCATION_DISABLED] to the controller's scan listener.
 */
class LocationDisabledNotifier(val controller: ScanController<*, *, *, *>) : Runnable {

    /**
     * ScanController runs this through the main thread executor, so the listener gets the event on
     * the main thread.
     */
    override fun run() {
        controller.deviceListener2.onFailure(ScanStopReason.LOCATION_DISABLED)
    }
}
