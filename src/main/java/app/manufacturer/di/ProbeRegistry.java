/*
 * Holds JaCoCo probe arrays for module factory classes in static fields that both the manufacturer
 * and the model data components read and fill. Each field starts null. The first component method
 * that needs one fetches the array from the offline runtime by factory class name and stores it
 * here, and later calls reuse it. The manufacturer fields serve DaggerManufacturerDataComponent;
 * the model, providedModel and assetModelStorage fields serve DaggerModelDataComponent.
 */
package app.manufacturer.di;

/**
 * Coverage probe arrays of the generated module factories.
 */
public final class ProbeRegistry {
    public static transient boolean[] firstSpareFactoryProbes;
    public static transient boolean[] secondSpareFactoryProbes;
    public static transient boolean[] thirdSpareFactoryProbes;
    public static transient boolean[] fourthSpareFactoryProbes;
    /**
     * Filled by the manufacturer createApiEndpoints; the environment-config and api-endpoints
     * arrays used beside it there live in ProbeHolder.
     */
    public static transient boolean[] manufacturerEndpointsConfigFactoryProbes;
    public static transient boolean[] manufacturerApiFactoryProbes;
    public static transient boolean[] fifthSpareFactoryProbes;
    public static transient boolean[] manufacturerServiceFactoryProbes;
    public static transient boolean[] manufacturerDaoFactoryProbes;
    public static transient boolean[] manufacturerStorageFactoryProbes;
    public static transient boolean[] recentManufacturerDaoFactoryProbes;
    public static transient boolean[] manufacturerUserProviderFactoryProbes;
    public static transient boolean[] manufacturerMicroServiceProviderFactoryProbes;
    public static transient boolean[] manufacturerNetworkConfigFactoryProbes;
    public static transient boolean[] sixthSpareFactoryProbes;
    public static transient boolean[] seventhSpareFactoryProbes;
    public static transient boolean[] eighthSpareFactoryProbes;
    public static transient boolean[] modelServiceFactoryProbes;
    public static transient boolean[] ninthSpareFactoryProbes;
    public static transient boolean[] assetModelStorageFactoryProbes;
    public static transient boolean[] providedModelApiFactoryProbes;
    public static transient boolean[] providedModelDaoFactoryProbes;
    public static transient boolean[] modelApiFactoryProbes;
    public static transient boolean[] modelDaoFactoryProbes;
    /**
     * Kept apart from the manufacturer fields of the same kind, because each array belongs to a
     * different factory class name.
     */
    public static transient boolean[] modelUserProviderFactoryProbes;
    public static transient boolean[] modelEnvironmentConfigFactoryProbes;
    public static transient boolean[] modelApiEndpointsFactoryProbes;
    public static transient boolean[] modelEndPointConfigFactoryProbes;
    public static transient boolean[] modelMicroServiceProviderFactoryProbes;
    public static transient boolean[] modelNetworkConfigFactoryProbes;
}
