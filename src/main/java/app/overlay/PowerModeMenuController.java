/*
 * Drives the power-mode menu: hide() shows a menu bar when online or a basic list dialog
 * otherwise, onEvent handles asset sync, log upload, configuration changes and the promotions
 * activity closing, and the load and capture methods start the campaign, screen and capture flows.
 * A chosen capture option, received screens, the delayed asset sync and opening the promotions
 * activity all pass a new controller to replaceController. Campaign results return through
 * CampaignLoadListener, whose tasks call back into the static showMessageDialog and
 * openPromotionsActivity.
 */
package app.overlay;

import android.view.View;
import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.helpers.CommonHelpers;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Switches the bubble renderer between a hidden state while the menu bar is up and
 * MainBubbleRenderer after onDismissed.
 */
public class PowerModeMenuController extends PowerModeController implements BroadcastHub.EventListener, PowerModeMenu.PowerModeListener {
    /**
     * Null when no activity was current at construction; hide() creates it on demand, and a
     * configuration change rebuilds it only if one already exists.
     */
    public TourBarView menuView;

    public PowerModeMenuController(PowerModeContext h) {
        super(h);

        Activity a = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (a == null) return;
        boolean canEdit = host.renderer.canEditContent();
        menuView = new PowerModeMenu(a, this, canEdit);
    }

