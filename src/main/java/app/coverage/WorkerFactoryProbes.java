package app.coverage;

/**
 * Probe arrays of the worker environment module's factories, which the worker component inlines.
 */
public final class WorkerFactoryProbes {
    public static transient boolean[] environmentConfigFactoryProbes;

    public static transient boolean[] endpointsConfigFactoryProbes;

    public static transient boolean[] apiEndpointsFactoryProbes;

    private WorkerFactoryProbes() {
    }
}
