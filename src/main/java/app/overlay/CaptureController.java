/*
 * Drives element capture in power mode. It listens for highlights from the overlay and bubble,
 * turns a tracked element into a label and a screen rectangle, and replaces itself with an edit
 * dialog. register wires it into the host overlay and shows the capturing status, and unregister
 * resets the capture handler. setHidden and onReset switch the status shown and the handler's
 * state. When built for a saved element, the dialog edits that element's stored config instead of
 * starting a new one, and the screenshots kept in imageBytes are passed along to the dialog.
 */
package app.overlay;

import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class CaptureController extends PowerModeController implements CaptureOverlayController.Callbacks, PromotionCallback {

    /**
     * Name of the saved element to edit; it is also the screenshot key, with "1" used when it is
     * null or empty.
     */
    public String elementName;
    /**
     * When true, captureElement loads the element named by elementName from the registry and opens
     * the dialog in edit mode.
     */
    public boolean fromSavedElement = false;
    /**
     * Screenshots by element key, passed to the edit dialog; a repeat capture under the same key
     * overwrites the earlier bytes.
     */
    public HashMap<String, byte[]> imageBytes = new HashMap<>();

    /**
     * Capture handler built with this controller; unregister clears its callbacks field.
     */
    public CaptureOverlayController captureService = new ElementCaptureHandler(this);

    public CaptureController(PowerModeContext host) {
        super(host);
    }

    public CaptureController(PowerModeContext host, String elementName, boolean fromSavedElement) {
        super(host);
        this.elementName = elementName;
        this.fromSavedElement = fromSavedElement;
    }

    @Override
    public void dismiss() {
        // Dismissing leaves capture and returns to the power mode menu controller.
        replaceController(new PowerModeMenuController(host));
    }

    @Override
    public void unregister() {
        super.unregister();
        // After the base unregister, the capture overlay is reset and the handler's callbacks
        // reference is dropped.
        captureService.onOverlayReset();
        captureService.callbacks = null;
    }

    /**
     * Capture clicked element.
     *
     * @param currentRecord - capture element
     * @param label         - element text
     * @param frame         - element rectangle
     */
    public final void captureElement(WMElementDescription currentRecord, String label, RectF frame) {
        // Any exception while building the config, screenshot or dialog is logged, and the
        // controller stays in place without opening a dialog.
        try {
            // 3 edits a saved element, 0 is a new capture
            int dialogMode;
            String smartifiedLabel = label;
            PromotionData config;

            // Editing works on a copy of the saved step config with only its content swapped for
            // the new capture, and it uses the saved name instead of the passed label. A null
            // name, a missing element or a missing config ends the call with no dialog.
            if (fromSavedElement) {
                CapturedElement s = TourRegistry.getInstance().findByName(elementName);
                PromotionData data = elementName != null && s != null ? s.stepConfig : null;
                if (data == null) {
                    return;
                }
                config = new PromotionData(data);
                config.content = currentRecord;
                smartifiedLabel = config.name;
                dialogMode = 3;
            } else {
                config = new PromotionData();
                config.content = currentRecord;
                dialogMode = 0;
            }

            CampaignConfig campaign = ActivityLifecycleTracker.getInstance().settings;

            // A screenshot of the frame is taken unless the campaign settings are absent or the
            // screenshot mode is "off"; with no element name it is stored under "1".
            if (campaign != null && !campaign.screenshotMode.equals("off")) {
                imageBytes.put(TextUtils.isEmpty(elementName) ? "1" : elementName, PromotionUtils.takeScreenshot(frame));
            }

            // The dialog receives the element as JSON text, and replacing the controller hands
            // control to it.
            PromotionEditDialog captureDialog = new PromotionEditDialog(host, currentRecord.toJson().toString(), smartifiedLabel, dialogMode, config, imageBytes);
            replaceController(captureDialog);

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    @Override
    public void onReset() {
        // A failure message is shown first; one second later, on the calling thread's looper, the
        // status returns to the capturing message.
        setDisplayCallback(new PromotionCell(false, false, "Couldn't Capture"));
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setDisplayCallback(new PromotionCell(false, true, "Capturing Element"));
            }
        }, 1000L);
    }

    /**
     * No work is done for these capture events.
     */
    @Override
    public void onHide() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onStepsReady(ArrayList<QuantityItemDetailsSection> steps, HashMap<String, byte[]> screenshots) {
    }

    @Override
    public void onHidden() {
        setDisplayCallback(new PromotionCell(true, true, "Capturing Element"));
    }

    @Override
    public void setHidden(boolean isHidden) {
        // Hiding resets the capture overlay, while showing calls onDismissed on the handler, the
        // same call that register makes.
        setDisplayCallback(new FinalStepBubbleStyle(isHidden));
        if (isHidden) {
            captureService.onOverlayReset();
        } else {
            captureService.onDismissed();
        }
    }

    /**
     * Captures a highlighted element.
     *
     * @param record - captured element
     * @param view   - captured view
     */
    @Override
    public void onHighlight(WMElementDescription record, View view) {

        // Nothing is captured without a record.
        if (record == null) {
            return;
        }

        String label;
        // A web element's own label is preferred over the description read from the view, and a
        // null label is passed on as an empty string; the frame always comes from the view.
        if (record.webElemDesc != null) {
            label = record.webElemDesc.label;
        } else {
            label = Utils.getViewDescription(view);
        }
        RectF frame = Utils.getScreenRect(view);
        captureElement(record, label != null ? label : "", frame);
    }


    @Override
    public void register() {
        super.register();

        // The handler gets onDismissed before anything else; the listeners and the status are set
        // only while the controller is attached.
        captureService.onDismissed();
        if (isAttached()) {
            OverlayController overlayView = host.getOverlay();
            overlayView.bubbleClickListener = this;
            host.getOverlay().setPreciseCaptureListener2(this);
            setDisplayCallback(new PromotionCell(false, true, "Capturing Element"));
        }
    }

    /**
     * Opens the capture dialog for the tracked element, or the power mode menu when a popup view is shown.
     */
    @Override
    public void hide() {
        // While a popup view is showing, capture is abandoned for the power mode menu.
        if (Utils.hasPopupView()) {
            replaceController(new PowerModeMenuController(host));
            return;
        }

        final ElementTracker tracker = host.getOverlay().getResult2();
        // A capture needs a tracked record plus either a live view or a web element description.
        if (tracker != null && tracker.currentRecord != null && (tracker.getView() != null || tracker.currentRecord.hasWebElemDesc())) {
            String label;
            RectF frame;
            // Web elements supply their own label and frame. Otherwise both are read from the
            // view, falling back to an empty label and an empty rectangle when there is no view.
            if (tracker.currentRecord != null && tracker.currentRecord.webElemDesc != null) {
                label = tracker.currentRecord.webElemDesc.label;
                frame = tracker.currentRecord.webElemDesc.frame;
            } else {
                label = tracker.getView() != null ? Utils.getViewDescription(tracker.getView()) : "";
                frame = tracker.getView() != null ? Utils.getScreenRect(tracker.getView()) : new RectF();
            }
            captureElement(tracker.currentRecord, label, frame);
        }
    }
}
