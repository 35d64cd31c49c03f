/*
 * Groups fifteen static boolean arrays that hold coverage probes. The four warrantyExchange arrays
 * are filled lazily by DaggerWarrantyExchangeComponent the first time it runs each provider. The
 * rest start null.
 */
package app.troubleshooting.flags;

public final class TroubleshootingFlags {
    public static transient boolean[] builderProbes;
    public static transient boolean[] cacheProbes;
    public static transient boolean[] componentProbes;
    public static transient boolean[] dependencyProbes;
    public static transient boolean[] feedProbes;
    public static transient boolean[] moduleProbes;
    public static transient boolean[] routerProbes;
    public static transient boolean[] sessionProbes;
    /**
     * Set on the first call of createWarrantyExchangeInfo, then reused by later calls.
     */
    public static transient boolean[] warrantyExchangeEnvironmentProbes;
    public static transient boolean[] stateProbes;
    public static transient boolean[] troubleshootingProbes;
    public static transient boolean[] warrantyExchangePropertiesProbes;
    public static transient boolean[] viewProbes;
    public static transient boolean[] warrantyExchangeApiEndpointsProbes;
    public static transient boolean[] warrantyExchangeEndpointsProbes;
}
