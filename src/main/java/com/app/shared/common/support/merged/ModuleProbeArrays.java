package com.app.shared.common.support.merged;

/**
 * Probe flags of the push notification environment module's provider factories, which the
 * generated push notification component inlines; each is created on first use.
 */
public final class ModuleProbeArrays {
    public static transient boolean[] pushEnvironmentConfigFactoryData;
    public static transient boolean[] pushEndPointConfigFactoryData;
    public static transient boolean[] pushApiEndpointsFactoryData;

    private ModuleProbeArrays() {
    }
}
