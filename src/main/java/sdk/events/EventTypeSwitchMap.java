/*
 * Static lookup from EventType ordinal to an int code (PAGE_VIEW 1, CONSENT_ASKED 2, CONSENT_GIVEN
 * 3), built once at class load. Each assignment ignores NoSuchFieldError, so a missing constant
 * leaves its slot at 0.
 */
package sdk.events;

public class EventTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$sdk$events$EventType;

    static {
        int[] iArr = new int[EventType.values().length];
        $SwitchMap$sdk$events$EventType = iArr;
        try {
            iArr[EventType.PAGE_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$sdk$events$EventType[EventType.CONSENT_GIVEN.ordinal()] = 3;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$sdk$events$EventType[EventType.CONSENT_ASKED.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
