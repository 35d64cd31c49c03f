/*
 * Wraps the system ConnectivityManager, fetched from the given context at construction, for
 * querying network state.
 */
package app.connectivity.monitor;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkMonitor {

    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
