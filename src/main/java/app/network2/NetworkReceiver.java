/*
 * Broadcast receiver that reports whether a network is connected. On each broadcast that arrives
 * while online, it starts sending queued tracker events if any are waiting.
 */
package app.network2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import sdk.consent.TaskExecutor;
import sdk.events.BatchSendTask;
import sdk.events.EventTracker;

public class NetworkReceiver extends BroadcastReceiver {

    public NetworkCallbackListener listener;
    public ConnectivityManager connectivityManager;

    public NetworkReceiver(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Also returns true while a network is still connecting.
     */
    public boolean isNetworkAvailable(){
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && isNetworkAvailable()) {
            // The listener must be an EventTracker; any other NetworkCallbackListener throws
            // ClassCastException here.
            EventTracker eventTracker = (EventTracker) listener;

            // Skips the broadcast while a send is pending, so a second batch is not started on top
            // of the first.
            if (eventTracker.pending) {
                return;
            }

            if (eventTracker.events.size() == 0) {
                return;
            }

            // The batch runs on the shared executor instead of the main thread that calls
            // onReceive.
            TaskExecutor.getInstance().executor.execute(new BatchSendTask(eventTracker));
        }
    }
}
