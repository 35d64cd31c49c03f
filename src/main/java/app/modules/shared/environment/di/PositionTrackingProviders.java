package app.modules.shared.environment.di;

/**
 * Probe flags of the asset-tracking environment module's provider factories, which the generated
 * PositionTracking component inlines; each is created on first use.
 */
public final class PositionTrackingProviders {
    public static transient boolean[] environmentConfigFactoryProbes;
    public static transient boolean[] authConfigFactoryProbes;
    public static transient boolean[] authParamFactoryProbes;

    private PositionTrackingProviders() {
    }
}
