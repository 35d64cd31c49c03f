/*
 * Trigger kinds with numeric codes -1, 0 and 1. getLabel matches by code, giving "Static", "Happy
 * Moment" or otherwise "Unknown", which is what TRIGGER_API gets.
 */
package app.overlay;

public enum TriggerType {
    TRIGGER_API(-1),
    HAPPY_MOMENT(0),
    STATIC(1);

    private int value;

    TriggerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        if (this.value == STATIC.value) {
            return "Static";
        } else if (this.value == HAPPY_MOMENT.value) {
            return "Happy Moment";
        } else {
            return "Unknown";
        }
    }

}
