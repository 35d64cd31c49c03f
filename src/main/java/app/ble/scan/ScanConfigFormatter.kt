/*
 * Builds a one-line text of a BleScanSettings for logging; -1 duration prints INFINITE and
 * Int.MIN_VALUE reportDelay prints UNDEFINED.
 */
package app.ble.scan

import java.util.Locale

/**
 * Simple formatter for scan configurations as string
 */
object ScanConfigFormatter {

    fun format(configuration: BleScanSettings): String {
        return String.format(
            Locale.getDefault(),
            "scanDuration_sec: %1\$s, manufId: %2\$s, minRssi: %3\$s, allowDuplicates: %4\$b, scanResultMode: %5\$s, UUIDs: %6\$s",
            if (configuration.duration == -1) "INFINITE" else "${configuration.duration}",
            configuration.filters.fold(StringBuilder("[")) { acc, next -> acc.append(next.manufacturerId).append(", ") }.append("]"),
            if (configuration.reportDelay == Int.MIN_VALUE) "UNDEFINED" else configuration.reportDelay,
            configuration.allowLegacy,
            configuration.resultMode,
            configuration.filters.fold(StringBuilder("[")) {
                    // UUIDs are grouped per filter. For example, filters with UUIDs u1 and none
                    // give "[[u1, ][]]", keeping the trailing separators.
                    acc, next -> acc.append("[").run {
                        next.serviceUuids.fold(acc) { acc2, uuid ->
                            acc2.append(uuid).append(", ")
                        }
                    }.append("]")
            }.append("]")
        )
    }
}
