package app.scan.foreground

/**
 * Values are not checked here; ForegroundScan maps out-of-range values before building the
 * request.
 */
data class ScanConfig(
    /*
     * scanDurationInSec: -1 indicates no time limit requested
     * if the scan duration is not -1 then it cannot be less than 10s and more than an hour
     */
    var scanDurationInSec: Int = 60,
    /*
     * maxTagsLimit: -1 indicates no limit is requested.
     * should be at least 1.
     */
    var maxTagsLimit: Int = 100,
    /*
     * distanceThreshold: a negative value falls back to 100.
     */
    var distanceThreshold: Int = 50
) : app.component.Component {
}
