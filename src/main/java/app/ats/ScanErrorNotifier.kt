/*
 * Runnable that delivers one fixed scan error, or null for a reset, to a single listener when run.
 */
package app.ats

class ScanErrorNotifier(
    private val reason: ScanErrorReason?,
    private val listener: ScanErrorListener,
    @Suppress("UNUSED_PARAMETER") service: ActiveTrackingService?,
) : Runnable {

    override fun run() {
        listener.onScanError(reason)
    }

}
