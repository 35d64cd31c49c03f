/*
 * Builds the transfer feature's object graph by hand. A builder collects three modules, and the
 * component keeps them. Each accessor then builds a new chain on every call, nothing cached
 * between calls: endpoints, network config, API, service, DAO, storage and repository. inject
 * passes the two repositories to a cart interactor. apiEndpoints resolves its URLs by reading a
 * properties asset and joining each path onto the environment's base URL, with a default for any
 * missing file or key. Along the way, JaCoCo offline probe arrays, kept in static fields here and
 * in TransferProviderModule, are fetched on first use and flagged as each step runs.
 */
package app.transfer.di;

import android.content.Context;

import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.storage.PersistenceStorage;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.stockunit.di.TransferProviderModule;
import app.transfer.repository2.TransferAssetRepository;
import app.transfer.repository2.TransferQtyItemRepository;
import transfer.model.service.TransferAssetApi;
import transfer.model.service.TransferAssetService;
import app.transfer.qtyitem.storage.TransferQtyItemAllocationStorage;
import app.transfer.allocation.dao.QtyItemAllocationDao;
import transfer.asset.storage.TransferAssetStorage;
import app.transfer.dao.TransferAssetDao;
import app.transfer.endpoints.TransferApiEndpoints;
import app.transfer.endpoints.TransferEndpointsConfig;
import app.transfer.repository.TransferRepository;
import app.transfer.repository.TransferStore;
import app.transfer.cart.ViewCartInteractorImpl;
import h.b.c.a0.provider.UserProviderApi;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Dagger component wiring the transfer data, environment and network modules.
 * Coverage probes of the inlined provider factories are recorded along the way.
 */
public final class TransferDataComponentImpl implements TransferComponent {
    /**
     * Probe flags for this class, 25 of them, shared by the constructor and every method, each of
     * which sets its own indices; filled on first use by $jacocoInit.
     */
    public static transient boolean[] $jacocoData;

    /**
     * Read only through TransferProviderModule.providesUserProvider, which supplies the user
     * provider that the service and both repositories receive.
     */
    public final TransferDataModule dataModule;
    /**
     * Only its context is read, to build the EnvironmentConfig and TransferEndpointsConfig in
     * apiEndpoints.
     */
    public final TransferEnvironmentModule environmentModule;
    /**
     * Only its context is read, as the first argument of the NetworkConfig built in
     * assetRepository.
     */
    public final TransferNetworkModule networkModule;

    /**
     * Stores the modules exactly as passed, with no null check. Builder.build does that check, so
     * calling this constructor directly with a null module fails only later, when an accessor
     * reads that module's context.
     */
    public TransferDataComponentImpl(
            TransferDataModule dataModuleParam,
            TransferEnvironmentModule environmentModuleParam,
            TransferNetworkModule networkModuleParam) {
        boolean[] data = $jacocoInit();
        this.dataModule = dataModuleParam;
        this.environmentModule = environmentModuleParam;
        this.networkModule = networkModuleParam;
        data[0] = true;
        data[24] = true;
    }

    /**
     * Gives the cart interactor this component's asset and quantity item repositories.
     */
    @Override
    public final void inject(ViewCartInteractorImpl viewCartInteractor) {
        // Both calls build complete new graphs, so injecting twice gives the interactor different
        // repository instances each time.
        viewCartInteractor.setTransferAssetRepository(assetRepository());
        viewCartInteractor.setTransferQtyItemRepository(qtyItemRepository());
    }

    public static Builder builder() {
        boolean[] data = $jacocoInit();
        Builder builder = new Builder();
        data[1] = true;
        return builder;
    }

