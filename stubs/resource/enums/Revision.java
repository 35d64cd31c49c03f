// Stand-in for the device SDK's advertisement revision (resource.enums.Revision, a proprietary
// IoT/BLE SDK; not served by any registry): the version number that a tag or tool advertises,
// V1 to V4, or NOT_DEFINED for any other value.
package resource.enums;

public enum Revision {
    NOT_DEFINED(0),
    V1(1),
    V2(2),
    V3(3),
    V4(4);

    public final int value;

    Revision(int value) {
        this.value = value;
    }

    public static Revision fromValue(int value) {
        for (Revision revision : values()) {
            if (revision.value == value) {
                return revision;
            }
        }
        return NOT_DEFINED;
    }
}
