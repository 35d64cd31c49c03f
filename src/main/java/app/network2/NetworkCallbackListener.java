/*
 * Marker type for NetworkReceiver's listener, which onReceive casts to EventTracker.
 */
package app.network2;

public interface NetworkCallbackListener {
}
