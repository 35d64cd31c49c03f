/*
 * Runs a preview session for one chosen campaign: it fetches or refreshes the campaign, plays it
 * through PromotionPlayer, and keeps the floating bubble, an optional step-list panel and several
 * styled dialogs in step with playback. Step callbacks and bus events arrive here, and most end by
 * choosing a bubble state through setDisplayCallback, kept hidden while previewPanel is shown.
 * refreshCampaign hands off to RefreshCallback, whose runnables come back through showPreview or
 * showAutoStepsDialog. The fields promotion, refreshStep, autoPause and searchAttempts carry state
 * between these paths, and register fills appDefinition, which the edit checks and the language
 * menu read.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PromotionsScreen extends PowerModeController implements WalkthroughPlayer.StepListener, BroadcastHub.EventListener, PreviewRowView.Listener {
    /**
     * Counts onStepStarted calls since the last reset. showPreview and onStepAnswered set it back
     * to 0, the 20th start raises the "Can't Find Step" dialog, and dismiss copies the count into
     * the step snapshot it binds to the bubble.
     */
    public int searchAttempts;
    /**
     * The campaign under preview. RefreshCallback swaps in the downloaded copy with the same id,
     * and the chosen-campaign event replaces it with the looked-up selection.
     */
    public WMPromotionObject promotion = null;
    /**
     * Step-list panel, built only for SWT walkthroughs; while it is shown, each bubble update
     * picks the hidden state instead.
     */
    public BaseCampaignView previewPanel;
    /**
     * Shared player. Its currentPromotion, not the promotion field, is what the edit checks,
     * dismiss and the step dialogs read.
     */
    public PromotionPlayer promotionManager = PromotionPlayer.getInstance();
    /**
     * Overlay placed by onStepAnswered over the target of a paused automated step; removeHighlight
     * detaches it and sets this back to null.
     */
    public SpotlightView spotlight = null;
    /**
     * Zero-based step chosen in the panel. When set, showPreview restarts the walkthrough at this
     * index, and the refresh item in the preview menu shows it plus one.
     */
    public Integer refreshStep = null;
    /**
     * Labels of the preview menu last built by hide; which items appear depends on edit rights and
     * on multi-language support.
     */
    public String[] menuItems;
    /**
     * Copied by showPreview into the configured flag of each automation-enabled step's automation
     * object.
     */
    public boolean autoPause = false;
    /**
     * Settings snapshot taken in register. While null, both edit checks return false and the
     * language item is left out of the menu.
     */
    public CampaignConfig appDefinition;
    public String publishedLanguage;
    /**
     * Filled from the settings' multilangUrl, not a language name, and passed to fetchConfig; an
     * empty value skips the translation fetch.
     */
    public String defaultLanguage;
    public HashMap<String, String> languages;

    /**
     * Starts with the loading bubble state and requests fresh campaign data at once;
     * refreshCampaign reads host.renderer, so the parent constructor must already have set host.
     * Playback begins later, when a RefreshCallback runnable calls showPreview or
     * showAutoStepsDialog.
     */
    public PromotionsScreen(PowerModeContext overlayController, Walkthrough walkthrough) {
        super(overlayController);
        promotion = walkthrough;
        setDisplayCallback(new BubbleVisibilityState());
        refreshCampaign(true);
    }

    /**
     * Starts playback straight at startIndex with no refresh. The panel is built only for an SWT
     * walkthrough while an activity is current, and links are processed before the player starts
     * so linked campaigns are ready.
     */
    public PromotionsScreen(PowerModeContext overlayController, Walkthrough walkthrough, int startIndex) {
        this(overlayController);
        promotion = walkthrough;
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (walkthrough.isSwt() && promotion != null && activity != null) {
            previewPanel = new PreviewRowView(activity, promotion, this, canEditPromotion());
        }
        processLinks(walkthrough);
        PromotionPlayer.getInstance().startWalkthrough(walkthrough, startIndex);
    }

    /**
     * Used by the startIndex constructor; sets no campaign and starts no fetch.
     */
    public PromotionsScreen(PowerModeContext overlay) {
        super(overlay);
    }

    /**
     * Starts playing a chosen campaign and picks the matching bubble state. The refresh runnables
     * call it with fromRefresh true, and the chosen-campaign event with false; fromRefresh is only
     * passed into the step snapshot.
     */
    public static void showPreview(PromotionsScreen screen, WMPromotionObject selected, boolean fromRefresh) {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            WMPromotionObject current = screen.promotion;
            // The panel is rebuilt only when the screen's current promotion is SWT, but it lists
            // the selected campaign; a stored refreshStep scrolls it to that step. A failure to
            // build it is logged and playback still continues.
            if (current != null && current.promotionClass == CampaignType.SWT) {
                try {
                    BaseCampaignView panel = new PreviewRowView(activity, selected, screen, screen.canEditPromotion());
                    screen.previewPanel = panel;
                    Integer step = screen.refreshStep;
                    if (step != null) {
                        panel.scrollToCell(step);
                    }
                } catch (Exception e) {
                    Logger.log(6, e.getMessage());
                }
            }
        }
        // Gives the new run a fresh count, so it again has 19 step starts before the 20th raises
        // "Can't Find Step".
        screen.searchAttempts = 0;
        screen.processLinks(selected);
        boolean isWalkthrough = selected instanceof Walkthrough;
        // Applies the AutoSteps choice held in autoPause. It walks screen.promotion rather than
        // selected; on both the refresh path and the chosen-campaign path the two are the same
        // object.
        if (isWalkthrough) {
            Walkthrough current = (Walkthrough) screen.promotion;
            if (current != null) {
                for (TourStep next : current.steps) {
                    if (next.isAutomationEnabled()) {
                        boolean pause = screen.autoPause;
                        try {
                            ElementHighlightConfig automation = next.automation;
                            if (automation != null) {
                                automation.configured = pause;
                            }
                        } catch (Exception e) {
                            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("")));
                        }
                    }
                }
            }
        }
        boolean started;
        // SWT walkthroughs, and any walkthrough with a refreshStep, start through startWalkthrough
        // at refreshStep, which may be null for an SWT with no step chosen; e.g. refreshStep 2
        // starts at the third step. Anything else is shown through its own trigger and counts as
        // started.
        if (isWalkthrough && selected.isSwt() || isWalkthrough && screen.refreshStep != null) {
            started = PromotionPlayer.getInstance().startWalkthrough((Walkthrough) selected, screen.refreshStep);
        } else {
            PromotionPlayer.getInstance().showPromotion(selected, selected.stepInfo.trigger);
            started = true;
        }
        StepSnapshot snapshot = null;
        // When startWalkthrough reports failure, playback is retried from the SWT's initialStepId
        // or from step 0; then the screen subscribes to step callbacks and snapshots the
        // walkthrough for the bubble.
        if (selected.isSwtOrWalkthrough() && isWalkthrough) {
            Walkthrough selWT = (Walkthrough) selected;
            if (!started) {
                if (selWT.isSwt()) {
                    PromotionPlayer.getInstance().startWalkthrough(selWT, selWT.initialStepId);
                } else {
                    PromotionPlayer.getInstance().startWalkthrough(selWT, 0);
                }
            }
            snapshot = new StepSnapshot(selWT, false, screen.isNonSwt(selWT), fromRefresh);
            PromotionPlayer.getInstance().addWalkthroughListener(screen);
        }
        // A visible panel keeps the bubble hidden; otherwise the bubble binds to the snapshot,
        // which stays null for anything that is not a walkthrough.
        BaseCampaignView panel = screen.previewPanel;
        screen.setDisplayCallback(panel != null && panel.isShown() ? BubbleStateFactory.createHidden() :
                new BubbleStateBinder(snapshot));
    }

    /**
     * Relaunches the app by scheduling its own launch intent and then ending the process. Nothing
     * happens without an activity, a package manager or a launch intent, and any exception is
     * logged while the app keeps running.
     */
    public static void resetApp(PromotionsScreen screen, Activity activity) {
        if (activity != null) {
            try {
                PackageManager packageManager = activity.getPackageManager();
                if (packageManager != null) {
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
                    if (launchIntent != null) {
                        launchIntent.addFlags(67108864);
                        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 223344, launchIntent,
                                268435456);
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt > 28) {
                            // Newer platforms restart the app through a notification the user taps
                            if (sdkInt >= 26) {
                                NotificationChannel channel = new NotificationChannel("WalkMeSDK", "WMSimulate", 4);
                                channel.setDescription("walkMe start simulate mode");
                                NotificationManager notificationManager = (NotificationManager) activity.getSystemService("notification");
                                if (notificationManager != null) {
                                    notificationManager.createNotificationChannel(channel);
                                }
                            }
                            Application application = WalkMeSdk.getApplication();
                            NotificationCompat.Builder notification = new NotificationCompat.Builder(activity, "WalkMeSDK");
                            // Uses the registered application's icon, or 0 when no application is
                            // available.
                            int icon = application != null ? application.getApplicationInfo().icon : 0;
                            notification.setSmallIcon(icon);
                            notification.setContentTitle("Start Simulate");
                            notification.setContentText("Tap to open the app in Simulate mode");
                            notification.setContentIntent(pendingIntent);
                            notification.setPriority(1);
                            // The id is a random number from 0 to 999, so repeated resets usually
                            // post separate notifications rather than replacing one.
                            NotificationManagerCompat.from(activity).notify((int) (Math.random() * 1000.0), notification.build());
                        } else {
                            // On API 28 and below no tap is needed: an alarm fires the launch
                            // intent 100 ms after the current time.
                            AlarmManager alarmManager = (AlarmManager) activity.getSystemService("alarm");
                            if (alarmManager != null) {
                                alarmManager.set(1, System.currentTimeMillis() + 100L, pendingIntent);
                            }
                        }
                        // The activity is finished and the process exits right after scheduling,
                        // so the new launch comes only from the notification or the alarm set
                        // above.
                        activity.finish();
                        Runtime.getRuntime().exit(0);
                    }
                }
            } catch (Exception e) {
                Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Error reset app for simulate: ")));
            }
        }
    }

    /**
     * Asks how a launcher's automated steps should play and hands the choice, with fromRefresh, to
     * PausePromptClickListener. Only a refresh-driven prompt gets a Cancel button; any failure,
     * such as no current activity, is logged.
     */
    public static void showAutoStepsDialog(PromotionsScreen screen, boolean fromRefresh) {
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
            builder.setItems(new String[]{"AutoSteps mode: Play automatically", "AutoSteps mode: Auto pause"},
                    new PausePromptClickListener(screen, fromRefresh));
            if (fromRefresh) {
                builder.setNegativeButton("Cancel", new NoOpClickListener(screen));
            }
            screen.showStyledDialog(builder, "Choose AutoSteps preview mode", "", -16777216);
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    /**
     * Shows a dialog with just a title and one OK button, handled by DialogDismissListener.
     */
    public static void showMessageDialog(PromotionsScreen screen, String title) {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
        builder.setTitle(title);
        builder.setNegativeButton("OK", new DialogDismissListener(screen));
        screen.showStyledDialog(builder, null, null, -16777216);
    }

    /**
     * Offers a step picker for walkthroughs only; nothing is shown for other campaigns or with no
     * current activity. PickerConfirmListener receives the picker itself and reads the value when
     * Ok is tapped.
     */
    public static void showGoToStepDialog(PromotionsScreen screen) {
        try {
            if (screen.promotion instanceof Walkthrough) {
                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (activity != null) {
                    NumberPicker picker = new NumberPicker(activity);
                    // The range is 1 to the step count, e.g. 1 to 5 for five steps; wrapping is
                    // off so the wheel stops at both ends.
                    picker.setMaxValue(((Walkthrough) screen.promotion).getStepCount());
                    picker.setMinValue(1);
                    picker.setWrapSelectorWheel(false);
                    picker.setDescendantFocusability(393216);
                    screen.styleNumberPicker(picker);
                    FrameLayout layout = new FrameLayout(activity);
                    layout.addView(picker, new FrameLayout.LayoutParams(PromotionUtils.parseDimension("width", "200px", 1), -2, 17));
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
                    builder.setView(layout);
                    builder.setPositiveButton("Ok", new PickerConfirmListener(screen, picker));
                    builder.setNegativeButton("Cancel", new DismissDialogListenerAlt(screen));
                    screen.showStyledDialog(builder, "Go to Step", null, -16777216);
                }
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to createStartingStepDialog ")));
        }
    }

    /**
     * Refreshes the campaign, first fetching translations for defaultLanguage when settings are
     * loaded, multi-language is on and the value is non-empty. Success, failure, a thrown
     * exception and the disabled case each end in refreshCampaign(true), so the launcher prompt is
     * offered again after a reload.
     */
    public final void loadLanguageAndRefresh() {
        try {
            CampaignConfig definition = this.appDefinition;
            if (definition != null && definition.multiLanguageEnabled && !TextUtils.isEmpty(defaultLanguage)) {
                AppContext.getInstance().fetchConfig(defaultLanguage, new ResponseCallback() {
                    @Override
                    public void onFailure(JSONObject errorData, Error error) {
                        Logger.log(6, "Fetching multi language map - httpCallCompletedWithError");
                        refreshCampaign(true);
                    }

                    @Override
                    public void onSuccess(JSONObject reply, Map<String, List<String>> jsonResponse) {
                        Logger.log(3, "Fetching multi language map - httpCallCompletedWithOk");
                        // Translations are loaded only when a reply arrives; with a null reply the
                        // refresh uses whatever translations are already loaded.
                        if (reply != null) {
                            LanguageTranslator.getInstance().loadTranslations(reply);
                        }
                        refreshCampaign(true);
                    }
                });
            } else {
                refreshCampaign(true);
            }
        } catch (Exception e) {
            Logger.log(6, "failed to get language anf refresh campaign");
            refreshCampaign(true);
        }
    }

    /**
     * Requests the language list for the current session and token; the builder goes with this
     * screen into DialogBuilderCallback, which receives the response. A failure is logged with an
     * empty message.
     */
    public final void showLanguageDialog() {
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
            new PromotionClient().getLanguages(host.renderer.getSessionId(),
                    host.renderer.token, new DialogBuilderCallback(this, builder));
        } catch (Exception e) {
            Logger.log(6, "");
        }
    }

    /**
     * Gates step editing. A published walkthrough gets the published warning instead of the
     * caution, and its OK goes straight on; otherwise a session whose sessionFlag is still false
     * gets the caution dialog first. With no host both checks are skipped.
     */
    public final void onEditRequested() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (host != null) {
            if (isPromotionEnabled()) {
                showPublishedWarning(activity);
                return;
            }
            if (!host.renderer.sessionFlag) {
                showCautionDialog(activity);
                return;
            }
        }
        showEditOptions(activity);
    }

    /**
     * Builds the dialog subtitle: the quoted name, plus a 1-based position for walkthroughs. E.g.
     * name Tour, currentIndex 2 and five steps give "Tour" (3/5) with a trailing space. On a
     * failure, whatever was appended so far is returned.
     */
    public final String getPromotionTitle(WMPromotionObject campaign) {
        StringBuilder titleBuilder = CommonHelpers.newBuilderWithString("\"");
        try {
            titleBuilder.append(campaign.name);
            titleBuilder.append("\"");
            if (campaign.isSwtOrWalkthrough()) {
                Walkthrough theWalkthrough = (Walkthrough) campaign;
                titleBuilder.append(" (");
                titleBuilder.append(theWalkthrough.currentIndex + 1);
                titleBuilder.append("/");
                titleBuilder.append(theWalkthrough.getStepCount());
                titleBuilder.append(") ");
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        return titleBuilder.toString();
    }

    /**
     * Tints the picker's selection divider with the theme's primary colour. The loop runs once per
     * child view, so a picker with no children keeps its default divider; a missing field or a bad
     * colour string is logged on each pass.
     */
    public final void styleNumberPicker(NumberPicker picker) {
        int childCount = picker.getChildCount();
        for (int index = 0; index < childCount; index++) {
            try {
                // The divider drawable is private, so it is replaced through reflection
                Field declaredField = picker.getClass().getDeclaredField("mSelectionDivider");
                declaredField.setAccessible(true);
                declaredField.set(picker, new ColorDrawable(Color.parseColor(ThemeValues.colorPrimary)));
                picker.invalidate();
            } catch (Exception e) {
                Logger.log(6, "Error while trying to access mSelectionDivider via Reflection. error: %s", e.getMessage());
            }
        }
    }

    /**
     * Lets the catalog resolve the campaign's linked promotions and then its linked campaigns
     * against the stored content JSON; both passes share one id set that starts with the
     * campaign's own id. With no catalog nothing is done.
     */
    public final void processLinks(WMPromotionObject selected) {
        HashSet<Long> ids = new HashSet<>();
        ids.add(selected.promotionId);
        PromotionCatalog preparer = PromotionManager.instance.promotions;
        JSONObject content = SecureStorage.getInstance().readJson("PROMOTION_CONTENT");
        if (preparer != null) {
            preparer.processPromotionLinks(selected, ids, content);
            preparer.processCampaignLinks(selected, ids, content);
        }
    }

    /**
     * Opens step editing for the player's current campaign at its current index, and does nothing
     * when there is none. An SWT goes straight to a recapture controller; any other walkthrough
     * gets a menu of recapture, add before and add after.
     */
    public final void showEditOptions(final Context context) {
        final WMPromotionObject currentCampaign = promotionManager.currentPromotion;
        if (currentCampaign == null) {
            return;
        }
        // The cast comes before any type check, so the player's current campaign must be a
        // Walkthrough on this path.
        final int currentIndex = ((Walkthrough) currentCampaign).currentIndex;
        if (currentCampaign.isSwt()) {
            if (promotion != null) {
                dismissAllCampaigns();
                // Both the source and target index are the current step, with action 1, the same
                // code the menu uses for recapture.
                replaceController(new StepCaptureController(this.host, (Walkthrough) promotion, currentIndex, currentIndex, 1, null));
            }
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeValues.alertDialogTheme);
            final String[] editMenuItems = new String[]{"Recapture step", "Add step before", "Add step after"};
            // When the campaign cannot display now, only array entries 1 and 2 are shown, "Add
            // step before" and "Add step after".
            builder.setItems(!promotionManager.currentPromotion.canDisplayNow() ? Arrays.copyOfRange(editMenuItems, 1, 3) : editMenuItems,
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        int theIndex = currentIndex;
                        WMPromotionObject theCampaign = promotionManager.currentPromotion;
                        int action;
                        if (theCampaign != null) {
                            // Maps a tapped row back to full-menu positions when recapture was
                            // hidden, e.g. the first row (0) becomes 1, add before. canDisplayNow
                            // is asked again at click time, so the mapping assumes the answer has
                            // not changed since the menu was built.
                            if (!theCampaign.canDisplayNow()) {
                                i++;
                            }
                            if (i == 0) {
                                Logger.log(3, "Recapture step");
                                action = 1;
                            } else if (i == 1) {
                                Logger.log(3, "Add step before");
                                action = 2;
                            } else if (i == 2) {
                                Logger.log(3, "Add step after");
                                // Adding after targets the next index, e.g. current step 2 gives
                                // target 3; recapture and add before keep the current index.
                                theIndex++;
                                action = 3;
                            } else {
                                // An unknown row, or no current campaign, gives action 0.
                                action = 0;
                            }
                        } else {
                            action = 0;
                        }
                        dialogInterface.dismiss();
                        if (promotion != null) {
                            WMPromotionObject latest = promotionManager.currentPromotion;
                            StepCaptureController controller;
                            // If the player's campaign is SWT by the time of the click, the chosen
                            // row is ignored and a recapture of the current step is used.
                            if (latest != null && latest.isSwt()) {
                                controller = new StepCaptureController(host, (Walkthrough) promotion,
                                        currentIndex, currentIndex, 1, null);
                            } else {
                                controller = new StepCaptureController(host, (Walkthrough) promotion,
                                        currentIndex, theIndex, action, null);
                            }
                            replaceController(controller);
                            dismissAllCampaigns();
                        }
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // Posted to the main looper so the dialog is built and shown on the UI thread,
            // whichever thread called this method.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showStyledDialog(builder, "Edit", promotion != null ? getPromotionTitle(promotion) : "", -16777216);
                }
            });
        }
    }

    /**
     * Logs the refresh, clears the screen, shows the loader and requests the promotion again;
     * RefreshCallback replays the result, and reopen decides whether a launcher gets the AutoSteps
     * prompt again. An analytics failure is logged and does not stop the refresh.
     */
    public final void refreshCampaign(boolean reopen) {
        try {
            JSONObject json = new JSONObject();
            json.put("action", "refresh_campaign");
            if (promotion != null) {
                json.put("promotion_id", promotion.promotionId);
                json.put("promotion_type", promotion.promotionClass != null ? promotion.promotionClass.getDisplayName() : "");
                json.put("promotion_revision_id", promotion.promotionRevisionId);
            }
            Analytics.getInstance().track("pm_action", host, json);
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        // Playing campaigns and any spotlight are cleared first so nothing from the old run stays
        // on screen behind the loader.
        dismissAllCampaigns();
        removeHighlight();
        PromotionClient loader = new PromotionClient();
        // RefreshCallback removes this loader on both success and error.
        new Handler(Looper.getMainLooper()).post(new ShowLoaderRunnable(this));
        WMPromotionObject current = promotion;
        // The request carries this promotion's id as a string, or null when no promotion is set.
        loader.getPromotions(current != null ? String.valueOf(current.promotionId) : null, host.renderer.getSessionId(),
                host.renderer.token, new RefreshCallback(this, reopen));
    }

    /**
     * True only when the walkthrough is not SWT and the screen's promotion is either absent or not
     * SWT. E.g. a non-SWT walkthrough while the screen's promotion is SWT gives false, and a null
     * walkthrough gives false.
     */
    public final boolean isNonSwt(Walkthrough walkthrough) {
        if (walkthrough != null) {
            if (walkthrough.promotionClass != CampaignType.SWT && (promotion == null || promotion.promotionClass != CampaignType.SWT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the preview controls, but not on the imported promotions activity or with no current
     * activity. An online SWT gets the step panel, built on first use, with the bubble hidden;
     * everything else gets a logged "Preview" menu.
     */
    @Override
    public void hide() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (!(activity instanceof WMPromotionsActivity) && activity != null) {
            if (promotion != null && promotion.promotionClass == CampaignType.SWT && isOnline()) {
                setDisplayCallback(BubbleStateFactory.createHidden());
                if (previewPanel == null) {
                    boolean isAdmin = canEditPromotion();
                    previewPanel = new PreviewRowView(activity, promotion, this, isAdmin);
                }
                previewPanel.show();
            } else {
                try {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("action", "open_preview_menu");
                        if (promotion != null) {
                            json.put("promotion_type", promotion.promotionClass != null ? promotion.promotionClass.getDisplayName() : "");
                            if (promotion.isSwtOrWalkthrough()) {
                                json.put("wt_edit_available", canEditWalkthrough());
                            }
                        }
                        Analytics.getInstance().track("pm_action", host, json);
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                    try {
                        Activity activity2 = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity2, ThemeValues.alertDialogTheme);
                        // The refresh item names the chosen step 1-based, e.g. refreshStep 4 gives
                        // "Refresh Campaign (step 5)"; with no step chosen the label is plain.
                        String reloadPromotion = "Refresh Campaign" + (refreshStep != null ? " (step " + (refreshStep + 1) + ")" : "");
                        if (appDefinition != null && appDefinition.multiLanguageEnabled) {
                            menuItems = new String[]{"Edit Walk-Thru", reloadPromotion, "Go to Step", "Change Language", "Preview Another Campaign", "Stop Preview"};
                        } else {
                            menuItems = new String[]{"Edit Walk-Thru", reloadPromotion, "Go to Step", "Preview Another Campaign", "Stop Preview"};
                        }
                        // Without edit rights the edit and go-to-step items are dropped, so a
                        // given row position names a different action in the two menu shapes.
                        if (!canEditWalkthrough()) {
                            if (appDefinition != null && appDefinition.multiLanguageEnabled) {
                                menuItems = new String[]{reloadPromotion, "Change Language", "Preview Another Campaign", "Stop Preview"};
                            } else {
                                menuItems = new String[]{reloadPromotion, "Preview Another Campaign", "Stop Preview"};
                            }
                        }
                        builder.setItems(menuItems, new MenuClickListener(this));
                        builder.setNegativeButton("Cancel", new PopupDismissListener(this));
                        showStyledDialog(builder, "Preview", promotion != null ? getPromotionTitle(promotion) : "", -16777216);
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                } catch (Exception e) {
                    Logger.log(6, e.getMessage());
                }
            }
        }
    }

    /**
     * When the player's current campaign is a walkthrough, logs its current step and binds the
     * bubble to a snapshot carrying searchAttempts; for anything else nothing changes.
     */
    @Override
    public void dismiss() {
        WMPromotionObject current = PromotionPlayer.getInstance().currentPromotion;
        if (current != null && current.isSwtOrWalkthrough()) {
            Walkthrough theWalkthrough = (Walkthrough) current;
            try {
                JSONObject json = new JSONObject();
                json.put("action", "wt_step_info");
                json.put("promotion_id", current.promotionId);
                json.put("promotion_revision_id", current.promotionRevisionId);
                if (theWalkthrough.getCurrentStep() != null) {
                    json.put("step_type", theWalkthrough.getCurrentStep().stepType);
                }
                json.put("step_idx", theWalkthrough.currentIndex);
                json.put("origin", "preview");
                Analytics.getInstance().track("pm_action", host, json);
            } catch (Exception e) {
                Logger.log(6, e.getMessage());
            }
            StepSnapshot snapshot = new StepSnapshot(theWalkthrough, true, isNonSwt(theWalkthrough), false);
            snapshot.count = searchAttempts;
            setDisplayCallback(new BubbleStateBinder(snapshot));
        }
    }

    @Override
    public void onStepStarted(Walkthrough walkthrough, final TourStep tourStep) {
        searchAttempts++;
        if (!isAttached()) {
            return;
        }
        if (tourStep.isModalStep() || tourStep.isFullScreen()) {
            if (previewPanel != null && previewPanel.isShown()) {
                return;
            }
            setDisplayCallback(new BubbleToggleAction(true));
        } else if (tourStep.stepType == 6) {
            // After 500 ms the dialog is built from the player's current step at that time, not
            // from tourStep, and is skipped if no activity is current.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    if (activity != null && promotionManager.currentPromotion instanceof Walkthrough) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
                        builder.setTitle("This Step is Pending Capture");
                        TourStep step = ((Walkthrough) promotionManager.currentPromotion).getCurrentStep();
                        if (step != null) {
                            builder.setMessage(CommonHelpers.newBuilderWithString("Capture an element for the step with text <<")
                                    .append(step.getDisplayText()).append(">>").toString());
                        }
                        // Capture is offered only when both walkthrough editing and content
                        // editing are allowed; otherwise the dialog has only Cancel.
                        if (canEditWalkthrough()) {
                            int selectedStep = ((Walkthrough) promotionManager.currentPromotion).currentIndex;
                            if (host.renderer.canEditContent()) {
                                builder.setPositiveButton("Capture", new CaptureStepClickListener(PromotionsScreen.this, selectedStep));
                            }
                        }
                        builder.setNegativeButton("Cancel", new NoOpClickListener(PromotionsScreen.this));
                        showStyledDialog(builder, null, null, -16777216);
                    }
                }
            }, 500L);
        } else if (searchAttempts < 20) {
            if (previewPanel != null && previewPanel.isShown()) {
                return;
            }
            setDisplayCallback(new BubbleToggleAction(true));
        } else if (searchAttempts == 20) {
            if (previewPanel == null || !previewPanel.isShown()) {
                setDisplayCallback(new BubbleToggleAction(false));
            }
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity != null && promotionManager.currentPromotion instanceof Walkthrough) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
                int selectedStep = ((Walkthrough) promotionManager.currentPromotion).currentIndex;
                // The title shows the step 1-based, e.g. index 0 gives "Can't Find Step - 1"; the
                // message appears only when the step has a current element.
                builder.setTitle(CommonHelpers.newBuilderWithString("Can't Find Step - ").append(selectedStep + 1).toString());
                TourStep step = ((Walkthrough) promotionManager.currentPromotion).getCurrentStep();
                if (step != null && step.getCurrentElement() != null) {
                    builder.setMessage(CommonHelpers.newBuilderWithString("Screen: ").append(step.filterView).append("\nText: ")
                            .append(step.getCurrentElement().label).toString());
                }
                try {
                    JSONObject json = new JSONObject();
                    json.put("action", "step_cant_be_found");
                    if (promotion != null) {
                        json.put("promotion_id", promotion.promotionId);
                        json.put("promotion_type", promotion.promotionClass != null ? promotion.promotionClass.getDisplayName() : "");
                        json.put("promotion_revision_id", promotion.promotionRevisionId);
                        json.put("wt_edit_available", canEditWalkthrough());
                    }
                    Analytics.getInstance().track("pm_action", host, json);
                } catch (Exception e) {
                    Logger.log(6, e.getMessage());
                }
                if (canEditWalkthrough()) {
                    builder.setPositiveButton("Edit Walk-thru", new CantFindStepClickListener(this, activity));
                }
                builder.setNegativeButton("ok, got it", new NoOpClickListener(this));
                showStyledDialog(builder, null, null, -16777216);
            }
        }
    }

    /**
     * Allows editing when content editing is permitted, the player's campaign is a walkthrough
     * without a placement and settings are loaded, unless approval is enabled or the user is a
     * content editor while the walkthrough is published. Any exception gives false.
     */
    public final boolean canEditWalkthrough() {
        boolean z = false;
        try {
            WMPromotionObject campaign = promotionManager.currentPromotion;
            if (host.renderer.canEditContent() && campaign != null && campaign.isSwtOrWalkthrough() && !((Walkthrough) campaign).stepInfo.isPlacementSet()) {
                CampaignConfig definition = this.appDefinition;
                if (definition != null) {
                    if ((definition.accountApprovalEnabled || host.renderer.role.equals(UserSession.Role.CONTENT_EDITOR)) && isPromotionEnabled()) {
                        return z;
                    }
                    z = true;
                }
            }
            return z;
        } catch (Exception e) {
            Logger.log(6, e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Rebinds the bubble with no step snapshot, or keeps it hidden while the panel is visible.
     */
    @Override
    public void onDismissed() {
        setDisplayCallback(previewPanel != null && previewPanel.isShown() ? BubbleStateFactory.createHidden() : new BubbleStateBinder(null));
    }

    /**
     * The same rule as canEditWalkthrough, judged on the screen's own promotion instead of the
     * player's current campaign, so it answers even before the player has one, as when the panel
     * is built. Any exception gives false.
     */
    public final boolean canEditPromotion() {
        try {
            boolean z = false;
            if (host.renderer.canEditContent()) {
                if (promotion != null && promotion.isSwtOrWalkthrough() && !promotion.stepInfo.isPlacementSet()) {
                    CampaignConfig definition = this.appDefinition;
                    if (definition != null) {
                        if (definition.accountApprovalEnabled || host.renderer.role.equals(UserSession.Role.CONTENT_EDITOR)) {
                            boolean published;
                            try {
                                published = promotion != null && promotion.isSwtOrWalkthrough() && promotion.enabled;
                            } catch (Exception e) {
                                Logger.log(6, e.getLocalizedMessage());
                                published = false;
                            }
                            if (published) {
                                return z;
                            }
                        }
                        z = true;
                    }
                }
            }
            return z;
        } catch (Exception e) {
            Logger.log(6, e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * True when the player's current campaign is an enabled walkthrough; the edit checks and
     * onEditRequested use this as the published test. Errors give false.
     */
    public final boolean isPromotionEnabled() {
        boolean z = false;
        try {
            WMPromotionObject campaign = promotionManager.currentPromotion;
            if (campaign != null && campaign.isSwtOrWalkthrough() && campaign.enabled) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            Logger.log(6, e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Acts only when the walkthrough has no edited steps: a non-empty action string goes to
     * handlePostAction, otherwise a safe-start check is scheduled. Failures are logged.
     */
    @Override
    public void onStepShown(Walkthrough walkthrough, String str) {
        try {
            if (walkthrough.countEditedSteps() == 0) {
                if (!TextUtils.isEmpty(str)) {
                    PromotionPlayer.getInstance().handlePostAction(str, walkthrough);
                } else {
                    PromotionPlayer.getInstance().scheduleSafeStartCheck(walkthrough);
                }
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("Failed to handle post actions: ")));
        }
    }

    /**
     * Clears playback and shows the loading bubble state; with a host it requests the full
     * promotion list and the campaign labels, each with its own callback.
     */
    public final void reloadCampaigns() {
        dismissAllCampaigns();
        setDisplayCallback(new BubbleVisibilityState());
        if (host != null) {
            PromotionClient campaignsLoader = new PromotionClient();
            campaignsLoader.getPromotions(null, host.renderer.getSessionId(), host.renderer.token, new CampaignsCallback(this));
            campaignsLoader.getCampaignLabels(host.renderer.getSessionId(), host.renderer.token, new SurveyListCallback(this));
        }
    }

    /**
     * Logs the stop, dismisses all campaigns and hands control to the power-mode menu controller.
     */
    public final void stopPreview() {
        try {
            JSONObject json = new JSONObject();
            json.put("action", "stop_preview");
            if (promotion != null) {
                json.put("promotion_id", promotion.promotionId);
                json.put("promotion_type", promotion.promotionClass != null ? promotion.promotionClass.getDisplayName() : "");
                json.put("promotion_revision_id", promotion.promotionRevisionId);
            }
            Analytics.getInstance().track("pm_action", host, json);
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        Logger.log(3, "Stop preview");
        dismissAllCampaigns();
        replaceController(new PowerModeMenuController(host));
    }

    /**
     * Handles bus events after the parent has seen them; an exception in any branch is logged
     * rather than thrown.
     */
    @Override
    public void onEvent(String key, Bundle data) {
        super.onEvent(key, data);
        try {
            switch (key) {
                case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED": {
                    try {
                        // Only an SWT panel is re-laid out when the configuration changes.
                        if (previewPanel != null && promotion != null && promotion.promotionClass == CampaignType.SWT) {
                            previewPanel.relayout();
                        }
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                    break;
                }
                case "walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE": {
                    try {
                        // State 1 is logged as a preview exit and any other value as a simulate
                        // exit; either way control returns to the menu controller.
                        int state = data.getInt("state");
                        JSONObject json = new JSONObject();
                        json.put("action", state == 1 ? "preview_screen_exit" : "simulate_screen_exit");
                        Analytics.getInstance().track("pm_action", host, json);
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                    try {
                        replaceController(new PowerModeMenuController(host));
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                    break;
                }
                case "walkme.sdk.KEY_SHOUTOUT_STARTED": {
                    long promotionId = data.getLong("walkme.sdk.PROMOTION_ID");
                    // Id 0 is treated as no promotion and the event is ignored.
                    if (promotionId != 0L) {
                        WMPromotionObject shoutout = TourRegistry.getInstance().findById(promotionId);
                        ElementEventListener bubbleState;
                        if (shoutout != null && shoutout.isSwtOrWalkthrough()) {
                            // Scrolls the panel to the walkthrough's current step, then subscribes
                            // to step callbacks and binds the bubble to a snapshot unless the
                            // panel is visible.
                            if (previewPanel != null && previewPanel instanceof PreviewRowView && shoutout instanceof Walkthrough) {
                                TourStep step = ((Walkthrough) shoutout).getCurrentStep();
                                if (step != null) {
                                    ((PreviewRowView) previewPanel).scrollToCell(step.stepUuid);
                                }
                            }
                            PromotionPlayer.getInstance().addWalkthroughListener(this);
                            Walkthrough walkthrough = (Walkthrough) shoutout;
                            StepSnapshot snapshot = new StepSnapshot(walkthrough, false, isNonSwt(walkthrough), true);
                            if (previewPanel == null || !previewPanel.isShown()) {
                                bubbleState = new BubbleStateBinder(snapshot);
                            } else {
                                bubbleState = BubbleStateFactory.createHidden();
                            }
                        } else {
                            if (previewPanel == null || !previewPanel.isShown()) {
                                bubbleState = new BubbleStateBinder(null);
                            } else {
                                bubbleState = BubbleStateFactory.createHidden();
                            }
                        }
                        setDisplayCallback(bubbleState);
                        // Campaigns with a placement are also attached to the panel as its
                        // connected promotion.
                        if (shoutout != null && shoutout.stepInfo.isPlacementSet()) {
                            if (previewPanel != null && previewPanel instanceof PreviewRowView) {
                                ((PreviewRowView) previewPanel).setConnectedPromotion(shoutout);
                            }
                        }
                    }
                    break;
                }
                case "walkme.sdk.BUS_KEY_PROMOTION_CHOSEN": {
                    final long[] promotions = data.getLongArray("promotions");
                    final long[] goals = data.getLongArray("goals");
                    int state = data.getInt("state");
                    switch (state) {
                        // State 1 previews exactly one chosen campaign; an array of any other
                        // length, or an unloaded registry, is ignored.
                        case 1:
                            if (promotions != null && promotions.length == 1 && TourRegistry.getInstance().elements != null) {
                                setDisplayCallback(new BubbleVisibilityState());
                                // After 500 ms the id is looked up and stored as promotion,
                                // logged, and then a launcher gets the AutoSteps prompt while
                                // anything else starts its preview; an unknown id does nothing.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        promotion = TourRegistry.getInstance().findById(promotions[0]);
                                        try {
                                            JSONObject json = new JSONObject();
                                            json.put("action", "preview_selected");
                                            if (promotion != null) {
                                                json.put("promotion_id", promotion.promotionId);
                                                json.put("promotion_type", promotion.promotionClass != null ? promotion.promotionClass.getDisplayName() : "");
                                                json.put("promotion_revision_id", promotion.promotionRevisionId);
                                            }
                                            Analytics.getInstance().track("pm_action", host, json);
                                        } catch (Exception e) {
                                            Logger.log(6, e.getMessage());
                                        }
                                        if (promotion != null) {
                                            if (promotion.isLauncher()) {
                                                showAutoStepsDialog(PromotionsScreen.this, false);
                                            } else {
                                                showPreview(PromotionsScreen.this, promotion, false);
                                            }
                                        }
                                    }
                                }, 500L);
                            }
                            break;
                        case 2:
                            // State 2 sets up simulate after 500 ms: it logs the counts, stores
                            // the chosen ids, then asks whether to simulate as a new user or with
                            // past activity.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ArrayList<WMPromotionObject> availablePromotions = TourRegistry.getInstance().elements;
                                        JSONObject json = new JSONObject();
                                        json.put("action", "start_simulate");
                                        json.put("num_of_available_promotions", availablePromotions != null ? availablePromotions.size() : 0);
                                        if (promotions != null) {
                                            json.put("num_of_promotions", promotions.length);
                                        }
                                        if (goals != null) {
                                            json.put("num_of_goals", goals.length);
                                        }
                                        List<ScreenElement> availableGoals = TourRegistry.getInstance().stepList;
                                        if (availableGoals != null) {
                                            json.put("num_of_available_goals", availableGoals.size());
                                        }
                                        Analytics.getInstance().track("pm_action", host, json);
                                    } catch (Exception e) {
                                        Logger.log(6, e.getMessage());
                                    }
                                    // Ids are stored as a comma-terminated list, e.g. 12 and 34
                                    // give "12,34,"; a null array stores an empty string.
                                    StringBuilder promotionIds = new StringBuilder();
                                    if (promotions != null) {
                                        for (long promotionsId : promotions) {
                                            promotionIds.append(promotionsId);
                                            promotionIds.append(",");
                                        }
                                    }
                                    PromotionStorage.getInstance().putValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_PROMOTIONS", promotionIds.toString());
                                    StringBuilder goalIds = new StringBuilder();
                                    if (goals != null) {
                                        for (long goalsId : goals) {
                                            goalIds.append(goalsId);
                                            goalIds.append(",");
                                        }
                                    }
                                    PromotionStorage.getInstance().putValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_GOALS_IDS", goalIds.toString());
                                    try {
                                        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
                                        builder.setItems(new String[]{"Simulate as new user", "Simulate my past activity"},
                                                new PowerModeDialogClick(PromotionsScreen.this));
                                        builder.setNegativeButton("Cancel", new SimulateCancelClickListener(PromotionsScreen.this));
                                        showStyledDialog(builder, "Simulate",
                                                "Notice: The mode will be on until you select \"Stop Simulate\" from the menu.",
                                                -16777216);
                                    } catch (Exception e) {
                                        Logger.log(6, e.getMessage());
                                    }
                                }
                            }, 500L);
                            break;
                        default:
                    }
                    break;
                }
                case "walkme.sdk.IS_APP_FOREGROUND": {
                    // A missing flag counts as foreground, so only an explicit false closes the
                    // panel.
                    boolean isForeground = data.getBoolean("walkme.sdk.IS_APP_FOREGROUND", true);
                    if (!isForeground) {
                        if (previewPanel != null && previewPanel.isShown()) {
                            previewPanel.dismissAnimated();
                        }
                    }
                    break;
                }
                default:
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    /**
     * Scrolls the panel to the new step and, unless the panel is up, turns the bubble toggle off
     * at once; on the next main-loop pass it binds the bubble to the step snapshot, or keeps it
     * hidden if the panel is shown by then.
     */
    @Override
    public void onStepPlayed(Walkthrough walkthrough) {
        final StepSnapshot snapshot = new StepSnapshot(walkthrough, false, isNonSwt(walkthrough), false);
        if (previewPanel != null && previewPanel instanceof PreviewRowView) {
            TourStep step = walkthrough.getCurrentStep();
            if (step != null) {
                ((PreviewRowView) previewPanel).scrollToCell(step.stepUuid);
            }
        }
        if (previewPanel == null || !previewPanel.isShown()) {
            setDisplayCallback(new BubbleToggleAction(false));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setDisplayCallback(previewPanel != null && previewPanel.isShown() ? BubbleStateFactory.createHidden() :
                        new BubbleStateBinder(snapshot));
            }
        });
    }

    /**
     * Resets searchAttempts, and for a paused automated step places a spotlight over the target so
     * the user advances by tapping it. With no target or no activity only the reset happens;
     * failures are logged.
     */
    @Override
    public void onStepAnswered(Walkthrough walkthrough, TourStep previousStep, TourStep step, ViewElement target) {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        searchAttempts = 0;
        if (target != null && activity != null) {
            try {
                if (step.isAutomationEnabled() && step.isPaused()) {
                    final Rect rect = new Rect();
                    // Active targets take their bounds from the element frame, rounded to whole
                    // pixels; with no frame the rect stays 0,0,0,0. Others use the view's visible
                    // rect in screen coordinates.
                    if (target.isActive()) {
                        ElementData node = target.element.content.webElemDesc;
                        if (node != null) {
                            ElementData layout = node;
                            if (layout != null) {
                                RectF bounds = layout.frame;
                                if (bounds != null) {
                                    bounds.round(rect);
                                }
                            }
                        }
                    } else if (target.getView() != null) {
                        target.getView().getGlobalVisibleRect(rect);
                    }
                    final boolean inDialog = Utils.hasPopupView();
                    ViewGroup group;
                    if (inDialog && target.getView() != null) {
                        // Inside a popup the spotlight goes into the top popup view and is sized
                        // to the target's root ancestor; otherwise it covers the activity's decor
                        // view.
                        group = (ViewGroup) Utils.getTopPopupView();
                        View root = Utils.findRootAncestor(target.getView());
                        int[] location = new int[2];
                        root.getLocationInWindow(location);
                        // Convert screen coordinates to the dialog window's coordinates
                        rect.left -= location[0];
                        // E.g. left 300 and right 500 with the root at window x 100 become 200 and
                        // 400; top and bottom shift by the root's y the same way.
                        rect.right -= location[0];
                        rect.top -= location[1];
                        rect.bottom -= location[1];
                        (this.spotlight = new SpotlightView(activity, rect, root.getWidth(), root.getHeight(), null, true))
                                .setLayoutParams(new RelativeLayout.LayoutParams(root.getWidth(), root.getHeight()));
                    } else {
                        group = (ViewGroup) Utils.getDecorView(activity);
                        if (group != null) {
                            this.spotlight = new SpotlightView(activity, rect, group.getWidth(), group.getHeight(), null, true);
                        }
                    }
                    final ViewGroup parent = group;
                    // The view is attached on the next main-loop pass, while the touch listener
                    // below is set right away on the same object.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (parent != null) {
                                    parent.addView(spotlight);
                                }
                            } catch (Exception e) {
                                Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to add view ")));
                            }
                        }
                    });
                    View highlight = this.spotlight;
                    if (highlight != null) {
                        highlight.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                // Touches outside the target are consumed
                                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())
                                        && (!inDialog || !rect.contains((int) event.getX(), (int) event.getY()))) {
                                    return true;
                                }
                                // In a popup a touch also counts when its local coordinates fall
                                // in the shifted rect. A touch inside removes the spotlight before
                                // advancing, and returning false leaves the touch unconsumed.
                                removeHighlight();
                                WalkthroughPlayer player = PromotionPlayer.getInstance().walkthrough;
                                if (player != null) {
                                    player.advance();
                                }
                                return false;
                            }
                        });
                    }
                }
            } catch (Exception e) {
                Logger.log(6, e.getMessage());
            }
        }
    }

    /**
     * After the parent registers, this screen becomes the overlay's bubble click listener and, off
     * the promotions activity, binds the bubble when a promotion exists. It then snapshots the
     * settings; with none, appDefinition becomes null and the language fields keep their earlier
     * values.
     */
    @Override
    public void register() {
        super.register();
        if (getPresenter() != null) {
            host.getOverlay().bubbleClickListener = this;
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (promotion != null && !(activity instanceof WMPromotionsActivity)) {
                setDisplayCallback(new BubbleStateBinder(null));
            }
        }
        CampaignConfig currentConfig = ActivityLifecycleTracker.getInstance().settings;
        appDefinition = currentConfig;
        if (currentConfig != null) {
            publishedLanguage = currentConfig.multilangName;
            defaultLanguage = currentConfig.multilangUrl;
        }
    }

    /**
     * Removes any spotlight and reloads the translation data kept in secure storage; nothing is
     * loaded when none is stored.
     */
    @Override
    public void unregister() {
        super.unregister();
        removeHighlight();
        JSONObject languageObj = SecureStorage.getInstance().readJson("TRANSLATION_DATA");
        if (languageObj != null) {
            LanguageTranslator.getInstance().loadTranslations(languageObj);
        }
    }

    /**
     * A visible panel is closed and reported as handled; otherwise the parent decides.
     */
    @Override
    public boolean closeFrameIfOpen() {
        if (previewPanel != null && previewPanel.isShown()) {
            previewPanel.dismiss(true);
            return true;
        }
        return super.closeFrameIfOpen();
    }

    /**
     * Only "Got it" sets sessionFlag, which onEditRequested checks, and then continues to the edit
     * options; the dialog has no other button.
     */
    public final void showCautionDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeValues.alertDialogTheme);
        builder.setTitle("Edit with Caution!");
        builder.setMessage("To avoid conflicts, review this Walk-Thru in the console as you edit.");
        builder.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    host.renderer.sessionFlag = true;
                    dialogInterface.dismiss();
                    showEditOptions(context);
                } catch (Exception e) {
                    Logger.log(6, e.getMessage());
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showDialog(builder);
            }
        });
    }

    /**
     * OK continues to the edit options without setting sessionFlag, so a later edit of an
     * unpublished walkthrough still gets the caution.
     */
    public final void showPublishedWarning(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeValues.alertDialogTheme);
        builder.setTitle("This Walk-Thru is published.");
        builder.setMessage("Any edits you make to it will be available to end users as soon as you save them here.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    dialogInterface.dismiss();
                    showEditOptions(context);
                } catch (Exception e) {
                    Logger.log(6, e.getMessage());
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    dialogInterface.dismiss();
                } catch (Exception e) {
                    Logger.log(6, e.getMessage());
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showDialog(builder);
            }
        });
    }

    /**
     * Detaches the spotlight and clears the field, so a repeat call does nothing.
     */
    public final void removeHighlight() {
        SpotlightView highlight = this.spotlight;
        if (highlight != null) {
            Utils.removeFromParent(highlight);
            this.spotlight = null;
        }
    }

    @Override
    public void onStepFinished(Walkthrough walkthrough, boolean z) {
    }

    @Override
    public void onCellOpened(Integer item) {
        refreshStep = item;
        loadLanguageAndRefresh();
    }

    @Override
    public void onCellClosed(Integer index) {
        onEditRequested();
    }

    @Override
    public void onStepReady(Walkthrough walkthrough) {
    }
}
