/*
 * Maps each campaign kind to the string code it carries (for example SPLIT to "SWT_SPLIT" and DATA
 * to "WM_DATA") and to a label shown to users.
 */
package app.overlay;

public enum CampaignType {
    PROMOTION("PROMOTION_BUILDER"),
    WALKTHROUGH("WALKTHROUGH"),
    SWT("SWT"),
    SPLIT("SWT_SPLIT"),
    PENDING("SWT_PENDING"),
    SURVEY("SURVEY"),
    LAUNCHER("LAUNCHER"),
    NATIVE_SURVEY("NATIVE_SURVEY"),
    WAIT_FOR("WAIT_FOR"),
    DATA("WM_DATA"),
    CONNECTED("SWT_CONNECTED");
    
    private String value;

    CampaignType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Matches on the code rather than the constant. SURVEY and NATIVE_SURVEY therefore share
     * "Survey", while SPLIT, PENDING, WAIT_FOR, DATA and CONNECTED fall to the default and get an
     * empty string.
     */
    public String getDisplayName() {
        switch (this.value) {
            case "PROMOTION_BUILDER":
                return "ShoutOut";
            case "SURVEY":
            case "NATIVE_SURVEY":
                return "Survey";
            case "SWT":
                return "Smart Walk-Thru";
            case "WALKTHROUGH":
                return "Walk-Thru";
            case "LAUNCHER":
                return "Launcher";
            default:
                return "";
        }
    }
}
