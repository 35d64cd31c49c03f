/*
 * Holds the host StateManager, a UserSession made at construction and an OverlayController made on
 * first use. release posts cleanup of the controller to the main thread and drops it, so the next
 * getOverlay builds a new one.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;

public class PowerModeContext {

    public OverlayController overlay;
    public StateManager host;
    public UserSession renderer;

    public OverlayController getOverlay() {
        if (overlay == null) {
            overlay = new OverlayController();
        }
        return overlay;
    }

    public PowerModeContext (StateManager host) {
        this.host = host;
        this.renderer = new UserSession();
    }

    public void release() {
        if (overlay != null) {
            new Handler(Looper.getMainLooper()).post(new BridgeCleanupTask(overlay));
            overlay = null;
        }
    }
}
