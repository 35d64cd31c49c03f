// Stand-in for the device SDK's radio modulation of a tool tag (resource.enums.Modulation, a
// proprietary IoT/BLE SDK; not served by any registry). The project only passes it through
// (DeviceIdentifier's constructor, read from "device_info_const_tool_id_version_info"); the SDK's
// constants are not known here, so every code stands as NOT_DEFINED.
package resource.enums;

public enum Modulation {
    NOT_DEFINED(0);

    public final int value;

    Modulation(int value) {
        this.value = value;
    }

    public static Modulation fromValue(int value) {
        for (Modulation modulation : values()) {
            if (modulation.value == value) {
                return modulation;
            }
        }
        return NOT_DEFINED;
    }
}
