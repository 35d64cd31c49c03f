// Stand-in for the device SDK's reasons why a BLE scan stopped.
package device.peripheral.nearby

import app.scan.StopReason

enum class NearbyStopReason(override val isError: Boolean, override val stringDescription: String) : StopReason {
    USER_STOPPED(false, "Scan stopped by the user"),
    TIMEOUT(false, "Scan duration elapsed"),
    BLUETOOTH_DISABLED(true, "Bluetooth is disabled")
}
