/*
 * Runs power-mode editing of a walkthrough. The constructor builds an EditingPanel for SWT
 * promotions and, when going back, clears the grid cells tied to the chosen step. It then
 * processes linked promotions, starts the walkthrough at the given index and subscribes to its
 * step callbacks. Those callbacks drive the floating bubble through setDisplayCallback and keep
 * the panel scrolled to the current step. The edit menu and panel cell actions hand off to
 * StepCaptureController, PromotionEditDialog or PromotionsScreen through replaceController. A
 * touch-catching SpotlightView overlay is added for paused automation steps and removed on each
 * handoff and on unregister.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

import app.core.promotion.WMPromotionObject;

public class PromotionEditHandler extends PowerModeController implements WalkthroughPlayer.StepListener, EditingPanel.EditingListener {
    /**
     * Walkthrough being edited; most actions check it for null before handing it on.
     */
    public Walkthrough promotion = null;
    /**
     * Editing panel when one was built, otherwise null; with no panel, hide opens the edit menu
     * instead.
     */
    public TourBarView activeView;
    /**
     * Counts onStepStarted calls; nothing in this class resets it, so the "Can't Find Step" dialog
     * can appear only on the 20th call.
     */
    public int callCount = 0;
    public PromotionPlayer manager = PromotionPlayer.getInstance();
    /**
     * Spotlight added in onStepAnswered; removeOverlay detaches it and clears the field.
     */
    public SpotlightView overlayView = null;
    /**
     * Byte resources keyed by string, passed unchanged to each controller this handler creates.
     */
    public HashMap<String, byte[]> resources = new HashMap<>();

    public PromotionEditHandler(PowerModeContext host, Walkthrough promotion, int index,
                                boolean goBack, HashMap<String, byte[]> resources) {
        super(host);
        this.promotion = promotion;
        this.resources = resources;
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // The panel is built only for SWT promotions with a current activity; otherwise activeView
        // stays null.
        if (activity != null && promotion.isSwt() && this.promotion != null) {
            boolean isEditMode = host.renderer.canEditContent();
            BaseCampaignView panel = new EditingPanel(activity, this.promotion, this, isEditMode);
            this.activeView = panel;

            // reset the cells that belong to the selected step index
            if (goBack) {
                // Boxed so equals compares it with each HighlightSpec's cornerRadius. Example:
                // with index 2, every HighlightSpec whose cornerRadius equals 2 gets spotId 0.
                Integer cellIndex = index;
                FlowGrid flowGrid = panel.gridModel;
                if (flowGrid != null) {
                    // An error while walking the grid is logged, and the adapter below is still
                    // refreshed.
                    try {
                        for (int i = 0; i < flowGrid.columnCount; i++) {
                            for (int j = 0; j < flowGrid.rowCount; j++) {
                                // cells is indexed [column][row]; empty cells and cells that are
                                // not HighlightSpec are skipped.
                                if (flowGrid.cells != null && flowGrid.cells[i][j] != null) {
                                    if (!(flowGrid.cells[i][j] instanceof HighlightSpec)) continue;
                                    if (((HighlightSpec) flowGrid.cells[i][j]).cornerRadius.equals(cellIndex)) {
                                        ((HighlightSpec) flowGrid.cells[i][j]).spotId = 0;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.getMessage());
                    }
                    RecyclerView.Adapter<?> cellAdapter = panel.cellAdapter;
                    if (cellAdapter != null) {
                        // Redraws all cells so the reset spotIds appear.
                        cellAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Set seeded with this promotion's id and passed to both link processors, together with
        // the stored "PROMOTION_CONTENT" JSON.
        HashSet<Long> promotions = new HashSet<>();
        promotions.add(promotion.promotionId);
        PromotionCatalog promotionManager = PromotionManager.instance.promotions;
        JSONObject promotionContent = SecureStorage.getInstance().readJson("PROMOTION_CONTENT");
        if (promotionManager != null) {
            promotionManager.processPromotionLinks(promotion, promotions, promotionContent);
            promotionManager.processCampaignLinks(promotion, promotions, promotionContent);
        }
        // start walkthrough with selected index step
        PromotionPlayer.getInstance().startWalkthrough(promotion, index);
        // Subscribes after starting, so onStepStarted, onStepPlayed and the other step callbacks
        // reach this handler.
        PromotionPlayer.getInstance().addWalkthroughListener(this);
    }

    /**
     * Builds the edit menu for the player's current step and shows it from the main thread. The
     * title message looks like "Tour" (3/7); any error is logged.
     */
    public final void showEditMenu(Context context) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeValues.alertDialogTheme);
            int index = 0;
            // The step index comes from the player's current promotion, not from this.promotion,
            // and stays 0 when there is none.
            WMPromotionObject currentPromotion = manager.currentPromotion;
            if (currentPromotion != null) {
                index = ((Walkthrough) currentPromotion).currentIndex;
            }
            String[] menu = {"Recapture step", "Add step before", "Add step after", "Save all edits", "Discard all edits"};
            if (currentPromotion != null && !currentPromotion.canDisplayNow()) {
                // Drops "Recapture step" when the current promotion can't be displayed now,
                // leaving four items.
                menu = Arrays.copyOfRange(menu, 1, 5);
            }
            int finalIndex = index;
            builder.setItems(menu, (dialogInterface, item) -> {
                int j = finalIndex;
                // shift the selection when the first menu item is not offered
                WMPromotionObject currentPromotion1 = manager.currentPromotion;
                // Shifts the tapped position back into the full five-item numbering: with the
                // shortened menu, tapping "Add step before" at position 0 becomes item 1.
                if (currentPromotion1 != null && !currentPromotion1.canDisplayNow()) {
                    item += 1;
                }
                // capture modes: 1 = recapture, 2 = add before, 3 = add after
                switch (item) {
                    case 0:
                        Logger.log(Log.DEBUG, "Recapture step");
                        reportAction("recapture_step");
                        if (promotion != null) {
                            replaceController(new StepCaptureController(host, promotion, j, j, 1, resources));
                        }
                        break;
                    case 1:
                        Logger.log(Log.DEBUG, "Add step before");
                        reportAction("add_step_before");
                        if (promotion != null) {
                            replaceController(new StepCaptureController(host, promotion, j, j, 2, resources));
                        }
                        break;
                    case 2:
                        Logger.log(Log.DEBUG, "Add step after");
                        // Adding after targets the next index: from step 3 (j = 2) the capture
                        // target is 3.
                        int index2 = j + 1;
                        reportAction("add_step_after");
                        if (promotion != null) {
                            replaceController(new StepCaptureController(host, promotion, j, index2, 3, resources));
                        }
                        break;
                    case 3:
                        Logger.log(Log.DEBUG, "Save all edits");
                        saveEdits();
                        dismissAllCampaigns();
                        break;
                    case 4:
                        Logger.log(Log.DEBUG, "Discard all edits");
                        dismissAllCampaigns();
                        // The discard dialog is posted to the main thread, so it appears after
                        // this click handler returns.
                        confirmDiscardEdits();
                        break;
                }
                // Runs for every choice, so the menu, any campaign views and the overlay are
                // cleared even after a controller switch.
                dialogInterface.dismiss();
                dismissAllCampaigns();
                removeOverlay();
            });

            builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                try {
                    JSONObject data = new JSONObject();
                    data.put("action", "cancel_pm_menu");
                    data.put("origin", "edit");
                    Analytics.getInstance().track("pm_action", host, data);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                dialogInterface.dismiss();
            });
            // Posted to the main thread; nothing is shown when promotion is null.
            handler.post(() -> {
                Walkthrough walkthrough = promotion;
                if (walkthrough != null) {
                    StringBuilder message = new StringBuilder();
                    message.append("\"");
                    try {
                        if (walkthrough.isSwtOrWalkthrough()) {
                            message.append(walkthrough.name);
                            message.append("\"");
                            message.append(" (");
                            // currentIndex is zero-based, so index 2 of 7 steps reads (3/7).
                            message.append(walkthrough.currentIndex + 1);
                            message.append("/");
                            message.append(walkthrough.getStepCount());
                            message.append(") ");
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.getLocalizedMessage());
                    }
                    showStyledDialog(builder, "Edit", message.toString(), Color.BLACK);
                }
            });
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Sends a "pm_action" event with the given action. When a promotion is set, it adds the id,
     * type name, revision, current step index and edited-step count.
     */
    public final void reportAction(String data) {
        try {
            JSONObject analyticsData = new JSONObject();
            analyticsData.put("action", data);
            if (promotion != null) {
                analyticsData.put("promotion_id", promotion.promotionId);
                // promotion_type is left out when promotionClass is null.
                if (promotion.promotionClass != null)
                    analyticsData.put("promotion_type", promotion.promotionClass.getDisplayName());
                analyticsData.put("promotion_revision_id", promotion.promotionRevisionId);
                analyticsData.put("step_idx", promotion.currentIndex);
                analyticsData.put("num_of_edits", promotion.countEditedSteps());
            }
            Analytics.getInstance().track("pm_action", host, analyticsData);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Logs the save, then hands control to PromotionEditDialog with the promotion's name and id;
     * nothing switches when the promotion or its name is null.
     */
    public final void saveEdits() {
        reportAction("save_edits");
        try {
            if (promotion != null && promotion.name != null) {
                replaceController(new PromotionEditDialog(host, promotion.name, promotion.promotionId, promotion, resources));
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Failed to save edits: %s", e.getMessage());
        }
    }

    @Override
    public void hide() {
        // With a panel and an online state, the bubble is hidden and the panel shown; otherwise
        // the edit menu opens over the current activity.
        if (activeView != null && isOnline()) {
            setDisplayCallback(BubbleStateFactory.createHidden());
            activeView.show();
        } else {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity != null) {
                showEditMenu(activity);
            }

        }
    }

    @Override
    public void dismiss() {
        // Uses the player's current promotion, which can differ from this.promotion.
        WMPromotionObject promotion = PromotionPlayer.getInstance().currentPromotion;
        if (promotion != null && promotion.isSwtOrWalkthrough()) {
            Walkthrough walkthrough = (Walkthrough) promotion;
            try {
                JSONObject data = new JSONObject();
                data.put("action", "wt_step_info");
                data.put("promotion_id", promotion.promotionId);
                data.put("promotion_revision_id", promotion.promotionRevisionId);
                if (walkthrough.getCurrentStep() != null)
                    data.put("step_type", walkthrough.getCurrentStep().stepType);
                data.put("step_idx", walkthrough.currentIndex);
                data.put("origin", "edit");
                Analytics.getInstance().track("pm_action", host, data);
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.getMessage());
            }
            StepSnapshot bubble = new StepSnapshot(walkthrough, true, false, false);
            // The bubble snapshot carries the current callCount.
            bubble.count = callCount;
            // The bubble is hidden while the panel is visible; otherwise it is bound to the
            // snapshot.
            if (this.activeView != null && this.activeView.isShown()) {
                setDisplayCallback(BubbleStateFactory.createHidden());
            } else setDisplayCallback(new PromotionBubbleBinder(bubble));
        }
    }

    @Override
    public void onStepStarted(Walkthrough walkthrough, TourStep step) {
        // Counted before the attached check, so calls made while detached still count toward 20.
        callCount += 1;
        boolean doForcedUpdate = false;
        if (isAttached()) {
            // Modal or full-screen steps always show the bubble and skip both the capture prompt
            // and the count checks.
            if (step.isModalStep() || step.isFullScreen()) {
                doForcedUpdate = true;
            }
            if (doForcedUpdate) {
                setDisplayCallback(new BubbleToggleAction(true));
            } else {
                // step type 6 is still waiting for an element to be captured
                if (step.stepType == 6) {
                    handleTemplate();
                }
                // Below 20 the bubble is shown unless the panel is visible. At exactly 20 the
                // bubble is hidden and the step-not-found dialog opens. Example: the 19th call
                // shows the bubble, the 20th opens the dialog, and the 21st does neither.
                if (callCount < 20) {
                    if (this.activeView == null || !this.activeView.isShown())
                        setDisplayCallback(new BubbleToggleAction(true));
                } else if (callCount == 20) {
                    if (this.activeView == null || !this.activeView.isShown())
                        setDisplayCallback(new BubbleToggleAction(false));
                    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    if (activity != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
                        Walkthrough walkthrough1 = null;
                        if (manager.currentPromotion instanceof Walkthrough) {
                            walkthrough1 = (Walkthrough) manager.currentPromotion;
                        }
                        if (walkthrough1 != null) {
                            // One-element array; only idx[0] is used, shown one-based in the
                            // title.
                            int idx[] = {walkthrough1.currentIndex};
                            builder.setTitle("Can't Find Step" + " - " + (idx[0] + 1));
                            TourStep step1 = walkthrough1.getCurrentStep();
                            if (step1 != null && step1.getCurrentElement() != null) {
                                builder.setMessage("Screen: " + step1.filterView + "\n" +
                                        "Text: " + step1.getCurrentElement().label);
                            }
                            // "Edit Walk-thru" is offered only when content may be edited; "ok,
                            // got it" is always added.
                            if (host.renderer.canEditContent())
                                builder.setPositiveButton("Edit Walk-thru", new ActionClickListener(this, activity));
                            builder.setNegativeButton("ok, got it", new EmptyClickListener(this));
                            showStyledDialog(builder, null, null, Color.BLACK);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the pending-capture prompt 500 ms later on the main thread, reading the player's
     * current step at that moment rather than the step given to onStepStarted.
     */
    private void handleTemplate() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
            builder.setTitle("This Step is Pending Capture");
            WMPromotionObject walkthrough = manager.currentPromotion;
            TourStep step = null;
            if (walkthrough instanceof Walkthrough)
                step = ((Walkthrough) walkthrough).getCurrentStep();
            if (step != null) {
                builder.setMessage("Capture an element for the step with text <<" +
                        step.getDisplayText() +
                        ">>");
            }
            int idx = 0;
            if (walkthrough instanceof Walkthrough)
                idx = ((Walkthrough) walkthrough).currentIndex;
            // The Capture button gets the current index, which stays 0 when the current promotion
            // is not a Walkthrough.
            if (host.renderer.canEditContent())
                builder.setPositiveButton("Capture", new ChoiceClickListener(this, idx));
            builder.setNegativeButton("Cancel", new NoOpClickListener2(this));
            showStyledDialog(builder, null, null, Color.BLACK);
        }, 500);
    }

    @Override
    public void onDismissed() {
        // Binds the bubble with no step snapshot.
        setDisplayCallback(new PromotionBubbleBinder(null));
    }

    @Override
    public void onStepShown(Walkthrough walkthrough, String action) {
        try {
            // Post actions and the safe-start check run only while no step has been edited.
            if (walkthrough.countEditedSteps() == 0) {
                if (!TextUtils.isEmpty(action)) {
                    // A non-empty action goes to handlePostAction; an empty or null one schedules
                    // the safe-start check for the player's current promotion instead.
                    PromotionPlayer.getInstance().handlePostAction(action, walkthrough);
                } else
                    PromotionPlayer.getInstance().scheduleSafeStartCheck(manager.currentPromotion);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Failed to handle post actions: " + e.getMessage());
        }
    }

    @Override
    public void onStepFinished(Walkthrough walkthrough, boolean started) {

    }

    @Override
    public void onStepReady(Walkthrough walkthrough) {
        // do nothing
    }

    @Override
    public void onEvent(String event, Bundle data) {
        // The base controller handles the event first.
        super.onEvent(event, data);
        switch (event) {
            // After a configuration change, a new panel is built for the current activity and
            // scrolled to the current step; only SWT promotions with a current step get one.
            case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED":
                try {
                    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                    if (activity != null) {
                        if (promotion != null &&
                                promotion.promotionClass == CampaignType.SWT && promotion.getCurrentStep() != null) {
                            boolean isEditMode = host.renderer.canEditContent();
                            activeView = new EditingPanel(activity, promotion, this, isEditMode);
                            // find and scroll to current cell
                            ((EditingPanel) activeView).scrollToCell(promotion.getCurrentStep().stepUuid);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                break;
            case "walkme.sdk.IS_APP_FOREGROUND":
                // A missing key counts as foreground (true), so only an explicit false closes a
                // shown panel.
                if (!data.getBoolean("walkme.sdk.IS_APP_FOREGROUND", true)) {
                    if (activeView != null && activeView.isShown()) {
                        activeView.dismissAnimated();
                    }
                }
                break;
        }
    }

    @Override
    public void onStepPlayed(Walkthrough walkthrough) {
        // The bubble shows the played step, unless the panel exists and scrolls to it; then a null
        // snapshot is bound.
        StepSnapshot bubble = new StepSnapshot(walkthrough, false, true, false);
        if (activeView != null && activeView instanceof EditingPanel && walkthrough.getCurrentStep() != null) {
            // find and scroll to current cell
            ((EditingPanel) this.activeView).scrollToCell(walkthrough.getCurrentStep().stepUuid);
            bubble = null;
        }
        if (this.activeView != null && this.activeView.isShown()) {
            setDisplayCallback(BubbleStateFactory.createHidden());
        } else
            setDisplayCallback(new PromotionBubbleBinder(bubble));
    }

    @Override
    public void onStepAnswered(Walkthrough walkthrough,
                               final TourStep prevStep,
                               final TourStep currentStep, ViewElement foundView) {
        // Hides the bubble unless the panel is showing.
        if (activeView == null || !activeView.isShown()) {
            setDisplayCallback(new BubbleToggleAction(false));
        }
        try {
            // The spotlight is added only for automated steps that are paused.
            if (currentStep.isAutomationEnabled() && currentStep.isPaused()) {
                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (activity != null) {
                    Rect bounds = new Rect();
                    if (foundView != null) {
                        // Active found views take their bounds from the web element frame, rounded
                        // into the rect; others take the native view's global visible rect; with
                        // neither, the bounds stay empty.
                        if (foundView.isActive()) {
                            if (foundView.element != null && foundView.element.content != null && foundView.element.content.webElemDesc != null && foundView.element.content.webElemDesc.frame != null)
                                foundView.element.content.webElemDesc.frame.round(bounds);
                        } else if (foundView.getView() != null) {
                            foundView.getView().getGlobalVisibleRect(bounds);
                        }
                    }
                    final ViewGroup rootView;
                    boolean hasPopup = Utils.hasPopupView();
                    // With a popup on screen, the spotlight goes into the top popup, and only when
                    // the found view is known; otherwise it goes into the activity's top view.
                    if (hasPopup) {
                        if (foundView != null && foundView.getView() != null) {
                            rootView = (ViewGroup) Utils.getTopPopupView();
                            View topPopupView = Utils.findRootAncestor(foundView.getView());
                            // make the bounds relative to the popup window
                            int[] loc = new int[2];
                            topPopupView.getLocationInWindow(loc);
                            // Example: a left edge at 300 with the popup at x 100 becomes 100,
                            // local to the popup.
                            bounds.left -= loc[0];
                            bounds.right -= loc[0];
                            bounds.top -= loc[1];
                            bounds.bottom -= loc[1];
                            overlayView = new SpotlightView(activity, bounds, topPopupView.getWidth(), topPopupView.getHeight(), null, true);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(topPopupView.getWidth(), topPopupView.getHeight());
                            overlayView.setLayoutParams(params);
                        } else {
                            rootView = null;
                        }
                    } else {
                        rootView = (ViewGroup) Utils.getTopView(activity);
                        if (rootView != null) {
                            overlayView = new SpotlightView(activity, bounds, rootView.getWidth(), rootView.getHeight(), null, true);
                        }
                    }
                    if (rootView != null && overlayView != null) {
                        rootView.addView(overlayView);
                    }
                    final View finalView = overlayView;
                    if (finalView != null)
                        finalView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                // Raw coordinates are checked against the bounds, and with a popup
                                // the view-local coordinates are checked as well. A touch inside
                                // removes the overlay, advances the player and returns false, so
                                // the touch is not consumed. Touches elsewhere return true and are
                                // blocked.
                                if (bounds.contains((int) event.getRawX(), (int) event.getRawY())
                                        || hasPopup && bounds.contains((int) event.getX(), (int) event.getY())) {
                                    removeOverlay();
                                    WalkthroughPlayer player = PromotionPlayer.getInstance().walkthrough;
                                    if (player != null)
                                        player.advance();
                                    return false;
                                }
                                return true;
                            }
                        });
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }


    @Override
    public void onCellOpened(Integer index) {
        // Campaign views and the overlay are cleared first; the walkthrough then restarts at the
        // opened cell and this handler subscribes again.
        dismissAllCampaigns();
        removeOverlay();
        if (promotion != null) {
            PromotionPlayer.getInstance().startWalkthrough(promotion, index);
            PromotionPlayer.getInstance().addWalkthroughListener(this);
        }
        if (activeView != null && activeView instanceof EditingPanel) {
            ((EditingPanel) activeView).scrollToCell(index);
        }
    }

    @Override
    public void onCellClosed(Integer index) {
        // Closing a cell starts a recapture (mode 1) of that index after clearing campaign views
        // and the overlay.
        dismissAllCampaigns();
        removeOverlay();
        if (promotion != null) {
            replaceController(new StepCaptureController(host, promotion, index, index, 1, resources));
        }
    }

    @Override
    public void register() {
        super.register();
        // With no presenter, the base registration stays but no adapter or bubble is set.
        if (getPresenter() == null) {
            return;
        }
        // Makes this handler the host's adapter.
        host.host.adapter = this;
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // won't show bubble when campaigns activity is visible
        if (promotion != null && !(activity instanceof WMPromotionsActivity)) {
            StepSnapshot bubble = null;
            StepSnapshot snapshot = null;
            WMPromotionObject walkthrough = PromotionPlayer.getInstance().currentPromotion;
            if (walkthrough != null && walkthrough.isSwtOrWalkthrough()) {
                snapshot = new StepSnapshot((Walkthrough) walkthrough, false, true, false);
            }
            // When the panel can scroll to the current step, the bubble gets a null snapshot;
            // otherwise it gets the player's current step.
            if (activeView != null && activeView instanceof EditingPanel && promotion != null && promotion.getCurrentStep() != null) {
                // find and scroll to current cell
                ((EditingPanel) activeView).scrollToCell(promotion.getCurrentStep().stepUuid);
            } else {
                bubble = snapshot;
            }
            if (this.activeView != null && this.activeView.isShown()) {
                setDisplayCallback(BubbleStateFactory.createHidden());
            } else
                setDisplayCallback(new PromotionBubbleBinder(bubble));
        }
    }

    @Override
    public void unregister() {
        super.unregister();
        // Detaches the spotlight so it does not stay on screen after this controller is
        // unregistered.
        removeOverlay();
    }

    @Override
    public boolean closeFrameIfOpen() {
        // A visible panel is closed and true is returned; otherwise the base class decides.
        if (this.activeView != null && activeView.isShown()) {
            this.activeView.dismiss(true);
            return true;
        }
        return super.closeFrameIfOpen();
    }

    public final void removeOverlay() {
        if (overlayView != null) {
            Utils.removeFromParent(overlayView);
            // Clearing the field makes a second call do nothing.
            overlayView = null;
        }
    }

    /**
     * Asks whether to save or discard. Save goes through saveEdits to PromotionEditDialog; discard
     * logs the action and returns to a PromotionsScreen for this promotion.
     */
    public final void confirmDiscardEdits() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, ThemeValues.alertDialogTheme);
        dialogBuilder.setTitle("You Have Unsaved Edits");
        dialogBuilder.setMessage("Save your changes before you go. Unsaved changes will be lost");

        dialogBuilder.setPositiveButton("save edits", (dialog, which) -> {
            saveEdits();
            dialog.dismiss();
        });

        dialogBuilder.setNegativeButton("discard edits", (dialog, which) -> {
            reportAction("discard_edits");
            if (promotion != null) replaceController(new PromotionsScreen(host, promotion));
            dialog.dismiss();
        });

        // The dialog is shown through showDialog from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> showDialog(dialogBuilder));
    }
}
