/*
 * Routes the server reply for a recapture save back to its PromotionEditDialog. On success, an
 * element recapture (mode 3) posts the screenshot upload at once and the switch to the highlighter
 * one second later; other modes go to the dialog's own onLogin.
 */
package app.overlay;

import android.os.Handler;

import org.json.JSONObject;

public class CaptureCallback implements PromotionClient.PowerModeListener {
    public final PromotionEditDialog dialog;
    public final PromotionClient client;

    public CaptureCallback(PromotionEditDialog dialog, PromotionClient client) {
        this.dialog = dialog;
        this.client = client;
    }

    @Override
    public void onLogin(final JSONObject response) {
        if (dialog.mode == 3) {
            new Handler(android.os.Looper.getMainLooper()).post(new ElementSaveTask(this));
            new Handler(android.os.Looper.getMainLooper()).postDelayed(new ScreenSaveTask(this), 1000);
        } else {
            dialog.onLogin(response);
        }
    }

    @Override
    public void onError(Error error) {
        // A 403 shows nothing, "101" shows the restricted dialog, and anything else, including a
        // null error or message, shows the network dialog.
        if (((error == null || error.getMessage() == null) ||
                (Integer.parseInt(error.getMessage()) != 403))) {
            if (error != null && error.getMessage() != null && error.getMessage().equals("101")) {
                new Handler(android.os.Looper.getMainLooper()).post(new RestrictedErrorTask(this));
            } else {
                new Handler(android.os.Looper.getMainLooper()).post(new NetworkErrorTask(this));
            }
        }
    }
}
