package app.overlay;

import static app.helpers.CommonHelpers.appendThreeStrings;
import static app.helpers.CommonHelpers.appendTwoStrings;

/**
 * Image URLs computed once, when the class is first loaded, from the Endpoints values at that
 * moment. Later changes to Endpoints do not reach these fields. The fields are public and not
 * final, so any assignment elsewhere replaces a path for every later reader.
 */
public class ImagePaths {
    /**
     * These two must stay declared above every path field. Static initializers run in textual
     * order, and a path built before them would see null.
     */
    public static String assetsRoot = Endpoints.assetsUrl;
    /**
     * Paths built on resourceBase come from Endpoints.sdkUrl. Those built on assetsRoot further
     * down come from Endpoints.assetsUrl. Moving an image between the two groups changes its host
     * path.
     */
    public static String resourceBase = Endpoints.sdkUrl;

    public static String logoPath = appendTwoStrings(new StringBuilder(), resourceBase, "walkme_logo.png");
    public static String captureElementPath = appendTwoStrings(new StringBuilder(), resourceBase, "capture_element.png");
    public static String previewIconPath = appendTwoStrings(new StringBuilder(), resourceBase, "preview_icon.png");
    public static String simulateIconPath = appendTwoStrings(new StringBuilder(), resourceBase, "simulate_icon.png");
    public static String checkmarkPath = appendTwoStrings(new StringBuilder(), resourceBase, "checkmark.png");
    public static String airplaneBluePath = appendTwoStrings(new StringBuilder(), resourceBase, "airplane-blue.png");
    public static String airplaneWhitePath = appendTwoStrings(new StringBuilder(), resourceBase, "airplane-white.png");
    public static String arrowBackPath = appendTwoStrings(new StringBuilder(), resourceBase, "arrow-back.png");
    public static String searchIconPath = appendTwoStrings(new StringBuilder(), resourceBase, "search-icon.png");
    /**
     * The three-part form inserts the "android/" segment. The two-part entries above omit it.
     */
    public static String logoTitlePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/walkme_logo_title.png");
    public static String closePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/close.png");
    public static String editPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/edit.png");
    public static String infoPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/info.png");
    public static String capturePlusPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/capture_plus.png");
    public static String elementStatePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/element_state.png");
    public static String visiblePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/visible.png");
    public static String invisiblePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/invisible.png");
    public static String captureRegionMarkerPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/capture_region_marker.png");
    public static String captureRegionExpandPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/capture_region_expand.png");
    public static String captureRegionNarrowPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/capture_region_narrow.png");
    public static String cancelWhitePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/cancel_white.png");
    public static String preciseIconActivePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/precise_icon_active.png");
    public static String preciseIconInactivePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/precise_icon_inactive.png");
    public static String captureRegionCancelPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/capture_region_cancel.png");
    public static String captureRegionConfirmPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/capture_region_confirm.png");
    public static String stopCapturePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/stop_capture.png");
    public static String dockUpPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/dock_up.png");
    public static String dockDownPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/dock_down.png");
    public static String launcherPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/launcher.png");
    public static String shoutoutPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/shoutout.png");
    public static String surveyPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/survey.png");
    public static String walkthruPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/walkthru.png");
    public static String smartWalkthruPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/smart_walkthru.png");
    public static String filterListPath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/ic_filter_list.png");
    public static String filterListActivePath = appendThreeStrings(new StringBuilder(), resourceBase, "android/", "/ic_filter_list_active.png");
    /**
     * Holds a literal %d. It must be formatted with an integer before it names a single image. The
     * same applies to rateFillPath.
     */
    public static String ratePath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/rate_%d.png");
    public static String rateFillPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/rate_fill_%d.png");
    /**
     * Uses the two-part form, so unlike its neighbours it has no "android/" segment.
     */
    public static String closeXPath = appendTwoStrings(new StringBuilder(), assetsRoot, "Xclose.png");
    public static String splitOutlinedPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/split_outlined.png");
    public static String wtAutoStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_auto_step.png");
    public static String wtCapturePendingStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_capture_pending_step.png");
    public static String wtPendingStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_pending_step.png");
    public static String wtPopupStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_popup_step.png");
    public static String wtRecaptureStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_recapture_step.png");
    public static String wtStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_step.png");
    public static String wtWaitforStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_waitfor_step.png");
    public static String wtWdataStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/wt_wdata_step.png");
    public static String gotoStepPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/goto_step.png");
    public static String exitPreviewPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/exit_preview.png");
    public static String refreshPreviewPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/refresh_preview.png");
    public static String languagePath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/language.png");
    public static String previewAnotherPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/preview_another.png");
    public static String pwmMorePath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/pwm_more.png");
    public static String discardEditsPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/discard_edits.png");
    public static String saveEditsPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/save_edits.png");
    public static String editWtPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/edit_wt.png");
    public static String previewWtPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/preview_wt.png");
    public static String appInfoPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/app_info.png");
    public static String exitPowermodePath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/exit_powermode.png");
    public static String capturePath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/capture.png");
    public static String capturedItemsPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/captured_items.png");
    public static String previewPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/preview.png");
    public static String simulatePath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/simulate.png");
    public static String connectedLauncherPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_launcher.png");
    public static String connectedShoutoutPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_shoutout.png");
    public static String connectedSurveyPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_survey.png");
    public static String connectedSwtPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_swt.png");
    public static String connectedWtPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_wt.png");
    public static String connectedShoutoutBgPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_shoutout_bg.png");
    public static String connectedWtBgPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_wt_bg.png");
    public static String connectedSwtBgPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_swt_bg.png");
    public static String connectedSurveyBgPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_survey_bg.png");
    public static String connectedLauncherBgPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/connected_launcher_bg.png");
    public static String navigatePath;
    public static String navigatingPwmPath;
    public static String capturingPwmPath;

    static {
        // The static block runs after all field initializers above, so assetsRoot is already set
        // here.
        String navigateMode = assetsRoot + "android/" + Utils.getDensityBucket();
        String str = navigateMode + "/navigate_mode.png";
        navigatePath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/navigate.png");
        navigatingPwmPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/navigating_pwm.png");
        capturingPwmPath = appendThreeStrings(new StringBuilder(), assetsRoot, "android/", "/capturing_pwm.png");
    }
}
