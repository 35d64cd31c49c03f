package app.overlay;

public class StepInfo {
        public int priority = 0;
        public boolean dismissed = false;
        public int attempts = 0;
        public String stepName;
        public TriggerType trigger = TriggerType.DEFAULT;
        public StepType type = StepType.DEFAULT;

        public String campaignId;
        public long startTime;
        /** Set when the step's call to action was taken for the user (skipped spotlight, auto trigger). */
        public boolean handled = false;
        /** Set when the campaign's bar is placed at the top of the screen. */
        public boolean top = false;


    /**
     * DEFAULT, TRIGGER_API, STATIC and HAPPY_MOMENT are not auto-start triggers.
     */
    public boolean isAutoStart() {
        return trigger == TriggerType.SAFE_START || trigger == TriggerType.LINKED_PROMOTION || trigger == TriggerType.CONNECT_TO_CAMPAIGN
                || trigger == TriggerType.LAUNCHER;
    }

    /**
     * value is the string form, for example "auto" for DEFAULT and "connected" for
     * CONNECT_TO_CAMPAIGN. Renaming a constant does not change it.
     */
    public enum TriggerType {
        DEFAULT("auto"),
        LINKED_PROMOTION("linked"),
        TRIGGER_API("trigger_API"),
        LAUNCHER("launcher"),
        STATIC("static"),
        HAPPY_MOMENT("happy_moment"),
        SAFE_START("safe_start"),
        CONNECT_TO_CAMPAIGN("connected");

        public final String value;

        TriggerType(String s) {
            value = s;
        }

        public String getValue() {return value;}
    }

    public enum StepType {
        /**
         * Codes are explicit, so reordering the constants does not change getCode.
         */
        DEFAULT(0), GROUP_STEP(1), SKIPPABLE(2), RELEVANT(3), SELECTED_STEP(4), AUTOMATE_STEP(5);

        private final int code;

        StepType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public boolean isTriggerApi() {
        return trigger == TriggerType.TRIGGER_API;
    }

    public boolean isTop() {
        return top;
    }

    /**
     * A campaign started from another one (startTime holds the triggering campaign's id).
     */
    public boolean isPlacementSet() {
        return startTime != 0;
    }
}
