// Stand-in for the device SDK's sales region (resource.enums.Region, a proprietary IoT/BLE SDK;
// not served by any registry). A tag advertises it as a code 0 to 3 (BleTagDefinition's "special
// characters" field, range 0..3); the tag's name puts asPrefix() in front of its serial number.
// The SDK's region names and prefixes are not known here: codes 1 to 3 stand as REGION_1..3 with
// their code as prefix, NOT_DEFINED (0 or any other value) adds no prefix.
package resource.enums;

public enum Region {
    NOT_DEFINED(0),
    REGION_1(1),
    REGION_2(2),
    REGION_3(3);

    public final int value;

    Region(int value) {
        this.value = value;
    }

    public String asPrefix() {
        return this == NOT_DEFINED ? "" : String.valueOf(value);
    }

    public static Region fromValue(int value) {
        for (Region region : values()) {
            if (region.value == value) {
                return region;
            }
        }
        return NOT_DEFINED;
    }
}
