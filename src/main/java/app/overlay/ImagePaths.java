/*
 * Builds the full URLs of the overlay's image files once, when the class loads, and keeps each in
 * a public static string. Two base URLs copied from Endpoints feed every entry. The icons through
 * filterListActivePath hang off resourceBase, and the rest hang off assetsRoot. Each URL comes
 * from one of two CommonHelpers calls: a plain join of base and file name, or a form that places
 * the file under a per-screen-density folder. Java runs field initializers and the static block in
 * textual order, so every path reflects the base values and density bucket as they stood at first
 * use of the class.
 */
package app.overlay;

import static app.helpers.CommonHelpers.appendTwoStrings;
import static app.helpers.CommonHelpers.appendWithDensityBucket;

/**
 * Every member is static and non-final, so any caller can reassign a path, and nothing recomputes
 * the other paths when that happens.
 */
public class ImagePaths {
    /**
     * Copied from Endpoints when this class initializes. Assigning a new value later does not
     * rebuild the paths already derived from it.
     */
    public static String assetsRoot = Endpoints.assetsUrl;
    /**
     * Base for the entries from here through filterListActivePath. It is read once, like
     * assetsRoot, so a change to the Endpoints value after class load is not picked up.
     */
    public static String resourceBase = Endpoints.sdkUrl;

