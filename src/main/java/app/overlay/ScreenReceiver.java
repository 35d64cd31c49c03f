package app.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by WalkMeSdk for the system's configuration changes (rotation, locale): passes each
 * one on to the SDK's listeners as "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED".
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BroadcastHub.instance.send("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED", intent.getExtras());
    }
}
