package app.ats

/**
 * Represents behaviour of asset tracking scanning.
 */
class ScanConfig(
        val dwellTime: Int,
        val maxDevices: Int,
        val retryCount: Int,
)
