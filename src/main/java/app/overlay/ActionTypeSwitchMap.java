/*
 * Builds a lookup table from CampaignType positions to switch case numbers 1 to 6, for SURVEY,
 * PROMOTION, SWT, WALKTHROUGH, LAUNCHER and NATIVE_SURVEY; slots never written stay 0.
 */
package app.overlay;

public class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$overlay$CampaignType;

    static {
        CampaignType.values();
        // The table has 11 slots and each index is fixed in the code rather than taken from
        // ordinal(); for example, slot 5 holds 1 for SURVEY.
        $SwitchMap$app$overlay$CampaignType = new int[11];
        // Each entry is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError, which is swallowed and leaves only that slot at 0.
        try {
            CampaignType type = CampaignType.SURVEY;
            $SwitchMap$app$overlay$CampaignType[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CampaignType type = CampaignType.PROMOTION;
            $SwitchMap$app$overlay$CampaignType[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CampaignType type = CampaignType.SWT;
            $SwitchMap$app$overlay$CampaignType[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CampaignType type = CampaignType.WALKTHROUGH;
            $SwitchMap$app$overlay$CampaignType[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CampaignType type = CampaignType.LAUNCHER;
            $SwitchMap$app$overlay$CampaignType[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CampaignType type = CampaignType.NATIVE_SURVEY;
            $SwitchMap$app$overlay$CampaignType[7] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
