package com.app.shared.common.di;

/**
 * Coverage probe arrays of the connectivity and document module factories, shared by the
 * generated components that inline those factories. Each stays null until first fetched.
 */
public final class FactoryProbes {
    public static transient boolean[] connectivityEnvironmentConfigProbes;
    public static transient boolean[] connectivityEndPointConfigProbes;
    public static transient boolean[] connectivityAuthParamProbes;
    public static transient boolean[] documentEnvironmentConfigProbes;
    public static transient boolean[] documentEndpointConfigProbes;
    public static transient boolean[] documentApiEndpointsProbes;

    private FactoryProbes() {
    }
}
