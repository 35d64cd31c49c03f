/*
 * Holds the scan duration plus discovery and filter options for a scan configuration. toString
 * prints a duration of -1 as INFINITE, then the filter options, then the discovery options; for
 * example, 30 with both options null gives "scanDuration_sec: 30, null, null".
 */
package app.scan2

import app.scan.ScanConfigBuilder
import app.scan.ScanInterval
import app.device.tag.ScanConfig
import app.nfc.scan2.DeviceConfig

class ScanDescriptor (
    val scanDurationSec: Int,
    scanInterval: ScanInterval?,
    val discoveryOptions: ScanConfig?,
    val filterOptions: DeviceConfig?,
    connectionOptions: Any?
) : ScanConfigBuilder<Any> {

    override fun toString(): String =
        StringBuilder("scanDuration_sec: ")
            .append(if (scanDurationSec == -1) "INFINITE" else scanDurationSec.toString())
            .append(", ")
            .append(filterOptions)
            .append(", ")
            .append(discoveryOptions)
            .toString()
}