    /**
     * Shows a menu rather than hiding anything: nothing happens with no current activity or while
     * the promotions activity is in front, otherwise the online bar or the offline dialog appears.
     */
    @Override
    public void hide() {
        Activity a = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (a == null) return;
        if (a instanceof WMPromotionsActivity) return; // nothing while the promotions activity is in front
        if (isOnline()) {
            // show power-mode menu bar
            setDisplayCallback(BubbleStateFactory.createHidden());
            if (menuView == null) {
                boolean canEdit = host.renderer.canEditContent();
                menuView = new PowerModeMenu(a, this, canEdit);
            }
            menuView.show();
        } else {
            // fall back to basic menu
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(a, ThemeValues.alertDialogTheme);
                builder.setTitle("What would you like to do?");
                // The listener receives the clicked position, 0 for Capture through 5 for Exit
                // Power Mode, so reordering this array changes which action each row runs.
                builder.setItems(new String[]{"Capture", "Preview", "Simulate", "Captured Items", "App Info", "Exit Power Mode"}, new AdminActionListener(this, a));
                builder.setNegativeButton("Cancel", new PmMenuCancelListener(this));
                showStyledDialog(builder, null, null, Color.BLACK);
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.toString());
            }
        }
    }

    @Override
    public void onDismissed() {
        setDisplayCallback(new MainBubbleRenderer());
    }

    @Override
    public void onEvent(String channel, Bundle data) {
        super.onEvent(channel, data);
        switch (channel) {
            case "walkme.sdk.KEY_SYNC_APP":
                // The analytics action is sent at once, while the reload waits 1000 ms on the main
                // thread.
                sendPmAction("sync_app_assets");
                try {
                    // reload app assets
                    Handler sync = new Handler(Looper.getMainLooper());
                    sync.postDelayed(new Runnable() { // reload after 1 sec
                        @Override
                        public void run() {
                            // A null integration URL becomes an empty string before the new
                            // IntegrationComponent replaces this controller.
                            String url = host.renderer.integrationUrl;
                            if (url == null)
                                url = "";
                            IntegrationComponent ai = new IntegrationComponent(host, url, null);
                            replaceController(ai);
                        }
                    }, 1000);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                break;
            case "walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE":
                try {
                    JSONObject data1 = new JSONObject();
                    // Closing the promotions activity is only recorded as a close_app_info action;
                    // no controller changes here.
                    data1.put("action", "close_app_info");
                    Analytics.getInstance().track("pm_action", host, data1);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                break;
            case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED":
                // With no existing bar nothing is rebuilt, leaving hide() to create one later in
                // whatever activity is then current.
                if (menuView != null) {
                    // re-create power-mode menu bar for new context:
                    try {
                        Activity a = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                        if (a != null) {
                            boolean canEdit = host.renderer.canEditContent();
                            menuView = new PowerModeMenu(a, this, canEdit);
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.getMessage());
                    }
                }
                break;
            case "walkme.sdk.KEY_SEND_LOGS":
                sendPmAction("send_logs");
                try {
                    String url = host.renderer.appUrl;
                    if (url == null) {
                        Logger.log(Log.ERROR, "No appUrl!");
                        // This return leaves onEvent entirely, so no upload starts.
                        return;
                    }
                    // An appUrl ending in ${ROUTE} with token t and a user field city=New York
                    // gives ...logs?auth=t&city=New+York; values are URL-encoded as UTF-8 while
                    // keys are appended as they are.
                    StringBuilder sb = new StringBuilder(String.format("%s?auth=%s", url.replace("${ROUTE}", "logs"), host.renderer.token));
                    JSONObject up = UserData.getInstance().toJson();
                    Iterator<String> keys = up.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        sb.append(String.format("&%s=%s", key, URLEncoder.encode(up.get(key).toString(), "utf-8")));
                    }
                    List<String> formKeys = new ArrayList<>();
                    List<String> formValues = new ArrayList<>();
                    Map<String, String> formFiles = new HashMap<>();
                    String logsUrl = sb.toString();
                    File file = Logger.copyLogFile();
                    String sessionId = host.renderer.getSessionId();
                    String token = host.renderer.token;
                    if (logsUrl != null && file != null) {
                        Endpoints client = AppContext.getInstance().getApi();
                        // The upload runs on its own thread, so the event handler returns before
                        // the network work finishes.
                        new Thread(new LogUploader(client, logsUrl, sessionId, token, file)).start();
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("Error on sending logs ")));
                }
                break;
        }
    }

    @Override
    public void register() {
        super.register();
        try {
            if (getPresenter() == null)
                return;
            // From here on bubble clicks reach this controller, and the normal bubble renderer is
            // restored.
            host.getOverlay().bubbleClickListener = this;
            setDisplayCallback(new MainBubbleRenderer());
            // reset caches:
            TourRegistry.getInstance().elements = null;
            ElementStateManager manager = ElementStateManager.getInstance();
            manager.tracking = false;
            View highlighter = manager.highlighter;
            if (highlighter != null) {
                Utils.removeFromParent(highlighter);
            }
            manager.trackedView = null;
            // prepare icons:
            ImageCache.getInstance().loadImage(ImagePaths.airplaneBluePath, null);
            ImageCache.getInstance().loadImage(ImagePaths.airplaneWhitePath, null);
            ImageCache.getInstance().loadImage(ImagePaths.searchIconPath, null);
            ImageCache.getInstance().loadImage(ImagePaths.arrowBackPath, null);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Starts two independent requests with the same session and token: the promotions result goes
     * to CampaignLoadListener carrying action, and the labels result is stored in
     * TourRegistry.pendingListeners. Nothing orders the two replies, and onNoLabels leaves any
     * earlier labels in place. With no host nothing is requested.
     */
    public final void loadCampaigns(int action) {
        if (host == null) return;
        PromotionClient pc = new PromotionClient();
        pc.getPromotions(null, host.renderer.getSessionId(), host.renderer.token, new CampaignLoadListener(this, action));
        pc.getCampaignLabels(host.renderer.getSessionId(), host.renderer.token, new PromotionClient.LabelsListener() {
            @Override
            public void onLabels(ArrayList<NamedColor> labels) {
                TourRegistry.getInstance().pendingListeners = labels;
            }

            @Override
            public void onNoLabels() {
            }
        });
    }

    /**
     * Builds a four-option capture dialog; a click is matched by the option's text rather than its
     * position, so each string added to options must equal a case label below or the click only
     * closes the dialog.
     */
    public final void showCaptureDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeValues.alertDialogTheme);
        builder.setTitle("Capture");
        final List<String> options = new ArrayList<>();
        options.add("Capture Screen");
        options.add("Capture Element");
        ActivityLifecycleTracker.getInstance();
        options.add("Capture Walk-Thru");
        options.add("Capture Smart Walk-Thru");
        String[] optsArray = new String[options.size()];
        options.toArray(optsArray);
        builder.setItems(optsArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                    // The dialog is already dismissed here, so a missing host still closes it
                    // without starting a capture.
                    if (host == null) return;
                    String id = options.get(which);

                    PowerModeController nc;
                    switch (id) {
                        case "Capture Screen": //Capture screen
                            sendPmAction("capture_screen");
                            nc = new PromotionEditDialog(host, null, null, 2, null, null);
                            break;
                        case "Capture Element": //Capture element:
                            sendPmAction("capture_element");
                            nc = new CaptureController(host);
                            break;
                        case "Capture Walk-Thru":
                            //Capture Walk-Thru
                            sendPmAction("capture_wt");
                            nc = new WalkthroughCaptureController(host, false);
                            break;
                        // Both walk-thru kinds report "capture_wt"; only the boolean passed to
                        // WalkthroughCaptureController tells them apart.
                        case "Capture Smart Walk-Thru":
                            //Capture Smart Walk-Thru
                            sendPmAction("capture_wt");
                            nc = new WalkthroughCaptureController(host, true);
                            break;
                        default:
                            return;
                    }
                    replaceController(nc);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        });
        // Cancelling records cancel_pm_menu with origin capture_type; the dismiss comes after the
        // try, so a tracking failure still closes the dialog.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("action", "cancel_pm_menu");
                    data.put("origin", "capture_type");
                    Analytics.getInstance().track("pm_action", host, data);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                dialog.dismiss();
            }
        });
        showStyledDialog(builder, null, null, Color.BLACK);
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public boolean closeFrameIfOpen() {
        // An open menu bar consumes the close request and is dismissed with true; otherwise the
        // base class decides.
        if (menuView != null && menuView.isShown()) {
            menuView.dismiss(true);
            return true;
        }
        return super.closeFrameIfOpen();
    }

    /**
     * Sends {"action": action} under the pm_action event; any failure is logged and never reaches
     * the caller.
     */
    public final void sendPmAction(String action) {
        try {
            JSONObject data = new JSONObject();
            data.put("action", action);
            Analytics.getInstance().track("pm_action", host, data);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Requests screen data by app id rather than session id; errors behave as in
     * CampaignLoadListener, with a 403 message producing no dialog, and success replaces this
     * controller with a ScreenCapturePresenter built from the returned elements and screens.
     */
    public final void loadElementsAndScreens() {
        if (host == null) return;
        PromotionClient pc = new PromotionClient();
        pc.getScreens(host.renderer.appId, host.renderer.token, new PromotionClient.ScreensListener() {
            @Override
            public void onError(Error e) {
                if (e == null || e.getMessage() == null || Integer.parseInt(e.getMessage()) != 403) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            showMessageDialog(PowerModeMenuController.this, "Failed to get elements and screens list");
                        }
                    });
                }
            }

            @Override
            public void onScreens(List<PromotionData> elements, List<NamedValues> screens) {
                replaceController(new ScreenCapturePresenter(host, elements, screens));
            }
        });
    }

    /**
     * Called by LoadErrorTask and the screens listener to show a titled message with one OK button
     * on the current activity; any exception while building or showing it is only logged.
     */
    public static void showMessageDialog(PowerModeMenuController c, String message) {
        try {
            Activity a = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(a, ThemeValues.alertDialogTheme);
            builder.setTitle(message);
            builder.setNegativeButton("OK", new DismissClickListener2(c));
            c.showStyledDialog(builder, null, null, Color.BLACK);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Does nothing with no current activity; otherwise starts the promotions activity, passing
     * action as activity_state and the renderer's edit permission as is_allow_to_edit, then
     * replaces this controller with a PromotionsScreen.
     */
    public static void openPromotionsActivity(PowerModeMenuController c, int action) {
        Context context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (context != null) {
            boolean canEdit = c.host.renderer.canEditContent();
            Intent intent = new Intent(context, WMPromotionsActivity.class);
            intent.putExtra("activity_state", action);
            intent.putExtra("is_allow_to_edit", canEdit);
            context.startActivity(intent);
            c.replaceController(new PromotionsScreen(c.host));
        }
    }
}
