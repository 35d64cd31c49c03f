/*
 * Process-wide static fields holding the cached gateway id and the application Context.
 */
package app.channel;

import android.content.Context;

public final class PayloadGlobals {

    public static String gatewayId;

    public static Context appContext;
}
