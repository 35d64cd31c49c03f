// Stand-in for the device SDK's on/off state of a tool setting (resource.enums.ActivationState, a
// proprietary IoT/BLE SDK; not served by any registry). The project reads it for a DX tool's demo
// mode; codes 0 = off and 1 = on are guessed, anything else stands as NOT_DEFINED.
package resource.enums;

public enum ActivationState {
    DEACTIVATED(0),
    ACTIVATED(1),
    NOT_DEFINED(-1);

    public final int value;

    ActivationState(int value) {
        this.value = value;
    }

    public static ActivationState fromValue(int value) {
        for (ActivationState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return NOT_DEFINED;
    }
}
