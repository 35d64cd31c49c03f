package app.connectivity.monitor;

/**
 * Network type defines the network hardware which is currently used.
 */
public enum NetworkType {
    /**
     * No network.
     */
    NONE,
    /**
     * Cellular network.
     */
    CELLULAR,
    /**
     * Wifi.
     */
    WIFI,
    /**
     * OTHER - other connection type.
     */
    OTHER
}
