package com.app.core.network.probes;

// Coverage probe arrays of the add-asset data module factories.
public final class NetworkProbes {
    /**
     * Each array stays null until DaggerAddAssetComponent first needs it, and is then shared across
     * calls.
     */
    public static transient boolean[] addAssetApiFactoryProbes;
    public static transient boolean[] addAssetErrorHandlingFactoryProbes;
    public static transient boolean[] addAssetRepositoryFactoryProbes;
    public static transient boolean[] addAssetServiceFactoryProbes;
    public static transient boolean[] addAssetStorageFactoryProbes;
}
