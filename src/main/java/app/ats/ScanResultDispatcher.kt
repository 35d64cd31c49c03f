package app.ats

/**
 * Receives the errors that ScanErrorStore records for the background scan and passes each one on
 * to the service's background listener (BackgroundScan), if one is registered.
 */
class ScanResultDispatcher(private val service: ActiveTrackingService) : ScanErrorListener {

    override fun onScanError(reason: ScanErrorReason?) {
        service.backgroundListener?.onScanError(reason)
    }
}
