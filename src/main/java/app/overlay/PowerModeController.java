/*
 * Abstract base for the power-mode controllers that take turns as the state manager's active
 * adapter. The constructor subscribes the controller to the broadcast hub's events. register and
 * unregister manage its entry in the touch listener registry, and replaceController moves that
 * entry from the current adapter to the next one. Dialogs go through showStyledDialog, which
 * styles, shows and tags them. The dialog field and the ignoreDismiss flag are shared between
 * tagDialogView's listeners and onEvent, so a configuration change can re-show the same dialog
 * without losing track of it. handleLinkedPromotions, exitPowerMode and the token-expiry events
 * all end by resetting promotion state and swapping in another controller.
 */
package app.overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

public abstract class PowerModeController implements BroadcastHub.EventListener, ListenerRegistry.TouchListener, Overlay {

    /**
     * Dialog currently tracked by this controller; set when a dialog is shown and cleared by its
     * dismiss or cancel listener.
     */
    public AlertDialog dialog;
    public PowerModeContext host;

    /**
     * Set just before a configuration-change dismiss so the dismiss listener keeps the dialog
     * field; that listener is the only place it is reset to false.
     */
    public boolean ignoreDismiss = false;
    public View view;

    public PowerModeController(PowerModeContext host) {
        this.host = host;
        // Subscribes to the hub as soon as the object is built, while touch-listener registration
        // waits for register(); so a controller built for replaceController already gets bus
        // events before it becomes the adapter.
        BroadcastHub.instance.register(
                this,
                "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED",
                "walkme.sdk.BUS_KEY_PROMOTION_CHOSEN",
                "walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE",
                "walkme.sdk.BUS_KEY_SIMULATE_ERROR_MESSAGE",
                "walkme.sdk.KEY_SHOUTOUT_STARTED",
                "walkme.sdk.BUS_KEY_RECAPTURE_SCREEN_CHOSEN",
                "walkme.sdk.BUS_KEY_SHOW_ELEMENT_CHOSEN",
                "BUS_KEY_TOKEN_EXPIRED",
                "walkme.sdk.BUS_KEY_SIMULATE_GOAL_REACHED_MESSAGE",
                "walkme.sdk.KEY_SEND_LOGS",
                "walkme.sdk.DATA_FETCHED",
                "walkme.sdk.KEY_SYNC_APP",
                "walkme.sdk.IS_APP_FOREGROUND",
                "BUS_KEY_TOKEN_EXPIRED_WITH_RE_LOGIN");
    }

    /**
     * Swaps only when host is set and the state already has an adapter; otherwise nothing changes.
     * The old controller is unregistered from both the touch registry and the hub before the new
     * one joins the touch registry, and only then becomes state.adapter.
     */
    public void replaceController(PowerModeController presenter) {
        try {
            if (host != null) {
                StateManager state = host.host;
                PowerModeController current = state.adapter;
                if (current != null) {
                    current.unregister();
                    presenter.register();
                    state.adapter = presenter;
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("")));
        }
    }

    public void showDialog(AlertDialog.Builder builder) {
        // Plain styling path: with a null subtitle no custom title is built, so the builder's own
        // title and message are shown.
        showStyledDialog(builder, null, null, Color.BLACK);
    }

