/*
 * Builds the captured-items list for power mode and opens the activity that displays it.
 * Construction first stores the screen list in the tour registry, with the current screen marked.
 * It then sorts every promotion element into current screen or elsewhere, looking up
 * current-screen elements to see whether they are present and enabled. pendingCount tracks the
 * elements not yet sorted, and whichever path brings it to zero rebuilds the list with section
 * headers, publishes it and starts the activity. Events coming back from that activity replace
 * this controller with the menu, an edit dialog or an element highlighter.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class ScreenCapturePresenter extends PowerModeController {

    /**
     * Each element's path lowers this once, and the decrement that reaches zero starts the launch.
     * Web lookups decrement in their callback, so the launch may happen after the constructor
     * returns.
     */
    public int pendingCount;

    public ScreenCapturePresenter(PowerModeContext controller, List<PromotionData> elements, List<NamedValues> screenObjects) {
        super(controller);

        try {
            List<ScreenElement> screenElements = ScreenElement.fromScreenObjects(screenObjects);
            for (int i = 0; i < screenElements.size(); i++) {
                if (AppContext.getInstance().isCurrentScreen(screenElements.get(i).description)) {
                    screenElements.get(i).captured = true;
                }
            }

            // keep the screens in the shared registry
            TourRegistry.getInstance().stepBuffer = screenElements;

            List<CapturedElement> allElements = ScreenElement.fromScreenElements(elements);
            List<CapturedElement> currentScreenElements = new LinkedList<>();
            List<CapturedElement> otherScreenElements = new LinkedList<>();

            int size = allElements.size();
            // Example: three elements, two on other screens and one with a web descriptor. The
            // first two take the count from 3 to 1 during the loop, and the lookup callback takes
            // it to 0 and launches.
            pendingCount = allElements.size();

            // With no elements nothing would ever decrement the count, so the launch happens here
            // and shows only the two headers.
            if (pendingCount == 0) {
                launchPromotionsActivity(allElements, currentScreenElements, otherScreenElements);
            }
            else {
                for (int i = 0; i < size; i++) {
                    processElement(allElements.get(i), currentScreenElements, otherScreenElements, allElements);
                }
            }

        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    public final synchronized void processElement(CapturedElement element, final List<CapturedElement> currentElements, final List<CapturedElement> otherElements, final List<CapturedElement> elements) {
        try {

        // Elements with no step config or content, or whose screen is not the current one, go to
        // the other list without any lookup.
        if (element.stepConfig == null || element.stepConfig.content == null || !AppContext.getInstance().isCurrentScreen(element.stepConfig.content.screen)) {
            pendingCount--;
            otherElements.add(element);

            if (pendingCount == 0) {
                launchPromotionsActivity(elements, currentElements, otherElements);
            }
            return;
        }

        // Web descriptors are located asynchronously. The element counts as captured only when the
        // result comes back enabled, and it is listed under current either way.
        if (element.stepConfig.content != null && element.stepConfig.content.hasWebElemDesc()) {
            ElementFinder.locateElement(element.stepConfig, false, new ElementFinder.Callback() {
                @Override
                public void onResult(ViewElement result) {
                    if (result != null) {
                        if (result.enabled) {
                            element.captured = true;
                        }

                    }
                    pendingCount--;
                    currentElements.add(element);

                    if (pendingCount == 0) {
                        launchPromotionsActivity(elements, currentElements, otherElements);
                    }
                }
            });
        }
        else if (element.stepConfig != null) {
            // Native lookup runs synchronously against the current activity.
            ViewElement result = ElementFinder.findElementInActivity(new WeakReference<Activity>(ActivityLifecycleTracker.getInstance().getCurrentActivity()), element.stepConfig, false, true);
            if (result != null && result.enabled) element.captured = true;
            pendingCount--;
            currentElements.add(element);

            if (pendingCount == 0) {
                launchPromotionsActivity(elements, currentElements, otherElements);
            }
        }
        else {
            pendingCount--;
            currentElements.add(element);

            if (pendingCount == 0) {
                launchPromotionsActivity(elements, currentElements, otherElements);
            }
        }
        }
        catch (Exception err) {
            Logger.log(6, err.getMessage());
        }
    }

    /**
     * Clears and refills the list passed in as allElements, so the caller's list becomes the one
     * displayed. Example: current [A] and other [B, C] give [current header, A, other header, B,
     * C]. Headers use elementId -1 and carry no promotion data.
     */
    public final void launchPromotionsActivity(List<CapturedElement> allElements, List<CapturedElement> currentElements, List<CapturedElement> otherElements) {
        CapturedElement step = new CapturedElement(null);
        allElements.clear();
        step.elementId = "-1";
        step.title = "Current screen elements";
        allElements.add(step);

        allElements.addAll(currentElements);

        step = new CapturedElement(null);
        step.elementId = "-1";
        step.title = "Other screen elements";
        allElements.add(step);
        allElements.addAll(otherElements);
        TourRegistry.getInstance().namedSteps = allElements;

        // Start activity
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // The edit permission comes from the renderer, and the activity starts only when a current
        // activity exists.
        boolean allowEdit = host.renderer.canEditContent();
        Intent intent = new Intent(activity, WMPromotionsActivity.class);
        intent.putExtra("activity_state",5);
        intent.putExtra("is_allow_to_edit", allowEdit);
        if (null != activity) {
            activity.startActivity(intent);
        }
    }

    /**
     * Each handled event replaces this controller. Analytics failures are caught separately, so
     * the replacement still happens. A null bundle throws, and the outer catch logs it and leaves
     * this controller in place.
     */
    @Override
    public void onEvent(String event, Bundle data) {
        super.onEvent(event, data);
        try {
            switch (event) {
                case "walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE":
                    try {
                        JSONObject values = new JSONObject();
                        values.put("action", "close_captured_items");
                        Analytics.getInstance().track("pm_action", host, values);
                    }
                    catch (Exception err) {
                        Logger.log(6, err.getMessage());
                    }
                    replaceController(new PowerModeMenuController(host));
                    break;
                case "walkme.sdk.BUS_KEY_RECAPTURE_SCREEN_CHOSEN":
                    String screen = data.getString("screen");
                    replaceController(new PromotionEditDialog(host, screen, null, 4, null, null));
                    break;
                case "walkme.sdk.BUS_KEY_SHOW_ELEMENT_CHOSEN":
                    try {
                        JSONObject values = new JSONObject();
                        values.put("action", "view_element");
                        Analytics.getInstance().track("pm_action", host, values);
                    }
                    catch (Exception err) {
                        Logger.log(6, err.getMessage());
                    }
                    String elementName = data.getString("element");
                    replaceController(new ElementHighlighter(host, elementName));
                    break;
            }
        }
        catch (Exception err) {
            Logger.log(6, err.getMessage());
        }
    }

    @Override
    public void register() {
        super.register();
        // Only when a presenter is available does this register itself on the scan fragment and
        // install the bubble renderer.
        if (getPresenter() != null) {
            ScanFragment.getInstance().capturePresenter = this;
            setDisplayCallback(new MainBubbleRenderer());
        }
    }

    @Override
    public void unregister() {
        super.unregister();
    }
}