    /**
     * Each call is handed a new StringBuilder, so no entry builds on a buffer shared with another.
     */
    public static String logoPath = appendTwoStrings(new StringBuilder(), resourceBase, "walkme_logo.png");
    public static String captureElementPath = appendTwoStrings(new StringBuilder(), resourceBase, "capture_element.png");
    public static String previewIconPath = appendTwoStrings(new StringBuilder(), resourceBase, "preview_icon.png");
    public static String simulateIconPath = appendTwoStrings(new StringBuilder(), resourceBase, "simulate_icon.png");
    public static String checkmarkPath = appendTwoStrings(new StringBuilder(), resourceBase, "checkmark.png");
    public static String airplaneBluePath = appendTwoStrings(new StringBuilder(), resourceBase, "airplane-blue.png");
    public static String airplaneWhitePath = appendTwoStrings(new StringBuilder(), resourceBase, "airplane-white.png");
    public static String arrowBackPath = appendTwoStrings(new StringBuilder(), resourceBase, "arrow-back.png");
    /**
     * Last of the two-part resourceBase entries. These files sit directly under the base with no
     * density folder, so every screen density loads the same file.
     */
    public static String searchIconPath = appendTwoStrings(new StringBuilder(), resourceBase, "search-icon.png");
    /**
     * The density form inserts the "android/" segment and the density bucket folder. The two-part
     * entries above omit both.
     */
    public static String logoTitlePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/walkme_logo_title.png");
    /**
     * From here on the file argument starts with a slash. The helper places it right after the
     * density bucket folder, which carries no trailing slash, as the manual build in the static
     * block shows.
     */
    public static String closePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/close.png");
    public static String editPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/edit.png");
    public static String infoPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/info.png");
    public static String capturePlusPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/capture_plus.png");
    public static String elementStatePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/element_state.png");
    public static String visiblePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/visible.png");
    public static String invisiblePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/invisible.png");
    public static String captureRegionMarkerPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/capture_region_marker.png");
    public static String captureRegionExpandPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/capture_region_expand.png");
    public static String captureRegionNarrowPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/capture_region_narrow.png");
    public static String cancelWhitePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/cancel_white.png");
    /**
     * The active and inactive precise icons are two separate files, and nothing here derives one
     * from the other.
     */
    public static String preciseIconActivePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/precise_icon_active.png");
    public static String preciseIconInactivePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/precise_icon_inactive.png");
    public static String captureRegionCancelPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/capture_region_cancel.png");
    public static String captureRegionConfirmPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/capture_region_confirm.png");
    public static String stopCapturePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/stop_capture.png");
    public static String dockUpPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/dock_up.png");
    public static String dockDownPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/dock_down.png");
    public static String launcherPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/launcher.png");
    public static String shoutoutPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/shoutout.png");
    public static String surveyPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/survey.png");
    public static String walkthruPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/walkthru.png");
    public static String smartWalkthruPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/smart_walkthru.png");
    public static String filterListPath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/ic_filter_list.png");
    public static String filterListActivePath = appendWithDensityBucket(new StringBuilder(), resourceBase, "android/", "/ic_filter_list_active.png");
    /**
     * First entry on assetsRoot. The %d stays in the stored string as a String.format placeholder,
     * so this field is a template that needs an integer substituted before it names a single file.
     */
    public static String ratePath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/rate_%d.png");
    /**
     * Also a %d template. Formatting this and ratePath with the same integer yields the paired
     * names; for example, 3 gives rate_3.png and rate_fill_3.png.
     */
    public static String rateFillPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/rate_fill_%d.png");
    /**
     * Unlike its neighbours, this assetsRoot entry uses the two-part join, so the file sits
     * directly under the base with no android/ or density folder.
     */
    public static String closeXPath = appendTwoStrings(new StringBuilder(), assetsRoot, "Xclose.png");
    public static String splitOutlinedPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/split_outlined.png");
    public static String wtAutoStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_auto_step.png");
    public static String wtCapturePendingStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_capture_pending_step.png");
    public static String wtPendingStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_pending_step.png");
    public static String wtPopupStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_popup_step.png");
    public static String wtRecaptureStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_recapture_step.png");
    public static String wtStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_step.png");
    public static String wtWaitforStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_waitfor_step.png");
    public static String wtWdataStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/wt_wdata_step.png");
    /**
     * goto_step and the preview, edit and power-mode icons that follow all use the same density
     * layout under assetsRoot; only the file names differ.
     */
    public static String gotoStepPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/goto_step.png");
    public static String exitPreviewPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/exit_preview.png");
    public static String refreshPreviewPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/refresh_preview.png");
    public static String languagePath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/language.png");
    public static String previewAnotherPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/preview_another.png");
    public static String pwmMorePath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/pwm_more.png");
    public static String discardEditsPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/discard_edits.png");
    public static String saveEditsPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/save_edits.png");
    public static String editWtPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/edit_wt.png");
    public static String previewWtPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/preview_wt.png");
    public static String appInfoPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/app_info.png");
    public static String exitPowermodePath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/exit_powermode.png");
    public static String capturePath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/capture.png");
    public static String capturedItemsPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/captured_items.png");
    public static String previewPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/preview.png");
    public static String simulatePath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/simulate.png");
    public static String connectedLauncherPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_launcher.png");
    public static String connectedShoutoutPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_shoutout.png");
    public static String connectedSurveyPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_survey.png");
    public static String connectedSwtPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_swt.png");
    public static String connectedWtPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_wt.png");
    /**
     * Background counterparts of the connected_* icons above, one per icon kind. They are built
     * the same way, so an icon and its background resolve to the same density folder.
     */
    public static String connectedShoutoutBgPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_shoutout_bg.png");
    public static String connectedWtBgPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_wt_bg.png");
    public static String connectedSwtBgPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_swt_bg.png");
    public static String connectedSurveyBgPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_survey_bg.png");
    public static String connectedLauncherBgPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/connected_launcher_bg.png");
    /**
     * These three are declared without a value and are filled in by the static block below. That
     * block runs after every initializer above, so assetsRoot is already set when it reads it.
     */
    public static String navigatePath;
    public static String navigatingPwmPath;
    public static String capturingPwmPath;

    static {
        String navigateMode = assetsRoot + "android/" + Utils.getDensityBucket();
        String str = navigateMode + "/navigate_mode.png";
        // Built through the same helper as the fields above, so the result has the same android/
        // plus density-folder shape as every other density entry.
        navigatePath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/navigate.png");
        navigatingPwmPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/navigating_pwm.png");
        capturingPwmPath = appendWithDensityBucket(new StringBuilder(), assetsRoot, "android/", "/capturing_pwm.png");
    }
}
