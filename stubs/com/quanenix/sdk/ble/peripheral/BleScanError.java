// Stand-in for the BLE device SDK's scan stop reasons (com.quanenix.sdk.ble.peripheral.BleScanError,
// a proprietary IoT/BLE SDK; not served by any registry): why the SDK's BLE scan stopped. Only a
// user's stop and the scan's own timeout are not errors.
package com.quanenix.sdk.ble.peripheral;

import app.scan.StopReason;

public enum BleScanError implements StopReason {
    TIMEOUT(false, "scan timed out"),
    LOCATION_PERMISSION_NOT_GRANTED(true, "location permission not granted"),
    LOCATION_DISABLED(true, "location disabled"),
    BLUETOOTH_DISABLED(true, "bluetooth disabled"),
    USER_STOPPED(false, "stopped by the user"),
    BLUETOOTH_INTERNAL_SCANNER_ERROR(true, "bluetooth scanner error");

    private final boolean error;
    private final String description;

    BleScanError(boolean error, String description) {
        this.error = error;
        this.description = description;
    }

    @Override
    public boolean isError() {
        return error;
    }

    @Override
    public String getStringDescription() {
        return description;
    }
}
