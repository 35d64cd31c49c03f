/*
 * Drives walkthrough capture in power mode. It owns a ViewCaptureMapper with itself as the
 * callbacks and turns the mapper's events into bubble states and analytics. register starts the
 * mapper and attaches this controller to the host overlay, and each highlight updates the bubble
 * text and the spotlight. hide finishes the mapper, whose onStepsReady replaces this controller
 * with an edit dialog for the captured steps, or with the menu when none were captured. unregister
 * resets the mapper and detaches its callbacks.
 */
package app.overlay;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class WalkthroughCaptureController extends PowerModeController implements CaptureOverlayController.Callbacks, Overlay, PromotionCallback{
    /**
     * Set on the first highlight or approved selection and never cleared. It is passed to every
     * bubble state built by this controller.
     */
    public boolean capturing = false;
    /**
     * Mirrors setHidden. While it is true, hide does not finish the mapper.
     */
    public boolean captureDone = false;
    public CaptureOverlayController mapper = new ViewCaptureMapper(this);
    public String lastText = "";
    /**
     * True from an approved selection until the next onHide. While true, it stops onHighlight from
     * attaching a new spotlight.
     */
    public boolean selectionDone = false;
    public boolean smartWalkThru = false;

    @Override
    public void unregister() {
        super.unregister();
        mapper.onOverlayReset();
        // Detached so that later mapper events no longer reach this controller after it is
        // replaced.
        mapper.callbacks = null;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.captureDone = hidden;
        // Hiding swaps in a plain bubble state and stops the mapper. Showing again restores the
        // capture bubble and restarts listening.
        if(hidden) {
            setDisplayCallback(new BubbleStateController());
            this.mapper.onOverlayReset();
        } else {
            setDisplayCallback(BubbleStateFactory.createCustom(capturing, false, smartWalkThru ? "Capturing Smart Walk-Thru" : "Capturing Walk-Thru", 9, true));
            this.mapper.onDismissed();
        }
    }

    public WalkthroughCaptureController(PowerModeContext host, boolean smartWalkThru) {
        super(host);
        this.smartWalkThru = smartWalkThru;
    }

    @Override
    public void hide() {
        // Finishing the mapper leads to onStepsReady, which replaces this controller. This is
        // skipped while hidden.
        if(!this.captureDone) {
            this.mapper.onFinish();
        }
    }

    @Override
    public void dismiss() {
        // Goes back to the menu without reporting the captured steps.
        PowerModeMenuController powerModeMenu2 = new PowerModeMenuController(this.host);
        replaceController(powerModeMenu2);
    }

    @Override
    public void onHidden() {
        try {
            JSONObject data = new JSONObject();
            data.put("action", "precise_started");
            Analytics.getInstance().track("pm_action", host, data);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        setDisplayCallback(BubbleStateFactory.createCustom(capturing, false, smartWalkThru ? "Capturing Smart Walk-Thru" : "Capturing Walk-Thru", 9, true));
    }

    @Override
    public void onHide() {
        selectionDone = false;
        setDisplayCallback(BubbleStateFactory.createCustom(capturing, false, smartWalkThru ? "Capturing Smart Walk-Thru" : "Capturing Walk-Thru", 9, true));
    }

    @Override
    public void onReady() {
        try {
            JSONObject data = new JSONObject();
            data.put("action", "precise_canceled");
            Analytics.getInstance().track("pm_action", host, data);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        setDisplayCallback(BubbleStateFactory.createCustom(capturing, true, smartWalkThru ? "Capturing Smart Walk-Thru" : "Capturing Walk-Thru", 8, true));
    }

    @Override
    public void onShown() {
        setDisplayCallback(BubbleStateFactory.createCustom(capturing, false, smartWalkThru ? "Capturing Smart Walk-Thru" : "Capturing Walk-Thru", 11, true));

    }

    @Override
    public void onHighlight(WMElementDescription record, View view) {
        try {
            JSONObject data = new JSONObject();
            data.put("action", "capture_step_simple");
            Analytics.getInstance().track("pm_action", host, data);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        this.capturing = true;
        // Web records use the element's text, and other targets use the view description. A null
        // result becomes an empty string for the bubble.
        lastText = (record != null && record.hasWebElemDesc()
        ? record.text : Utils.getViewDescription(view));
        if(lastText == null) {
            lastText = "";
        }

        if(!this.selectionDone) {
            RectF screenRect;
            if(view instanceof WebView && record != null && record.webElemDesc != null) {
                screenRect = record.webElemDesc.frame;
            } else {
                screenRect = Utils.getScreenRect(view);
            }
            // The spotlight is attached first, and ViewRemover runs 50 ms later on the main
            // thread. Both are skipped once a selection has been approved.
            new Handler(Looper.getMainLooper()).post(new OverlayAttacher(this, screenRect));
            new Handler(Looper.getMainLooper()).postDelayed(new ViewRemover(this), 50);
            setDisplayCallback(BubbleStateFactory.createCustom(capturing, true, lastText, 8, true));
        }
    }

    @Override
    public void onStepsReady(ArrayList<QuantityItemDetailsSection> steps, HashMap<String, byte[]> screenshots) {
        PowerModeController controller;
        // Steps that fail to serialize are logged and left out. With no steps at all, the menu
        // replaces this controller. The edit dialog receives 6 for smart walkthroughs and 1
        // otherwise.
        if(steps != null && steps.size() != 0) {
            JSONArray mappedViewJsonArray = new JSONArray();
            for (QuantityItemDetailsSection view : steps) {
                try {
                    mappedViewJsonArray.put(view.toJson());
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.toString());
                }
            }

            controller = new PromotionEditDialog(host, mappedViewJsonArray, null, this.smartWalkThru ? 6 : 1, null, screenshots);
        } else {
            controller = new PowerModeMenuController(this.host);
        }


        replaceController(controller);
    }

    @Override
    public void onFailed() {
        try {
            JSONObject data = new JSONObject();
            data.put("action", "approve_selection");
            Analytics.getInstance().track("pm_action", this.host, data);
            this.capturing = true;

            ElementTracker elementTracker =  this.host.getOverlay().getResult2();

            int xrel = 0;
            int yrel = 0;
            if(elementTracker != null && elementTracker.getView() instanceof WebView) {
                int[] webLocation = new int[2];
                elementTracker.getView().getLocationOnScreen(webLocation);

                ElementData elem =
                        elementTracker.currentRecord != null &&
                                elementTracker.currentRecord.webElemDesc != null
                        ? elementTracker.currentRecord.webElemDesc : null;

                if(elem != null) {
                    // The point is the web element's center relative to the WebView's screen
                    // position. A center of (540, 900) with the WebView at (0, 200) gives (540,
                    // 700). Native views keep 0, 0.
                    xrel = (int) elem.frame.centerX() - webLocation[0];
                    yrel = (int) elem.frame.centerY() - webLocation[1];
                }
            }

            this.selectionDone = true;
            setDisplayCallback(BubbleStateFactory.createCustom(capturing, true, "Interact within selection to continue", 10, true));


            // The mapper then records the target and spotlights it.
            if(elementTracker != null && elementTracker.getView() != null)
            this.mapper.updateTarget(elementTracker.getView(), elementTracker.currentRecord, xrel, yrel, false);

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    @Override
    public void register() {
        super.register();
        this.mapper.onDismissed();
        // The overlay hooks and the bubble are set only when attached. The mapper starts listening
        // either way.
        if(this.isAttached()) {
            this.host.getOverlay().bubbleClickListener = this;
            this.host.getOverlay().setPreciseCaptureListener2(this);
            this.setDisplayCallback(BubbleStateFactory.createCustom(this.capturing, false, smartWalkThru ? "Capturing Smart Walk-Thru" : "Capturing Walk-Thru", 9, true));
        }

    }

    @Override
    public void onReset() {
        // Shows the failure bubble, then restores the capture bubble one second later through the
        // calling thread's Looper, so this must run on a thread that has a Looper.
        setDisplayCallback(BubbleStateFactory.createCustom(capturing, true, "Couldn't Capture", 8, false));
        // restore the capturing bubble after a second
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                WalkthroughCaptureController controller = WalkthroughCaptureController.this;
                controller.setDisplayCallback(BubbleStateFactory.createCustom(controller.capturing, true, controller.smartWalkThru ? "Capturing Smart Walk-Thru" : "Capturing Walk-Thru", 8, true));
            }
        }, 1000L);
    }
}
