package app.ats

/**
 *  listens on background scan process errors.
 */
interface ScanErrorListener {

    /**
     *  gets called with the latest scan error, or null when the error was reset.
     */
    fun onScanError(reason: ScanErrorReason?)

}
