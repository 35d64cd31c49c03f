/*
 * Handles the result of a screens request. On success, the host's controller is replaced by a
 * ScreenCapturePresenter built from the returned lists. On failure, an error dialog is posted to
 * the main thread unless the failure is a 403.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Callback for screen/elements responses from PromotionClient.
 * Shows an error on failure or opens the ScreenCapturePresenter on success.
 */
public class ScreenListCallback implements PromotionClient.ScreensListener {

    public final ElementHighlighter host;

    public ScreenListCallback(ElementHighlighter host) {
        this.host = host;
    }

    @Override
    public void onScreens(final List<PromotionData> events, final List<NamedValues> values) {
        PowerModeController powerModeController = host;
        powerModeController.replaceController(new ScreenCapturePresenter(powerModeController.host, events, values));
    }

    @Override
    public void onError(Error error) {
        // A 403 response is ignored silently
        if (error != null && error.getMessage() != null){
            // The error message has to be a number; any other text makes parseInt throw
            // NumberFormatException out of onError before a dialog is posted.
            int errCode = Integer.parseInt(error.getMessage());
            if (errCode == 403)
                return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ElementHighlighter.showErrorDialog(host, "Failed to get elements and screens list");
            }
        });
    }
}
