package app.ats

/**
 * Represents behaviour of asset tracking scanning.
 */
class ScanConfig internal constructor(
        val dwellTime: Int,
        val maxDevices: Int,
        val retryCount: Int,
)
