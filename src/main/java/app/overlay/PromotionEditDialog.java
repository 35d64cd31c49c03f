/*
 * Names and saves a captured element, screen or walk-thru in power mode, and also saves an edited
 * walk-thru. The first constructor shows a non-cancelable naming dialog chosen by mode (0 to 6);
 * the second builds a mode 5 request and uploads it at once. upload stores json, fromEdit and
 * screenshots, sets screenshotBase and sends according to mode. The reply reaches onLogin or
 * onError here, or CaptureCallback for recaptures, and each of these reads those fields. On
 * success the screenshots upload after one second and this controller is replaced; on failure an
 * error dialog is posted to the main thread.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.ListView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromotionEditDialog extends PowerModeController implements PromotionClient.PowerModeListener {
    /**
     * Images to upload after a save, keyed either by 1-based step number ("1", "2", …) or by step
     * or element id, depending on the flow that reads them.
     */
    public HashMap<String, byte[]> screenshots;
    public PromotionData source;
    /**
     * Selects dialog text, request category and endpoint: 0 element capture, 1 and 5 walk-thru, 2
     * screen, 3 element recapture, 4 screen recapture, 6 smart walk-thru.
     */
    public int mode;
    public Walkthrough promotion;
    public JSONObject data;
    /**
     * True when saving edits to an existing walk-thru. It selects the post-save path in onLogin
     * and stops register from showing the main bubble.
     */
    public boolean fromEdit;
    /**
     * Base URL for image uploads, built in upload from the app URL, account id and app id.
     */
    public String screenshotBase;
    public Endpoints endpoints;

    public PromotionEditDialog(final PowerModeContext host, Object context, String input, final int mode, PromotionData source, HashMap<String, byte[]> screenshots) {
        super(host);
        this.screenshots = new HashMap<>();
        this.endpoints = new Endpoints();
        this.mode = mode;
        this.source = source;
        // Any mode outside 0 to 6 leaves alert null, so no dialog is built or shown.
        SimpleAlert alert = null;
        switch (mode) {
            case 0:
                alert = new SimpleAlert("Element Captured", "Edit the element name");
                break;
            case 1:
                alert = new SimpleAlert("Walk-Thru Recorded", null);
                break;
            case 2:
                alert = new SimpleAlert("Enter your screen name", null);
                break;
            case 3:
                alert = new SimpleAlert("Element Recaptured", "Are you sure you want to save the changes to element?");
                break;
            case 4:
                alert = new SimpleAlert("Screen ReCaptured", "Enter your screen name");
                break;
            case 5:
                alert = new SimpleAlert("Walk-Thru Recorded", null);
                break;
            case 6:
                alert = new SimpleAlert("Smart Walk-Thru Recorded", null);
                break;
        }

        InputRow row = null;
        // Only element modes use the default name. Null becomes empty, and anything over 50
        // characters is cut to its first 50, so a 60-character label keeps 50.
        String defaultText = input;
        if (input == null) {
            defaultText = "";
        } else if (input.length() > 50) {
            defaultText = input.substring(0, 50);
        }
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // With no current activity no input row is made, which also keeps the dialog from being
        // created below.
        if (activity != null) {
            switch (mode) {
                case 0:
                case 3:
                    row = PromotionUtils.createInputView(activity, "Element name", defaultText);
                    break;
                case 2:
                case 4:
                    row = PromotionUtils.createInputView(activity, "Screen Name", null);
                    break;
                case 1:
                case 5:
                case 6:
                    row = PromotionUtils.createInputView(activity, "Walk-Thru name", null);
                    break;
            }
        }

        // Element recapture (mode 3) shows only the confirmation message; the field is built but
        // not placed in the dialog.
        if (alert != null && row != null && mode != 3) {
            alert.builder.setView(row.container);
        }

        if (alert != null) {
            SubmitClickListener saveClick = new SubmitClickListener(this, row, context, mode, source, alert, screenshots);
            // When dialogShown starts false, Add takes the positive button and sets the flag, so
            // Cancel then goes on the negative button.
            if (!alert.dialogShown) {
                alert.dialogShown = true;
                alert.builder.setPositiveButton("Add", saveClick);
            } else {
                alert.builder.setNegativeButton("Add", saveClick);
            }

            SaveDialogCancelListener cancelClick = new SaveDialogCancelListener(this, context, source);
            if (!alert.dialogShown) {
                alert.dialogShown = true;
                alert.builder.setPositiveButton("Cancel", cancelClick);
            } else {
                alert.builder.setNegativeButton("Cancel", cancelClick);
            }
        }

        if (row != null) {
            row.input.addTextChangedListener(new ButtonEnableWatcher(this, alert));
        }

        if (alert != null && row != null) {
            // Read before the dialog exists, so a row opened with no default name starts with Add
            // disabled.
            boolean isEmpty = row.input.getText().toString().isEmpty();

            try {
                alert.dialog = alert.builder.create();
                ListView listView = alert.dialog.getListView();
                if(listView != null) {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(ThemeValues.colorLightGray));
                    listView.setDivider(colorDrawable);
                    listView.setDividerHeight(2);
                }
                // Neither an outside tap nor the back key closes the dialog, so it ends only
                // through Add or Cancel.
                alert.dialog.setCanceledOnTouchOutside(false);
                alert.dialog.setCancelable(false);
                alert.dialog.setOnShowListener(new DialogButtonColorListener(alert));
                Logger.log(3, "getPromotions mSelectAdminDialog");
                alert.dialog.show();

                // the dialog's buttons exist only after show()
                if (isEmpty) {
                    alert.disablePositiveButton();
                }

            } catch (Exception e) {
                Logger.logException(e);
                Logger.log(Log.ERROR, "Error: " + e.getMessage());
            }

            if (alert.dialog != null) {
                tagDialogView(alert.dialog);
            }
        }

    }

    /**
     * Fills the user data JSON with the save fields for a mode. For example, mode 4 with context
     * "42" gives _id 42, category "view", value set to the current view name, type 1 and
     * client_ctx "42". Mode 6 gives category "walkthrough", type 3 and convertToSWT true. When
     * forByKey is true, client_ctx is left out. An exception is logged and the JSON is returned
     * with only the keys set before it.
     */
    public final JSONObject buildCaptureJson(boolean forByKey, String title, String name, int mode, Object context, PromotionData eventData) {
        JSONObject json = UserData.getInstance().toJson();
        try {

            String type = "";
            switch (mode) {
                case 1:
                case 5:
                case 6:
                    type = "walkthrough";

                    break;
                case 0:
                case 3:
                    if (eventData != null && eventData.content != null) {
                        json.put("is_hybrid", eventData.content.hasWebElemDesc());
                    }
                    if (eventData != null && eventData.id != null) {
                        // eventData.id must be a numeric string. A parse failure jumps to the
                        // catch, leaving name, value and category unset.
                        json.put("_id", Long.valueOf(eventData.id));
                    }
                    type = "element";

                    break;
                case 2:
                case 4:
                    if (context != null) {
                        json.put("_id", Long.valueOf(String.valueOf(context)));
                    }
                    type = "view";
                    // For screens, the passed name is replaced by the app's current view name.
                    name = AppContext.getInstance().getCurrentView();

                    break;

            }

            json.put("name", title);
            json.put("value", name);
            json.put("category", type);

            // Only modes 1 and 6 get type 3; mode 5 and the rest get type 1.
            if (mode == 1 || mode == 6) {
                json.put("type", 3);
                json.put("convertToSWT", mode == 6);
            } else {
                json.put("type", 1);
            }

            if (context != null && !forByKey) {
                json.put("client_ctx", context);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "ReportCaptureResults() json exception. message: %s", e.getMessage());
        }
        return json;
    }

    /**
     * Stores the request and images for the reply handlers, then sends according to mode. Modes 0,
     * 1, 2 and 6 POST to the capture URL; 3 and 4 PUT to that record; 5 PUTs to the promotions
     * form of the URL. Nothing is sent on a null host or json, nor on a null capture URL, but in
     * that last case the display callback has already changed.
     */
    public final void upload(JSONObject json, boolean fromEdit, HashMap<String, byte[]> screenshots) {
        if (host == null || json == null) return;

        setDisplayCallback(new BubbleVisibilityState());

        this.data = json;
        this.fromEdit = fromEdit;
        this.screenshots = screenshots;

        // Read later by onLogin and ElementSaveTask to build each image URL.
        this.screenshotBase = this.endpoints.appUrl + "private/screenshot/account/" + host.renderer.accountId + "/apps/" + host.renderer.appId;
        PromotionClient promotioncClient = new PromotionClient();

        String endpoint = host.renderer.captureUrl;
        if (endpoint == null) return;
        switch (mode) {
            case 0:
            case 6:
            case 1:
            case 2:
                AppContext.getInstance().api.post(json, endpoint, false, new CaptureResultCallback(promotioncClient, this));
                break;
            case 3:
            case 4:
                try {
                    // Inserts the record id into the path, so "…/segmentations?q" with _id 42
                    // becomes "…/segmentations/42?q", and sets force to true. A failure here is
                    // ignored and the PUT still goes out.
                    endpoint = endpoint.replace("segmentations?", "segmentations/" + json.optString("_id") + "?");
                    json.put("force", true);
                } catch (Exception ignore) {
                }
                // Recaptures get their reply through CaptureCallback instead of this dialog's
                // listener.
                AppContext.getInstance().api.put(json, endpoint, new ReCaptureResultHandler(promotioncClient, new CaptureCallback(this, promotioncClient)));
                break;
            case 5:
                endpoint = endpoint.replace("segmentations", "promotions");
                AppContext.getInstance().api.put(json, endpoint, new PromotionCaptureResultCallback(promotioncClient, this));
                break;
        }
    }

    /**
     * Saves edits to an existing walk-thru with no dialog: mode is fixed at 5 and upload runs with
     * fromEdit true. The value is PromotionUtils.crc32 of the content JSON. Building with mode 1
     * and forByKey true gives category walkthrough, type 3, convertToSWT false and no client_ctx.
     */
    public PromotionEditDialog(final PowerModeContext host, String title, long id, Walkthrough promotion, HashMap<String, byte[]> screenshots) {
        super(host);
        this.screenshots = new HashMap<>();
        this.endpoints = new Endpoints();
        this.promotion = promotion;
        this.mode = 5;
        JSONObject contentJson = new JSONObject();
        // If toJsonWithSteps throws, contentJson keeps the plain toJson result; if toJson throws,
        // it stays an empty object.
        try {
            contentJson = promotion.toJson();
            if (promotion.steps != null || promotion.stepsById != null) {
                contentJson = promotion.toJsonWithSteps();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "JSONException: " + e.getMessage());
        }
        JSONObject json = buildCaptureJson(true, title, PromotionUtils.crc32(contentJson.toString()), 1, null, null);
        try {
            json.put("_id", id);
            json.put("context", promotion.contextJson);
            // Content is sent as Base64 of its UTF-8 bytes with NO_WRAP, so the string has no line
            // breaks.
            json.put("content", Base64.encodeToString(contentJson.toString().getBytes("UTF-8"), Base64.NO_WRAP));
            upload(json, true, screenshots);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Save WT edits exception. message: %s", e.getMessage());
        }
    }

    /**
     * Switches the overlay back to the main bubble, then shows an error with a single ok button
     * handled by ControllerReplaceClickListener. A current activity is needed for the builder.
     */
    public static void showRestrictedErrorDialog(final PromotionEditDialog mEditDialog) {
        mEditDialog.setDisplayCallback(new MainBubbleRenderer());
        AlertDialog.Builder promotionErrorBuilder
                = new AlertDialog.Builder(ActivityLifecycleTracker.getInstance().getCurrentActivity(), ThemeValues.alertDialogTheme);
        promotionErrorBuilder.setTitle("Failed to save changes");
        promotionErrorBuilder.setMessage("Your account settings don't allow making changes to an element used in an active Segment. \n\nRemove the element from all active segments to edit it.");
        promotionErrorBuilder.setNegativeButton("ok", new ControllerReplaceClickListener(mEditDialog));
        mEditDialog.showStyledDialog(promotionErrorBuilder, null, null, Color.BLACK);
    }

    /**
     * Same setup as the restricted dialog, but it offers retry through RetryClickListener and
     * cancel through CancelPmClickListener.
     */
    public static void showNetworkErrorDialog(final PromotionEditDialog mEditDialog) {
        mEditDialog.setDisplayCallback(new MainBubbleRenderer());
        AlertDialog.Builder promotionErrorBuilder
                = new AlertDialog.Builder(ActivityLifecycleTracker.getInstance().getCurrentActivity(), ThemeValues.alertDialogTheme);
        promotionErrorBuilder.setTitle("Failed to save changes");
        promotionErrorBuilder.setMessage("Check your internet connection and try again");
        promotionErrorBuilder.setPositiveButton("retry", new RetryClickListener(mEditDialog));
        promotionErrorBuilder.setNegativeButton("cancel", new CancelPmClickListener(mEditDialog));
        mEditDialog.showStyledDialog(promotionErrorBuilder, null, null, Color.BLACK);
    }

    @Override
    public void register() {
        super.register();
        // Edit saves (fromEdit) leave the display as it is; other flows show the main bubble on
        // register.
        if (!fromEdit) setDisplayCallback(new MainBubbleRenderer());
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public void onError(Error error) {
        // Same mapping as CaptureCallback.onError: 403 is ignored, "101" shows the restricted
        // dialog, and anything else shows the network dialog. Each is posted to the main looper so
        // the dialog is built on the UI thread.
        if (((error == null || error.getMessage() == null) || (Integer.parseInt(error.getMessage()) != 403))) {
            if (error != null && error.getMessage() != null && error.getMessage().equals("101")) {
                new Handler(android.os.Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        showRestrictedErrorDialog(PromotionEditDialog.this);
                    }
                });
            } else {
                new Handler(android.os.Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        showNetworkErrorDialog(PromotionEditDialog.this);
                    }
                });
            }
        }
    }

    @Override
    public void onLogin(final JSONObject response) {
        // A null reply does nothing and leaves the display set by upload.
        if (response == null) return;
        final PromotionClient promotionClient = new PromotionClient();
        new Handler(android.os.Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                // The display changes only while this controller is still attached.
                if (isAttached()) {
                    if (!fromEdit) {
                        setDisplayCallback(new MessageBubbleStep());
                    } else {
                        setDisplayCallback(new MainBubbleVisibleAction());
                    }
                }
            }
        });
        // Both tasks go to the main looper, so the image uploads and the controller swap run one
        // second after the display change above.
        final int SHOW_IMAGES_DELAY = 1000;
        new Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!fromEdit) {
                        if (screenshots != null && !screenshots.isEmpty()) {
                            String promotionId;
                            // Smart walk-thru: parses the first data item and, if it is a smart
                            // walk-thru, uploads one image per step. Key "1" goes with the first
                            // step, "2" with the second, and so on, under
                            // /promotion/<id>/step/<step uuid>.
                            if (mode == 6) {
                                WMPromotionObject obj = PromotionClient.createPromotion((JSONObject) response.optJSONArray("data").get(0));
                                if (obj != null && obj.isSwt()) {
                                    int stepind = 1;
                                    for (TourStep step : ((Walkthrough) obj).steps) {
                                        promotionClient.uploadBitmap(
                                                screenshotBase + "/promotion/" + obj.promotionId + "/step/" + step.stepUuid.toString(),
                                                screenshots.get(Integer.toString(stepind++)),
                                                step.stepUuid.toString(),
                                                host.renderer.getSessionId(),
                                                host.renderer.token
                                        );
                                    }
                                }
                            } else if (mode == 0) {
                                // Element capture: the new record's _id from the first data item
                                // names the single image, stored under key "1".
                                promotionId = Long.toString(((JSONObject) response.optJSONArray("data").get(0)).optLong("_id"));
                                if (screenshots !=null && !screenshots.isEmpty()) {
                                    promotionClient.uploadBitmap(
                                            screenshotBase + "/element/" + promotionId,
                                            screenshots.get("1"),
                                            promotionId,
                                            host.renderer.getSessionId(),
                                            host.renderer.token
                                    );
                                }
                            }
                        }
                        // Non-edit saves then go back to the power-mode menu.
                        replaceController(new PowerModeMenuController(host));
                    } else if (response != null){
                        // Edit save: the returned walk-thru has its step images uploaded keyed by
                        // step, replaces its copy in TourRegistry, and becomes the shown promotion
                        // at its current index.
                        WMPromotionObject promotion = PromotionClient.createPromotion((JSONObject) response.optJSONArray("data").get(0));
                        if (promotion instanceof Walkthrough) {
                            // upload screens
                            if (screenshots != null && !screenshots.isEmpty()) {
                                for (String step : screenshots.keySet()) {
                                    promotionClient.uploadBitmap(
                                            screenshotBase + "/promotion/" + promotion.promotionId + "/step/" + step,
                                            screenshots.get(step),
                                            step,
                                            host.renderer.getSessionId(),
                                            host.renderer.token
                                    );
                                }
                            }
                            TourRegistry.getInstance().replaceById(promotion);

                            PromotionEditDialog.this.promotion = (Walkthrough) promotion;
                            replaceController(new PromotionsScreen(host, (Walkthrough) promotion, ((Walkthrough) promotion).currentIndex));
                        }
                    } else if (promotion != null) {
                        promotion.clearEditedSteps();
                        replaceController(new PromotionsScreen(host, promotion, promotion.currentIndex));
                    }
                } catch (Exception e) {
                    // Any failure, including a reply with no data array, is only logged and leaves
                    // this controller in place.
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        }, SHOW_IMAGES_DELAY);
    }

    /**
     * Sends a pm_action analytics event for the dialog's mode. Modes 3 and 4 report their
     * recapture action whatever isSave is; mode 5 and unknown modes send nothing. For example,
     * mode 1 cancelled with a 4-item JSONArray context sends cancel_capture_wt with num_of_steps
     * 4.
     */
    public static void reportAction(PromotionEditDialog controller, Object context, boolean isSave) {
        try {
            JSONObject json = new JSONObject();
            switch (controller.mode) {
                case 0:
                    json.put("action", isSave ? "save_element" : "cancel_capture_element");
                    break;
                case 2:
                    json.put("action", isSave ? "save_screen" : "cancel_capture_screen");
                    break;
                case 4:
                    json.put("action", "recapture_screen");
                    break;
                case 3:
                    json.put("action", "recapture_element");
                    break;
                case 6:
                case 1:
                    json.put("action", isSave ? "save_wt" : "cancel_capture_wt");
                    if (context instanceof JSONArray) {
                        json.put("num_of_steps", ((JSONArray) context).length());
                    }
                    break;
                default:
                    return;
            }
            Analytics.getInstance().track("pm_action", controller.host, json);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
