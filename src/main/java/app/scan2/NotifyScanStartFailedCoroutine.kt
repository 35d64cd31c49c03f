package app.scan2

/**
 * Tells every callback of the scanner that a scan of the given type could not start.
 */
suspend fun notifyScanStartFailed(scanner: LandaliaScanner, scannerType: ScannerType, reason: CompoundStartFailReason) {
    for (callback in scanner.callbacks.toList()) {
        callback.onScanStartFailed(scannerType, reason)
    }
}
