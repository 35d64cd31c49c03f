/*
 * Runs the power mode controller used while simulating campaigns. A segmentation error event is
 * shown in an alert dialog, and a goal reached event whose name is among the stored goal names is
 * shown by a toast task; both are posted to the main thread. Every touch goes to a hold detector,
 * and a long press swaps this controller for a login presenter. A static helper clears the
 * promotions and all stored simulate data.
 */
package app.overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import app.helpers.CommonHelpers;

import java.util.HashMap;

public class SimulateController extends PowerModeController implements TouchHoldDetector.LongPressListener {

    public SimulateController(PowerModeContext presenter) {
        super(presenter);
        try {
            // If loading fails, goalNames stays null and every goal reached event is then ignored.
            goalNames = PromotionStorage.getInstance().getPowerModeGoalNames();
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public HashMap<Long, String> goalNames;
    public TouchHoldDetector eventBus = new TouchHoldDetector(this);

    @Override
    public void onLongPress() {
        // The new login presenter is bound to the same host as this controller.
        replaceController(new LoginPresenter(host));
    }


    /**
     * Clears the loaded promotions, the preferences file named after the stored simulate device
     * id, and the stored simulate keys and goals.
     */
    public static void clearSimulateData(SimulateController simulateController) {
        PromotionStorage storage;

        PromotionCatalog manager = PromotionManager.instance.promotions;
        if (manager != null) {
            manager.clearPromotions();
        }

        // The preferences file is wiped only when a device id is stored and non-empty.
        String value = PromotionStorage.getInstance().getStringValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID");
        if (value != null) {
            storage = PromotionStorage.getInstance();
            if (!TextUtils.isEmpty(storage.getStringValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID"))) {
                try {
                    Application application = WalkMeSdk.getApplication();
                    if (application != null) {
                        // The stored device id is the preferences file name. apply writes the
                        // cleared file asynchronously.
                        SharedPreferences prefs = application.getSharedPreferences(storage.getStringValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID"), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.clear();
                        editor.apply();

                        storage.ensureUserId();
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to clean simulate sp ")));
                }
            }
        }
        // These removals run even when no device id was stored or the cleanup above failed.
        PromotionStorage.getInstance().removeValue("WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID");
        PromotionStorage.getInstance().removeValue("WalkMeUser", "POWER_MODE_SIMULATE_PROMOTIONS");
        PromotionStorage.getInstance().removeValue("WalkMeUser", "POWER_MODE_SIMULATE_GOALS_IDS");
        PromotionStorage.getInstance().clearSimulateGoals();
    }


    @Override
    public void onEvent(String eventType, Bundle data) {
        // The base handling always runs first, and only the two simulate event types get extra
        // handling here.
        super.onEvent(eventType, data);
        if ("walkme.sdk.BUS_KEY_SIMULATE_ERROR_MESSAGE".equals(eventType)) {
            String message = data.getString("message");
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            AlertDialog.Builder userIdEditDialog = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
            userIdEditDialog.setTitle("Campaign Segmentation Failed");
            userIdEditDialog.setMessage(message);
            userIdEditDialog.setPositiveButton("OK", new DismissDialogListener(this));
            Logger.log(Log.DEBUG, "### simulate dialog show");
            // The dialog is built on the calling thread but shown from a task posted to the main
            // looper, whatever thread delivered the event.
            new Handler(Looper.getMainLooper()).post(new SimulateDialogShowTask(this, userIdEditDialog));

        } else if ("walkme.sdk.BUS_KEY_SIMULATE_GOAL_REACHED_MESSAGE".equals(eventType)) {

            String goalName = data.getString("goalName");
            // A toast appears only for a non-empty name that equals one of the map's values; the
            // ids used as keys are not compared.
            if (!TextUtils.isEmpty(goalName) && (goalNames != null && goalNames.containsValue(goalName))) {
                new Handler(Looper.getMainLooper()).post(new GoalToast(this, goalName));
            }
        }
    }


    @Override
    public void register() {
        super.register();
        if (getPresenter() != null) {
            // Bubble clicks are routed here and the main bubble style is applied only while a
            // presenter is available.
            host.getOverlay().bubbleClickListener = this;
            setDisplayCallback(new MainBubbleStyle());
        }
    }


    @Override
    public void unregister() {
        super.unregister();
    }


    @Override
    public void hide() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
        builder.setTitle("Simulate");
        // Instead of hiding, a menu offers stop simulating or exit power mode, handled by item
        // index; Cancel closes it.
        builder.setItems(new String[]{"Stop simulate", "Exit Power Mode"}, new AdminDialogClickListener(this));
        builder.setNegativeButton("Cancel", new CloseClickListener(this));

        showStyledDialog(builder, null, null, Color.BLACK);
    }

    @Override
    public void onMotionEvent(MotionEvent event) {
        // Each touch is forwarded so the hold detector can spot a long press.
        eventBus.onDispatchTouch(event);
    }

}
