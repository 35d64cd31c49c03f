/*
 * Mutable process-wide statics: a debug-logging flag and the last promotion and campaign IDs.
 */
package app.overlay;

public class Settings2 {

    public static boolean debugLogging = false;

    public static String lastPromotionId = "-1";

    public static String lastCampaignId = "-1";

}
