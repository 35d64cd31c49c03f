/*
 * Callback contract for network availability, loss and change events.
 */
package app.connectivity.monitor;

public interface ConnectivityListener {

    void onNetworkAvailable();
    void onNetworkUnavailable();
    void onNetworkLost();
    void onNetworkChanged();
}
