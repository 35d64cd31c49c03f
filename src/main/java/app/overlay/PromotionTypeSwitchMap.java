package app.overlay;

/**
 * The switch map javac makes for a switch over CampaignType (TourStep.getCampaign): each campaign
 * type's case number, 0 for types without a case.
 */
public final class PromotionTypeSwitchMap {

    public static final int[] campaignTypeCases = new int[CampaignType.values().length];

    static {
        campaignTypeCases[CampaignType.LAUNCHER.ordinal()] = 1;
        campaignTypeCases[CampaignType.PROMOTION.ordinal()] = 2;
        campaignTypeCases[CampaignType.SWT.ordinal()] = 3;
        campaignTypeCases[CampaignType.WALKTHROUGH.ordinal()] = 4;
        campaignTypeCases[CampaignType.SURVEY.ordinal()] = 5;
        campaignTypeCases[CampaignType.NATIVE_SURVEY.ordinal()] = 6;
    }
}
