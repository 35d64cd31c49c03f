/*
 * Holds the device model, manufacturer and OS release string, read from android.os.Build when the
 * class loads.
 */
package app.connectivity.monitor;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class DeviceInfo {

    public static final String MODEL = Build.MODEL;

    public static final String MANUFACTURER = Build.MANUFACTURER;

    public static final String RELEASE = Build.VERSION.RELEASE;
}
