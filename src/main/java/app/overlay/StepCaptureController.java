/*
 * Drives step capture in power mode. The element capture handler reports the view the user picks,
 * and the controller turns it into a step element, writes it into the walkthrough and hands
 * control to a promotion edit handler. For a flow where isSwt is true, the step is replaced by id
 * in stepsById, and a screenshot can be kept under the step index. Otherwise the step is set or
 * inserted in the step list by position. register and unregister start and stop the capture
 * handler, and dismiss returns to the edit handler or the promotions screen depending on whether
 * any step was edited.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class StepCaptureController extends PowerModeController implements CaptureOverlayController.Callbacks, Overlay, PromotionCallback {

    /**
     * The action type used for every capture: 1 modifies an existing step, while 2 and 3 insert a
     * new one.
     */
    public int captureMode;
    public Walkthrough flow;

    /**
     * A non-null map replaces the empty default, so screenshots are added to the map passed in.
     */
    public StepCaptureController(PowerModeContext host, Walkthrough flow, int stepIndex, int insertIndex, int captureMode, HashMap<String, byte[]> snapshots) {
        super(host);
        this.stepIndex = stepIndex;
        this.insertIndex = insertIndex;
        this.captureMode = captureMode;
        this.flow = flow;
        if (snapshots != null) {
            this.snapshots = snapshots;
        }
    }

    public final void showToast(String msg) {

        if (msg != null) {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
            // The toast is centered and raised by a sixth of the screen height; for example, a
            // 1920 pixel tall screen gives a y offset of -320.
            toast.setGravity(Gravity.CENTER, 0, -(Utils.getScreenSize().y / 6));
            toast.show();
        }
    }

    @Override
    public void onFailed() {
        // On failure the bubble shows the Capturing Element cell again.
        setDisplayCallback(new PromotionCell(true, true, "Capturing Element"));
    }

    /**
     * Copies the swipe settings, action, skippable flag and capture position from the step's
     * current element into the new element. An action still set to pending is not copied, and
     * nothing happens if either element is null.
     */
    public final void copyStepData(QuantityItemDetailsSection e, TourStep step) {

        if (e == null || step.getCurrentElement() == null) {
            return;
        }

        if (step.getCurrentElement().isSwipe()) {
            e.swipeDirection = step.getCurrentElement().swipeDirection;
            e.swipeSensitivity = step.getCurrentElement().swipeSensitivity;
        }

        if (step.getCurrentElement().action != null && !step.getCurrentElement().action.equals("pending")) {
            e.action = step.getCurrentElement().action;
        }
        e.skippable = step.getCurrentElement().skippable;
        e.position = step.getCurrentElement().capturePosition;
    }

    public final int addStep(QuantityItemDetailsSection element, int insertIndex, int actionType, String title) {

        try {
            // The base is the step at stepIndex. If that step is neither a tooltip nor a
            // promotion, the first step in the list that is one is used instead. If no step is,
            // the original base stays.
            TourStep base = flow.steps.get(stepIndex);
            if (!base.isTooltipOrPromotion()) {
                for (TourStep s : flow.steps) {
                    if (s.isTooltipOrPromotion()) {
                        base = s;
                        break;
                    }
                }
            }
            if (actionType == 1) {
                copyStepData(element, base);
            }

            TourStep step = new TourStep(base, element, title, actionType);

            // Display modes 2 and 3 taken from the new step are kept; any other mode is
            // overwritten by the action type.
            if (step.displayMode != 2 && step.displayMode != 3) {
                step.displayMode = actionType;
            }
            String toastMsg = null;
            switch (actionType) {
                case 1:
                    // Type 1 replaces the step at insertIndex using the base element's settings.
                    // If either element is null, nothing is replaced and no toast appears, since
                    // showToast skips null.
                    if (base.getCurrentElement() != null && step.getCurrentElement() != null) {
                        if (base.getCurrentElement().isSwipe()) {
                            step.getCurrentElement().swipeDirection = base.getCurrentElement().swipeDirection;
                            step.getCurrentElement().swipeSensitivity = base.getCurrentElement().swipeSensitivity;
                        }
                        step.getCurrentElement().action = base.getCurrentElement().action;
                        step.getCurrentElement().capturePosition = base.getCurrentElement().capturePosition;
                        step.getCurrentElement().skippable = base.getCurrentElement().skippable;
                        flow.steps.set(insertIndex, step);
                        toastMsg = "Step Modified";
                    }
                    break;
                case 2:
                    step.setAutomationEnabled(false);
                    // A negative index is clamped to 0, so the step goes first.
                    if (insertIndex < 0) {
                        insertIndex = 0;
                    }
                    flow.steps.add(insertIndex, step);
                    toastMsg = "Step Added";
                    break;
                case 3:
                    step.setAutomationEnabled(false);
                    // An index past the end appends the step instead of throwing. In either branch
                    // the returned index is one less than given, so an index of 5 returns 4.
                    if (insertIndex > flow.steps.size()) {
                        flow.steps.add(step);
                    } else {
                        flow.steps.add(insertIndex, step);
                    }
                    insertIndex--;
                    toastMsg = "Step Added";
                    break;

                default:
                    break;
            }
            showToast(toastMsg);
        } catch (Exception e) {
            // Any failure, such as an index outside the list for type 1, is only logged, and the
            // current insertIndex is still returned.
            Logger.log(Log.ERROR, e.getLocalizedMessage());
        }
        return insertIndex;
    }

    public int stepIndex;
    public int insertIndex;
    public HashMap<String, byte[]> snapshots = new HashMap<>();


    /**
     * Looks up the base step by stepIndex in stepsById and stores the new step under stepNo. It
     * returns true only when a pending step becomes a promotion. It returns false for a missing
     * base, an edit of an already captured step, any action type other than 1, or an error.
     */
    public final boolean captureElement(QuantityItemDetailsSection element, Integer stepNo, int actionType, String title) {
        boolean captured = false;
        try {
            HashMap<Integer, TourStep> stepMap = flow.stepsById;
            TourStep base = stepMap.get(stepIndex);
            if (base == null) {
                return false;
            } else {

                if (actionType == 1) {
                    copyStepData(element, base);
                }

                TourStep step = new TourStep(base, element, title, actionType);

                if (step.displayMode != 2 && step.displayMode != 3) {
                    step.displayMode = actionType;
                }
                String toastMsg = null;
                switch (actionType) {
                    case 1:
                        if (base.getCurrentElement() != null && step.getCurrentElement() != null) {
                            if (base.getCurrentElement().isSwipe()) {
                                step.getCurrentElement().swipeDirection = base.getCurrentElement().swipeDirection;
                                step.getCurrentElement().swipeSensitivity = base.getCurrentElement().swipeSensitivity;
                            }

                            step.getCurrentElement().action = base.getCurrentElement().action;
                            step.getCurrentElement().capturePosition = base.getCurrentElement().capturePosition;
                            step.getCurrentElement().skippable = base.getCurrentElement().skippable;
                            stepMap.put(stepNo, step);

                            // A first capture turns a pending step into a promotion, with start
                            // point segment 1 for a modal step and 0 otherwise.
                            if (step.promotionClass == CampaignType.PENDING) {
                                step.promotionClass = CampaignType.PROMOTION;
                                step.startPointSegmentId = step.isModalStep() ? 1 : 0;
                                toastMsg = "Step captured";
                                captured = true;
                            } else {
                                toastMsg = "Step Modified";
                            }

                        }
                        break;
                }
                showToast(toastMsg);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getLocalizedMessage());
        }
        return captured;

    }

    public final void captureView(WMElementDescription record, View view) {
        try {

            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            QuantityItemDetailsSection element = null;
            // Check if web view captured
            boolean isWebView = (view instanceof WebView);
            // A web view needs the record's web element description, and without one the capture
            // is dropped. A missing desc becomes an empty string.
            if (isWebView) {
                if (record == null) {
                    return;
                }
                ElementData webData = record.webElemDesc;
                if (webData == null) {
                    return;
                }
                element = new QuantityItemDetailsSection((WebView) view, activity, webData, !TextUtils.isEmpty(webData.desc) ? webData.desc : "", webData.label);
            } else {
                element = new QuantityItemDetailsSection(view, activity);
            }

            boolean captured;
            int displayedMode;

            PromotionEditHandler editHandler;

            String title = Utils.getViewDescription(view);

            // A missing view description becomes an empty title.
            if (title == null || title.isEmpty()) {
                title = "";
            }

            if (flow.isSwt()) {
                CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
                if (settings != null) {
                    // Unless the screenshot mode is "off", the view's screen rectangle is captured
                    // and stored under the step index as a string key, replacing any earlier
                    // screenshot for that step.
                    boolean screenshotMode = !settings.screenshotMode.equals("off");
                    if (screenshotMode) {
                        RectF rect = Utils.getScreenRect(view);
                        byte[] screenshot = PromotionUtils.takeScreenshot(rect);
                        if (screenshot != null) {
                            snapshots.put(String.valueOf(stepIndex), screenshot);
                        }
                    }
                }
                // For this flow type the edit handler learns whether a pending step was newly
                // captured. The list path passes the index returned by addStep and false instead.
                captured = captureElement(element, stepIndex, captureMode, title);
                editHandler = new PromotionEditHandler(host, flow, stepIndex, captured, snapshots);
            } else {
                displayedMode = addStep(element, insertIndex, captureMode, title);
                editHandler = new PromotionEditHandler(host, flow, displayedMode, false, snapshots);
            }


            // Both paths end by replacing this controller. An early return or an exception above
            // leaves this controller in place.
            replaceController(editHandler);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getLocalizedMessage());
        }

    }

    @Override
    public void setHidden(boolean hidden) {
        // The bubble style is updated first. Hiding then resets the capture handler's overlay, and
        // showing calls its onDismissed.
        setDisplayCallback(new FinalStepBubbleStyle(hidden));
        if (hidden) {
            stepRecorder.onOverlayReset();
        } else {
            stepRecorder.onDismissed();
        }
    }


    @Override
    public void onHighlight(WMElementDescription record, View view) {

        RectF rect;
        // For a web view with a description, the element's frame is used instead of the whole
        // view's screen rectangle.
        if (view instanceof WebView && record != null && record.webElemDesc != null) {
            rect = record.webElemDesc.frame;
        } else {
            rect = Utils.getScreenRect(view);
        }

        // The attach runs when posted, and the removal 100 ms later. captureView below runs at
        // once on the calling thread, so it replaces this controller before either task runs.
        new Handler(Looper.getMainLooper()).post(new OverlayAttacher(this, rect));
        new Handler(Looper.getMainLooper()).postDelayed(new ViewRemover(this), 100);

        // replace controllers here
        captureView(record, view);
    }

    @Override
    public void onReset() {
        setDisplayCallback(new PromotionCell(false, false, "Couldn't Capture"));
        // Couldn't Capture shows for one second before the Capture step cell returns. This must
        // run on a thread that has a looper.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setDisplayCallback(new PromotionCell(false, true, "Capture step"));
            }
        }, 1000);
    }

    @Override
    public void unregister() {
        // The capture handler is reset and its callbacks cleared, so it stops reporting to this
        // controller once it is replaced.
        super.unregister();
        stepRecorder.onOverlayReset();
        stepRecorder.callbacks = null;
    }


    @Override
    public void register() {
        super.register();
        // Capturing starts through onDismissed on every register, but the listeners and the
        // Capture step cell are set only while attached.
        stepRecorder.onDismissed();
        if (isAttached()) {
            host.getOverlay().bubbleClickListener = this;
            host.getOverlay().setPreciseCaptureListener2(this);
            setDisplayCallback(new PromotionCell(false, true, "Capture step"));
        }

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onShown() {
    }

    /**
     * Created with this controller as its callback target; unregister clears that link.
     */
    public CaptureOverlayController stepRecorder = new ElementCaptureHandler(this);


    @Override
    public void onStepsReady(ArrayList<QuantityItemDetailsSection> walkthroughElements, HashMap<String, byte[]> screenshots) {

    }

    @Override
    public void onHide() {

    }


    @Override
    public void hide() {
        // With a popup on screen, hiding returns to the power mode menu. Otherwise it captures the
        // view the overlay currently tracks, if there is one.
        if (Utils.hasPopupView()) {
            replaceController(new PowerModeMenuController(host));
        } else {
            ElementTracker tracker = host.getOverlay().getResult2();
            if (tracker != null && tracker.currentRecord != null) {

                View v = tracker.getView();
                if (v != null) {
                    captureView(tracker.currentRecord, v);
                }
            }
        }
    }


    @Override
    public void dismiss() {
        PowerModeController controller;

        // If any step was edited, the edit handler opens with the collected snapshots. Otherwise
        // the promotions screen opens at the same step index.
        if (flow.countEditedSteps() > 0) {
            controller = new PromotionEditHandler(host, flow, stepIndex, false, snapshots);
        } else {
            controller = new PromotionsScreen(host, flow, stepIndex);
        }
        replaceController(controller);
    }

}
