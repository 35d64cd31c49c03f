// Stand-in for the NFC scanning SDK's stop reasons (sdk.scanning.scanner.ScanStopReason, a
// proprietary device SDK; not served by any registry): the device asked to stop (not an error) or
// the NFC adapter was switched off (an error).
package sdk.scanning.scanner;

import app.scan.StopReason;

public enum ScanStopReason implements StopReason {
    DEVICE_REQUEST(false, "stopped on the device's request"),
    ADAPTER_DEACTIVATED(true, "NFC adapter deactivated");

    private final boolean error;
    private final String description;

    ScanStopReason(boolean error, String description) {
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
