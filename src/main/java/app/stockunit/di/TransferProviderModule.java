/*
 * Serves as a shared static store of JaCoCo probe arrays for provider factories, plus one
 * user-provider factory. Each array field starts null; the code that needs it, here or in
 * components such as StockUnitDataComponent and TemplateDataComponent, loads it from Offline on
 * first use and writes it back, so later calls reuse it. providesUserProvider follows the same
 * pattern, then checks the TransferDataModule and builds a UserProvider on its context.
 */
package app.stockunit.di;

import app.transfer.di.TransferDataModule;
import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

// Holds the coverage probe arrays of the provider factories merged into this class.
public final class TransferProviderModule {
    public static transient boolean[] providesEnvironmentConfigProbes;
    public static transient boolean[] providesAssetEndpointConfigProbes;
    public static transient boolean[] providesAssetApiParamProbes;
    public static transient boolean[] providesNetworkConfigProbes;
    /**
     * Read and filled by StockUnitDataComponent.buildStockUnitConfig, which marks index 3 of each
     * of these three arrays.
     */
    public static transient boolean[] stockUnitEnvironmentConfigProbes;
    public static transient boolean[] stockUnitApiEndpointsProbes;
    public static transient boolean[] stockUnitEndPointConfigProbes;
    public static transient boolean[] providesMicroServiceProviderProbes;
    public static transient boolean[] provideTransferAssetApiProbes;
    public static transient boolean[] providesTransferAssetServiceProbes;
    public static transient boolean[] providesTransferAssetDaoProbes;
    public static transient boolean[] providesTransferAssetStorageProbes;
    public static transient boolean[] providesTransferAssetRepositoryProbes;
    public static transient boolean[] providesTransferQtyItemAllocationDaoProbes;
    /**
     * templateEnvironmentConfigProbes, assetApiParamProbes and templateEndpointsConfigProbes are
     * read and filled the same way by TemplateDataComponent.buildTemplateConfig.
     */
    public static transient boolean[] templateEnvironmentConfigProbes;
    public static transient boolean[] assetApiParamProbes;
    public static transient boolean[] templateEndpointsConfigProbes;
    public static transient boolean[] providesTransferQtyItemAllocationStorageProbes;
    public static transient boolean[] providesTransferQtyItemRepositoryProbes;
    public static transient boolean[] mergedFactoryProbes14;
    public static transient boolean[] mergedFactoryProbes15;
    public static transient boolean[] mergedFactoryProbes16;
    public static transient boolean[] mergedFactoryProbes17;
    public static transient boolean[] mergedFactoryProbes18;
    public static transient boolean[] mergedFactoryProbes19;
    public static transient boolean[] mergedFactoryProbes20;
    public static transient boolean[] mergedFactoryProbes21;
    public static transient boolean[] mergedFactoryProbes22;
    public static transient boolean[] userProviderProbes;
    public static transient boolean[] mergedFactoryProbes23;

    /**
     * Returns a new UserProvider on the module's context on every call; the factory's probe array
     * is loaded on the first call and kept in userProviderProbes.
     */
    public static UserProviderApi providesUserProvider(TransferDataModule module) {
        boolean[] $jacocoInit = userProviderProbes;
        if ($jacocoInit == null) {
            // Requests 5 probes, of which this method marks index 3.
            $jacocoInit = Offline.getProbes(-6847023312662052160L, "com/am/shared/transfer/di/TransferDataModule_ProvidesUserProviderFactory", 5);
            userProviderProbes = $jacocoInit;
        }
        // A null module throws NullPointerException here, before the module's own probes are
        // fetched or a provider is made.
        Objects.requireNonNull(module);
        boolean[] moduleProbes = TransferDataModule.$jacocoInit();
        UserProviderApi userProvider = new UserProvider(module.context);
        // Index 12 belongs to TransferDataModule's own probe array, not to this factory's array of
        // 5.
        moduleProbes[12] = true;
        $jacocoInit[3] = true;
        return userProvider;
    }
}
