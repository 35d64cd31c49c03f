package app.ui.util.device;

import android.os.Build;

/**
 * Device quirks that the camera code works around.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Samsung Galaxy phones, whose camera focuses poorly in continuous mode. */
    public static boolean isGalaxyDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Devices whose camera delivers no frames unless the preview callback is set before the preview starts. */
    public static boolean earlyPreviewCallback() {
        return isGalaxyDevice();
    }
}
