/*
 * Callback that receives a status update as a FutureHolder.
 */
package iot.payload.cache;

import app.channel.FutureHolder;

public interface StatusListener {

    void onStatus(FutureHolder futureHolder);
}
