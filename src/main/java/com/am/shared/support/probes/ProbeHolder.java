package com.am.shared.support.probes;

/**
 * Coverage probe arrays of the manufacturer environment module factories, shared by the generated
 * components that inline those factories. Each stays null until first fetched.
 */
public final class ProbeHolder {
    public static transient boolean[] manufacturerEnvironmentConfigFactoryProbes;
    public static transient boolean[] manufacturerApiEndpointsFactoryProbes;

    private ProbeHolder() {
    }
}