    /**
     * Builds new config objects on every call, so the properties asset is opened and parsed again
     * each time.
     */
    public final TransferApiEndpoints apiEndpoints() {
        boolean[] data = $jacocoInit();
        // Each probe array follows the same pattern: if the static field in TransferProviderModule
        // is still null, it is fetched from Offline.getProbes and stored there, so later calls
        // reuse it.
        boolean[] environmentConfigProbes = TransferProviderModule.providesEnvironmentConfigProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(739548448041651158L,
                    "com/am/shared/transfer/di/TransferEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            TransferProviderModule.providesEnvironmentConfigProbes = environmentConfigProbes;
        }
        boolean[] environmentModuleData = TransferEnvironmentModule.$jacocoInit();
        // Supplies the base URL and debug flag used at the end of this method.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(environmentModule.context);
        environmentModuleData[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endpointConfigProbes = TransferProviderModule.providesAssetEndpointConfigProbes;
        if (endpointConfigProbes == null) {
            endpointConfigProbes = Offline.getProbes(7542382659093552421L,
                    "com/am/shared/transfer/di/TransferEnvironmentModule_ProvidesAssetEndpointConfigFactory", 5);
            TransferProviderModule.providesAssetEndpointConfigProbes = endpointConfigProbes;
        }
        environmentModuleData[1] = true;
        TransferEndpointsConfig transferEndpointsConfig = new TransferEndpointsConfig(environmentModule.context, environmentConfig);
        environmentModuleData[2] = true;
        endpointConfigProbes[3] = true;
        data[2] = true;
        boolean[] apiParamProbes = TransferProviderModule.providesAssetApiParamProbes;
        if (apiParamProbes == null) {
            apiParamProbes = Offline.getProbes(-1152309017548324267L,
                    "com/am/shared/transfer/di/TransferEnvironmentModule_ProvidesAssetApiParamFactory", 5);
            TransferProviderModule.providesAssetApiParamProbes = apiParamProbes;
        }
        environmentModuleData[3] = true;
        boolean[] configData = TransferEndpointsConfig.$jacocoInit();
        // Starts empty. If the asset cannot be opened or read, the IOException is swallowed and
        // the properties stay empty. Every lookup below then yields null, and all three endpoint
        // values keep the default.
        Properties properties = new Properties();
        try {
            configData[12] = true;
            configData[13] = true;
            // try-with-resources closes the asset stream even when load throws.
            try (InputStream stream = transferEndpointsConfig.context.getAssets().open(transferEndpointsConfig.propertiesFileName)) {
                properties.load(stream);
            }
            configData[14] = true;
        } catch (IOException e) {
            configData[15] = true;
            configData[16] = true;
        }
        configData[17] = true;
        configData[0] = true;
        EnvironmentAttributes environmentAttributes = transferEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        // Every endpoint falls back to the default value when the properties lack it
        String defaultEndpoint = transferEndpointsConfig.defaultSuffix;
        String submitEndpoint = defaultEndpoint;
        String historyEndpoint = defaultEndpoint;
        String historySuffix = defaultEndpoint;
        // Order matters here. A missing key makes checkNotNullExpressionValue throw, which jumps
        // to the catch, so values already assigned keep their file values and the rest keep the
        // default. Example: submit key present, history key absent gives submitEndpoint from the
        // file, while historyEndpoint and historySuffix stay defaultSuffix.
        try {
            configData[1] = true;
            configData[2] = true;
            String submitProperty = properties.getProperty(transferEndpointsConfig.submitTransferKey);
            Intrinsics.checkNotNullExpressionValue(submitProperty, "getProperty(KEY_SUBMMIT_TRANSFER_END_POINT)");
            submitEndpoint = submitProperty;
            configData[3] = true;
            String historyProperty = properties.getProperty(transferEndpointsConfig.transferHistoryKey);
            Intrinsics.checkNotNullExpressionValue(historyProperty, "getProperty(KEY_TRANSFER_HISTORY_END_POINT)");
            historyEndpoint = historyProperty;
            configData[4] = true;
            String suffixProperty = properties.getProperty(transferEndpointsConfig.transferHistorySuffixKey);
            Intrinsics.checkNotNullExpressionValue(suffixProperty, "getProperty(KEY_TRANSFER_HISTORY_END_POINT_SUFFIX)");
            configData[5] = true;
            historySuffix = suffixProperty;
        } catch (Exception e) {
            configData[6] = true;
            configData[7] = true;
        }
        // Plain concatenation with no separator added: a base of "B/" and a path of "submit" give
        // "B/submit", so the slash must come from one of the two values.
        String submitUrl = environmentAttributes.getBaseUrl() + submitEndpoint;
        configData[8] = true;
        String historyUrl = environmentAttributes.getBaseUrl() + historyEndpoint;
        configData[9] = true;
        // Passed through unchanged into the endpoints object.
        boolean debug = environmentAttributes.getDebugOn();
        configData[10] = true;
        // The suffix is stored as read and is not joined to the base URL, unlike the two paths
        // above.
        TransferApiEndpoints transferApiEndpoints = new TransferApiEndpoints(submitUrl, historyUrl, historySuffix, debug);
        configData[11] = true;
        environmentModuleData[4] = true;
        apiParamProbes[3] = true;
        data[3] = true;
        return transferApiEndpoints;
    }

    /**
     * Assembles the networked repository: endpoints feed the network config, which feeds the API.
     * The API, endpoints and user provider feed the service, and the service plus local storage
     * feed the repository.
     */
    @Override
    public final TransferRepository assetRepository() {
        boolean[] data = $jacocoInit();
        // This user provider goes to the service; another one is fetched for the repository
        // further down.
        UserProviderApi userProvider = TransferProviderModule.providesUserProvider(this.dataModule);
        // Only the serviceUrl of this instance is used, as the base URL handed to the network
        // layer.
        TransferApiEndpoints transferApiEndpoints = apiEndpoints();
        boolean[] networkConfigProbes = TransferProviderModule.providesNetworkConfigProbes;
        if (networkConfigProbes == null) {
            networkConfigProbes = Offline.getProbes(4756261170431185979L,
                    "com/am/shared/transfer/di/TransferNetworkModule_ProvidesNetworkConfigFactory", 5);
            TransferProviderModule.providesNetworkConfigProbes = networkConfigProbes;
        }
        boolean[] networkModuleData = TransferNetworkModule.$jacocoInit();
        networkModuleData[0] = true;
        Context context = networkModule.context;
        boolean[] endpointsData = TransferApiEndpoints.$jacocoInit();
        String serviceUrl = transferApiEndpoints.serviceUrl;
        endpointsData[2] = true;
        NetworkConfig networkConfig = new NetworkConfig(context, serviceUrl, null, false);
        networkModuleData[1] = true;
        networkConfigProbes[3] = true;
        data[4] = true;
        boolean[] microServiceProbes = TransferProviderModule.providesMicroServiceProviderProbes;
        if (microServiceProbes == null) {
            microServiceProbes = Offline.getProbes(-3818516564208132358L,
                    "com/am/shared/transfer/di/TransferNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            TransferProviderModule.providesMicroServiceProviderProbes = microServiceProbes;
        }
        networkModuleData[2] = true;
        // Wraps the network config; its create call below builds the TransferAssetApi
        // implementation that the service calls.
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        networkModuleData[3] = true;
        microServiceProbes[3] = true;
        data[5] = true;
        boolean[] assetApiProbes = TransferProviderModule.provideTransferAssetApiProbes;
        if (assetApiProbes == null) {
            assetApiProbes = Offline.getProbes(-1561600063481245064L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvideTransferAssetApiFactory", 5);
            TransferProviderModule.provideTransferAssetApiProbes = assetApiProbes;
        }
        boolean[] dataModuleData = TransferDataModule.$jacocoInit();
        dataModuleData[4] = true;
        TransferAssetApi transferAssetApi = microServiceProvider.create(TransferAssetApi.class);
        dataModuleData[5] = true;
        assetApiProbes[3] = true;
        data[6] = true;
        // A second apiEndpoints call reads the properties asset again. The service receives this
        // new instance, not the one whose serviceUrl configured the network.
        TransferApiEndpoints apiEndpoints = apiEndpoints();
        boolean[] probes = TransferProviderModule.providesTransferAssetServiceProbes;
        if (probes == null) {
            probes = Offline.getProbes(-6061836780019330221L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvidesTransferAssetServiceFactory", 5);
            TransferProviderModule.providesTransferAssetServiceProbes = probes;
        }
        dataModuleData[13] = true;
        TransferAssetService transferAssetService = new TransferAssetService(userProvider, transferAssetApi, apiEndpoints);
        dataModuleData[14] = true;
        probes[3] = true;
        data[7] = true;
        boolean[] assetDaoProbes = TransferProviderModule.providesTransferAssetDaoProbes;
        if (assetDaoProbes == null) {
            assetDaoProbes = Offline.getProbes(2343922900866604188L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvidesTransferAssetDAOFactory", 5);
            TransferProviderModule.providesTransferAssetDaoProbes = assetDaoProbes;
        }
        // Every DAO built by this component wraps the single PersistenceStorage.INSTANCE, so asset
        // and allocation data go through the same storage object.
        TransferAssetDao transferAssetDao = new TransferAssetDao(PersistenceStorage.INSTANCE);
        dataModuleData[8] = true;
        assetDaoProbes[3] = true;
        boolean[] assetStorageProbes = TransferProviderModule.providesTransferAssetStorageProbes;
        if (assetStorageProbes == null) {
            assetStorageProbes = Offline.getProbes(1503364280226769509L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvidesTransferAssetStorageFactory", 5);
            TransferProviderModule.providesTransferAssetStorageProbes = assetStorageProbes;
        }
        dataModuleData[6] = true;
        TransferAssetStorage transferAssetStorage = new TransferAssetStorage(transferAssetDao);
        dataModuleData[7] = true;
        assetStorageProbes[3] = true;
        data[8] = true;
        UserProviderApi userProviderApi = TransferProviderModule.providesUserProvider(this.dataModule);
        boolean[] assetRepositoryProbes = TransferProviderModule.providesTransferAssetRepositoryProbes;
        if (assetRepositoryProbes == null) {
            assetRepositoryProbes = Offline.getProbes(7649844262453133763L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvidesTransferAssetRepositoryFactory", 5);
            TransferProviderModule.providesTransferAssetRepositoryProbes = assetRepositoryProbes;
        }
        dataModuleData[0] = true;
        // Returned as the TransferRepository interface, so callers see only that type.
        TransferAssetRepository transferAssetRepository = new TransferAssetRepository(transferAssetService, transferAssetStorage, userProviderApi);
        dataModuleData[1] = true;
        assetRepositoryProbes[3] = true;
        data[9] = true;
        return transferAssetRepository;
    }

    /**
     * Builds the quantity item repository from local allocation storage and the user provider
     * only; unlike assetRepository, it builds no endpoints, network config or API.
     */
    @Override
    public final TransferStore qtyItemRepository() {
        boolean[] data = $jacocoInit();
        boolean[] allocationDaoProbes = TransferProviderModule.providesTransferQtyItemAllocationDaoProbes;
        if (allocationDaoProbes == null) {
            allocationDaoProbes = Offline.getProbes(6012248654528845549L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvidesTransferQtyItemAllocationDAOFactory", 5);
            TransferProviderModule.providesTransferQtyItemAllocationDaoProbes = allocationDaoProbes;
        }
        boolean[] dataModuleData = TransferDataModule.$jacocoInit();
        // Shares PersistenceStorage.INSTANCE with the asset DAO built in assetRepository.
        QtyItemAllocationDao qtyItemAllocationDao = new QtyItemAllocationDao(PersistenceStorage.INSTANCE);
        dataModuleData[11] = true;
        allocationDaoProbes[3] = true;
        boolean[] allocationStorageProbes = TransferProviderModule.providesTransferQtyItemAllocationStorageProbes;
        if (allocationStorageProbes == null) {
            allocationStorageProbes = Offline.getProbes(1789030681567078916L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvidesTransferQtyItemAllocationStorageFactory", 5);
            TransferProviderModule.providesTransferQtyItemAllocationStorageProbes = allocationStorageProbes;
        }
        dataModuleData[9] = true;
        TransferQtyItemAllocationStorage transferQtyItemAllocationStorage = new TransferQtyItemAllocationStorage(qtyItemAllocationDao);
        dataModuleData[10] = true;
        allocationStorageProbes[3] = true;
        data[10] = true;
        UserProviderApi userProviderApi = TransferProviderModule.providesUserProvider(this.dataModule);
        boolean[] qtyItemRepositoryProbes = TransferProviderModule.providesTransferQtyItemRepositoryProbes;
        if (qtyItemRepositoryProbes == null) {
            qtyItemRepositoryProbes = Offline.getProbes(6176876317915487222L,
                    "com/am/shared/transfer/di/TransferDataModule_ProvidesTransferQtyItemRepositoryFactory", 5);
            TransferProviderModule.providesTransferQtyItemRepositoryProbes = qtyItemRepositoryProbes;
        }
        dataModuleData[2] = true;
        // Returned as the TransferStore interface.
        TransferQtyItemRepository transferQtyItemRepository = new TransferQtyItemRepository(transferQtyItemAllocationStorage, userProviderApi);
        dataModuleData[3] = true;
        qtyItemRepositoryProbes[3] = true;
        data[11] = true;
        return transferQtyItemRepository;
    }

    /**
     * Fetches this class's 25 probe flags once and caches them in $jacocoData; later calls return
     * the same array.
     */
    public static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-4401921401508632406L, "com/am/shared/transfer/di/DaggerTransferDataComponent", 25);
            $jacocoData = data;
        }
        return data;
    }

    /**
     * Collects the three modules for build. Each setter returns this for chaining, and calling a
     * setter twice keeps the last module given.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;

        /**
         * Stays null until dataModule is called; build rejects a null value.
         */
        public TransferDataModule dataModule;
        public TransferEnvironmentModule environmentModule;
        public TransferNetworkModule networkModule;

        /**
         * Only marks probes; all three modules start unset.
         */
        public Builder() {
            boolean[] data = $jacocoInit();
            data[0] = true;
            data[8] = true;
        }

        public Builder dataModule(TransferDataModule module) {
            boolean[] data = $jacocoInit();
            this.dataModule = module;
            data[1] = true;
            return this;
        }

        public Builder environmentModule(TransferEnvironmentModule module) {
            boolean[] data = $jacocoInit();
            this.environmentModule = module;
            data[2] = true;
            return this;
        }

        public Builder networkModule(TransferNetworkModule module) {
            boolean[] data = $jacocoInit();
            this.networkModule = module;
            data[3] = true;
            return this;
        }

        /**
         * All three modules must have been set. Dagger's checkBuilderRequirement throws
         * IllegalStateException naming the missing module class, checking data, environment and
         * network modules in that order, so the first unset one is reported.
         */
        public TransferComponent build() {
            boolean[] data = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(dataModule, TransferDataModule.class);
            data[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(environmentModule, TransferEnvironmentModule.class);
            data[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(networkModule, TransferNetworkModule.class);
            data[6] = true;
            // Each build creates a separate component, but since accessors cache nothing, separate
            // components and repeated calls on one component behave alike.
            TransferDataComponentImpl dataComponent = new TransferDataComponentImpl(dataModule, environmentModule, networkModule);
            data[7] = true;
            return dataComponent;
        }

        /**
         * Same lazy probe fetch as the outer class, with 9 flags for the builder's constructor,
         * setters and build.
         */
        public static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data == null) {
                data = Offline.getProbes(-867182168659736533L, "com/am/shared/transfer/di/DaggerTransferDataComponent$Builder", 9);
                $jacocoData = data;
            }
            return data;
        }
    }
}