    public void showStyledDialog(AlertDialog.Builder builder,
                                 String subtitle, String message, int colorOfTitle) {
        AlertDialog.Builder alertDialog = builder;
        try {
            // Only one dialog is shown at a time: a visible previous dialog is dismissed before
            // the new one is created.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            final String title = subtitle;//shown as the big title
            final String mainMessage = message;//shown in smaller text below the title
            final int color = colorOfTitle;//color of the big title (if exists)

            // This local shadows the field; the field is set to it in onShow and again in
            // tagDialogView.
            final AlertDialog dialog = alertDialog.create();
            ListView listView = dialog.getListView();
            if (listView != null) {
                try {
                    // Direction setters can throw on some platform levels; any Throwable is logged
                    // and styling continues.
                    listView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    listView.setTextDirection(View.TEXT_DIRECTION_LTR);
                } catch (Throwable t) {
                    Logger.log(Log.ERROR, "" + t.getMessage());
                }

                listView.setDivider(new ColorDrawable(Color.parseColor(ThemeValues.colorLightGray)));
                listView.setDividerHeight(2);
            }

            // The dialog can only be closed through its buttons, not by a back press or a touch
            // outside it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            //Change the buttons color. Access the buttons from the onShow listener
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    PowerModeController.this.dialog = dialog;
                    // Buttons exist only once the dialog is shown, so their colours are set in
                    // onShow instead of right after create().
                    final Button negBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    if (negBtn != null) {
                        negBtn.setTextColor(Color.parseColor(ThemeValues.colorTextGray));
                    }

                    Button posBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    if (posBtn != null) {
                        posBtn.setTextColor(Color.parseColor(ThemeValues.colorPrimary));
                    }
                }
            });

            // The custom title is built only for a non-empty subtitle; message is used only inside
            // that title, so a message without a subtitle is not shown.
            if (!TextUtils.isEmpty(title)) {
                // Custom title: a bold title with an optional smaller line below it
                LinearLayout titleLayout = new LinearLayout(
                        ActivityLifecycleTracker.getInstance().getCurrentActivity());
                try {
                    titleLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    titleLayout.setTextDirection(View.TEXT_DIRECTION_LTR);
                } catch (Throwable t) {
                    Logger.log(Log.ERROR, "" + t.getMessage());
                }

                int padding = Utils.dpToPixels(5);
                titleLayout.setPadding(padding, padding, padding, padding);
                titleLayout.setOrientation(LinearLayout.VERTICAL);

                LinearLayout messageLayout = new LinearLayout(
                        ActivityLifecycleTracker.getInstance().getCurrentActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = Utils.dpToPixels(5);
                // Left margin is 10 dp and the other three sides 5 dp.
                layoutParams.setMargins(Utils.dpToPixels(10), margin, margin, margin);
                messageLayout.setLayoutParams(layoutParams);
                messageLayout.setOrientation(LinearLayout.VERTICAL);

                TextView bigTitle = new TextView(ActivityLifecycleTracker.getInstance().getCurrentActivity());
                bigTitle.setTextSize(20);
                bigTitle.setLineSpacing(1, 1);
                bigTitle.setText(title);
                bigTitle.setTypeface(null, Typeface.BOLD);
                bigTitle.setTextColor(color);
                messageLayout.addView(bigTitle);

                if (!TextUtils.isEmpty(mainMessage)) {
                    TextView smallTitle = new TextView(ActivityLifecycleTracker.getInstance().getCurrentActivity());
                    smallTitle.setTextSize(18);
                    smallTitle.setLineSpacing(1, 1);
                    smallTitle.setText(mainMessage);
                    messageLayout.addView(smallTitle);
                }

                titleLayout.addView(messageLayout);

                dialog.setCustomTitle(titleLayout);
            }

            // tagDialogView runs after show() so the window's decor view can already exist when it
            // is tagged.
            dialog.show();
            tagDialogView(dialog);
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("setDialogStyle ")));
        }
    }

    /**
     * Forces left-to-right direction on every TextView under the given view
     * and turns white text black.
     */
    public final void fixTextViews(View root) {
        if (root instanceof TextView) {
            try {
                TextView textView = (TextView) root;
                // Only an exact opaque white is changed; other light colours keep their colour.
                if (textView.getCurrentTextColor() == Color.WHITE) {
                    textView.setTextColor(Color.BLACK);
                }
                textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                textView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } catch (Throwable e) {
                Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("").append(e.getMessage()).toString());
            }
        } else if (root instanceof ViewGroup) {
            // Depth-first walk through every descendant; Buttons and other TextView subclasses are
            // also handled by the branch above.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View childView = ((ViewGroup) root).getChildAt(i);
                fixTextViews(childView);
            }
        }
    }

    public void unregister() {
        ListenerRegistry.getInstance().removeListener(this);
        BroadcastHub.instance.unregister(this);
        // Overlay callbacks are cleared only while the host has an overlay, because getOverlay is
        // dereferenced here.
        if (host != null && isAttached()) {
            host.getOverlay().bubbleClickListener = null;
            host.getOverlay().setPreciseCaptureListener2(null);
        }
    }

    @Override
    public void onMotionEvent(MotionEvent event) { }

    public void handleLinkedPromotions(JSONObject canvas) {
        try {
            if (host != null && canvas != null) {
                // The canvas is parsed before the promotion list is cleared and stored simulation
                // values are removed.
                host.renderer.parseSession(canvas);
            }

            WalkMeSdk.handleDebugFlag(1739);
            PromotionCatalog promotionManager = PromotionManager.instance.promotions;
            if (promotionManager != null) {
                promotionManager.clearPromotions();
            }

            PromotionStorage storage = PromotionStorage.getInstance();
            // Removes the stored simulate device id, promotions and goal ids, then clears the
            // in-memory simulated goals.
            storage.removeValue("WalkMeUser", "POWER_MODE_SIMULATE_DEVICE_ID");
            storage.removeValue("WalkMeUser", "POWER_MODE_SIMULATE_PROMOTIONS");
            storage.removeValue("WalkMeUser", "POWER_MODE_SIMULATE_GOALS_IDS");
            storage.clearSimulateGoals();

            //remove loader fragment, dismiss promotions and open power mode
            removeLoaderFragment();
            dismissAllCampaigns();
            if (host != null) {
                replaceController(new PowerModeMenuController(host));
            }

        } catch (Exception e) {
            // Failures here are logged at DEBUG level with PromotionManager's class name as the
            // tag.
            Logger.log(Log.DEBUG, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("===ERR handleLinkedPromotions add linked promotion ")),
                    PromotionManager.class.getName(), 6);
        }
    }

    /**
     * @return True if it was open.
     */
    public boolean closeFrameIfOpen() {
        boolean result = false;
        if (isAttached() && host != null) {
            WalkthroughPowerModeView overlayView = host.getOverlay().overlayView;
            // Counts as open only when the overlay view exists and is in editing mode; leaving
            // edit mode is what closes it.
            if (overlayView != null && overlayView.editing) {
                overlayView.hideEditMode();
                result = true;
            }
        }

        return result;
    }

    @Override
    public void hide() { }

    @Override
    public void setHidden(boolean isHidden) { }

    public boolean isAttached() {
        // Attached means both the host and its overlay exist; methods that touch the overlay check
        // this first.
        return host != null && host.overlay != null;
    }

    @Override
    public void dismiss() { }

    public void dismissAllCampaigns() {
        try {
            PromotionManager manager = PromotionManager.instance;
            // Clears the last and default promotions and resets the player before broadcasting, so
            // listeners of the destroy event see no pending campaign.
            manager.lastPromotion = null;
            manager.defaultPromotion = null;
            PromotionPlayer.getInstance().resetState();
            PromotionPlayer.getInstance().pendingWalkthrough = null;
            BroadcastHub.instance.send("walkme.sdk.DESTROY_ALL_CAMPAIGNS", null);
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("dismissAllActiveCampaigns ")));
        }
    }

    public void exitPowerMode() {
        if (host != null) {
            // Tracks the exit before the host is released and its session cleared, then hands
            // control to a PowerModeScreen controller.
            Analytics.getInstance().track("pm_exit", host, null);
            host.release();
            host.renderer.clearSession();
            replaceController(new PowerModeScreen(host));
        }
    }

    @Override
    public void onEvent(String key, Bundle payload) {
        // Each key is tested by its own if, but the keys differ, so at most one branch runs per
        // event.
        if ("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED".equals(key)) {
            try {
                if (dialog != null) {
                    // Re-show the dialog; the dismiss listener skips this dismiss while ignoreDismiss is set
                    try {
                        // If dismiss throws before the listener runs, ignoreDismiss stays true and
                        // the next real dismiss keeps the field set; the finally block shows the
                        // dialog again either way.
                        ignoreDismiss = true;
                        dialog.dismiss();
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, "focus change on presented alert:  " + e);
                    } finally {
                        dialog.show();
                    }
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("something went wrong with configuration change ")));
            }
        }
        // Fetched data only resets promotions for an authenticated, non-offline adapter.
        if ("walkme.sdk.DATA_FETCHED".equals(key) && StateManager.getInstance().isAuthenticated() &&
                !StateManager.getInstance().isOfflineAdapter()) {
            PromotionCatalog promotionManager = PromotionManager.instance.promotions;
            if (promotionManager != null) {
                promotionManager.clearPromotions();
            }
            dismissAllCampaigns();
        }
        // Token expiry is handled only while authenticated; campaigns are dismissed before
        // exitPowerMode swaps the controller.
        if ("BUS_KEY_TOKEN_EXPIRED".equals(key) && StateManager.getInstance().isAuthenticated()) {
            dismissAllCampaigns();
            exitPowerMode();
        }
        if ("BUS_KEY_TOKEN_EXPIRED_WITH_RE_LOGIN".equals(key) && StateManager.getInstance().isAuthenticated()) {
            dismissAllCampaigns();
            exitPowerMode();

            try {
                Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                int dialogTheme = ThemeValues.alertDialogTheme;
                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, dialogTheme);
                builder.setTitle("Token Expired");
                builder.setMessage("Your login has expired. Please re-login in order to continue using Power Mode");
                builder.setNegativeButton("Cancel",
                        new DismissListener2(this));
                builder.setPositiveButton("Login",
                        new ReopenClickListener(this));
                // The re-login prompt is shown by this controller even though exitPowerMode has
                // already made a PowerModeScreen the adapter, so this object keeps owning the
                // dialog and its listeners.
                showStyledDialog(builder, null, null, Color.BLACK);
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.getMessage());
            }
        }
    }

    @Override
    public void onStateChanged(boolean newState) {
        if (host != null && isAttached() && StateManager.getInstance().isAuthenticated()) {
            OverlayController ol = host.getOverlay();
            // The overlay update is posted to the main looper, so it runs on the UI thread
            // whatever thread delivers the state change.
            new Handler(Looper.getMainLooper()).post(new ViewUpdateTask(ol));
        }
    }

    public void register() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // Adds to the touch registry only, skipping duplicates; the hub subscription comes only
        // from the constructor, so calling register() after unregister() does not restore bus
        // events.
        if (!registry.listeners.contains(this)) {
            registry.listeners.add(this);
        }
    }

    public void setDisplayCallback(ElementEventListener listener) {
        if (host != null && isAttached()) {
            OverlayController ol = host.getOverlay();
            // The listener is stored before ComponentDispatcher is posted, so the posted task can
            // read it from the overlay.
            ol.statusListener = listener;
            new Handler(Looper.getMainLooper()).post(new ComponentDispatcher(ol));
        }
    }

    public void tagDialogView(final AlertDialog dialog) {
        try {
            View decorView = dialog.getWindow().peekDecorView();
            if (decorView != null) {
                // Tags the decor view only if the window has already created it; peekDecorView
                // does not create it.
                decorView.setTag("WALKME_VIEW");
            }

            // Text fixing runs 50 ms later on the main looper; by then the dialog layout can be
            // found and its TextViews forced to left-to-right with white text turned black.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        View decorView = dialog.getWindow().peekDecorView();
                        if (decorView != null) {
                            WeakReference<View> rootView = new WeakReference<>(decorView);
                            View dialogLayout = Utils.findDialogLayout(rootView);
                            if (dialogLayout != null) {
                                fixTextViews(dialogLayout);
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("")));
                    }
                }
            }, 50);

            this.dialog = dialog;
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A configuration-change dismiss consumes the flag and keeps the field
                    // pointing at the dialog so it can be shown again; any other dismiss clears
                    // the field.
                    if (!ignoreDismiss) {
                        PowerModeController.this.dialog = null;
                    } else {
                        ignoreDismiss = false;
                    }
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling always clears the tracked dialog.
                    PowerModeController.this.dialog = null;
                }
            });
        } catch (Exception e) {
        }
    }

    public boolean isOnline() {
        // Online is reported as the negation of Utils.shouldUseDecorView.
        return !Utils.shouldUseDecorView();
    }

    /**
     * Returns null when there is no host; otherwise it returns whatever getOverlay gives.
     */
    public OverlayController getPresenter() {
        if (host != null) {
            return host.getOverlay();
        } else {
            return null;
        }
    }

    public void removeLoaderFragment() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    // Without a current activity there is no fragment manager, so nothing is
                    // removed.
                    if (activity == null) {
                        return;
                    }
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag("WALKME_FRAGMENT_LOADER");
                    if (fragment != null) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,
                                android.R.animator.fade_out);
                        Logger.log(Log.DEBUG, "remove fragment with tag  = ");
                        // commit() schedules the removal asynchronously with fade-in and fade-out
                        // animations, so the fragment may still be attached right after this
                        // returns.
                        fragmentTransaction.remove(fragment).commit();
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString(" removeLoaderFragment failed :  ")));
                }
            }
        });
    }
}
