/*
 * Builds the check-inventory and smart-inventory data layer from three modules.
 * createCheckInventoryConfig loads an endpoints properties asset through the environment module's
 * context, reads nine endpoint paths and joins each one to a base URL from the environment
 * attributes. createNetworkClient passes the resulting check-inventory URL into a NetworkConfig
 * and wraps it in a MicroServiceProvider. The two inject methods combine these with a UserProvider
 * and set a repository on the given interactor. Nothing is cached, so each inject reads the
 * properties asset twice, once inside createNetworkClient and once directly.
 */
package app.di.inventory;

import android.content.Context;

import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.assets.di.DataProviders;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import h.b.c.i.endpoints.CheckInventoryApiEndpoints;
import h.b.c.i.endpoints.CheckInventoryEndpointsConfig;

import app.checkinventory.convert.CheckInventoryInteractor;
import app.checkinventory.convert.SmartInventoryInteractor;
import app.inventory.service.CheckInventoryApi;
import app.inventory.service.CheckInventoryService;
import app.inventory.service.SmartInventoryApi;
import app.inventory.service.SmartInventoryService;
import checkinventory.repository.CheckInventoryRepo;
import checkinventory.repository.SmartInventoryRepository;
import checkinventory.storage.CheckInventoryStorage;
import checkinventory.storage.dao.CheckInventoryDAO;
import h.b.c.a0.provider.UserProvider;
import app.storage.PersistenceStorage;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class InventoryDataComponent implements InventoryComponent {
    public static transient boolean[] probeData;
    public final InventoryModelModule modelModule;
    public final InventoryEnvironmentModule environmentModule;
    /**
     * These are held for the lifetime of the component, and each create or inject call reads them
     * again instead of caching results.
     */
    public final InventoryNetworkModule networkModule;

    /**
     * Parameters come in environment, model, network order, which is the order inventoryComponent
     * passes them. All three are non-null when built through the Builder.
     */
    public InventoryDataComponent(InventoryEnvironmentModule environmentModule2, InventoryModelModule modelModule2, InventoryNetworkModule networkModule2) {
        boolean[] zArr = probes();
        boolean[] probes = probes();
        this.modelModule = modelModule2;
        this.environmentModule = environmentModule2;
        this.networkModule = networkModule2;
        probes[0] = true;
        zArr[17] = true;
    }

    /**
     * Builds the nine API URLs in three stages, all inlined here: an EnvironmentConfig, then a
     * CheckInventoryEndpointsConfig holding the context and that config, then the properties
     * lookup and URL joining. Every call creates new objects and reopens the asset, so the result
     * reflects the file's contents at call time.
     */
    public final CheckInventoryApiEndpoints createCheckInventoryConfig() {
        boolean[] checkInventoryApiEndpoints = probes();
        InventoryEnvironmentModule environmentModule2 = this.environmentModule;
        boolean[] probes = probes();
        InventoryEnvironmentModule inventoryEnvironmentModule = this.environmentModule;
        boolean[] probes2 = DataProviders.inventoryEnvironmentConfigFactoryProbes;
        if (probes2 == null) {
            probes2 = Offline.getProbes(-3887542687422596613L, "com/am/shared/ci/di/InventoryEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            DataProviders.inventoryEnvironmentConfigFactoryProbes = probes2;
        }
        // A null environment module fails here with NullPointerException before its context is
        // used.
        Objects.requireNonNull(inventoryEnvironmentModule);
        boolean[] probes3 = InventoryEnvironmentModule.probes();
        EnvironmentConfig environmentConfig = new EnvironmentConfig(inventoryEnvironmentModule.context);
        probes3[0] = true;
        probes2[3] = true;
        boolean[] probes4 = DataProviders.checkInventoryEndpointsConfigFactoryProbes;
        if (probes4 == null) {
            probes4 = Offline.getProbes(2880935565689963768L, "com/am/shared/ci/di/InventoryEnvironmentModule_ProvidesCheckInventoryEndpointsConfigFactory", 5);
            DataProviders.checkInventoryEndpointsConfigFactoryProbes = probes4;
        }
        boolean[] probes5 = InventoryEnvironmentModule.probes();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        probes5[1] = true;
        Context context = inventoryEnvironmentModule.context;
        // The endpoints config carries the same context and the EnvironmentConfig, which later
        // supplies the base URLs through getEnvironmentAttributes.
        CheckInventoryEndpointsConfig checkInventoryEndpointsConfig = new CheckInventoryEndpointsConfig(context, environmentConfig);
        probes5[2] = true;
        probes4[3] = true;
        probes[3] = true;
        boolean[] probes6 = DataProviders.checkInventoryApiEndpointsFactoryProbes;
        if (probes6 == null) {
            probes6 = Offline.getProbes(2652463273873696171L, "com/am/shared/ci/di/InventoryEnvironmentModule_ProvidesCheckInventoryApiEndpointsFactory", 5);
            DataProviders.checkInventoryApiEndpointsFactoryProbes = probes6;
        }
        Objects.requireNonNull(environmentModule2);
        boolean[] probes7 = InventoryEnvironmentModule.probes();
        Intrinsics.checkNotNullParameter(checkInventoryEndpointsConfig, "checkInventoryEndpointsConfig");
        probes7[3] = true;
        boolean[] probes8 = CheckInventoryEndpointsConfig.probes();
        boolean[] probes9 = CheckInventoryEndpointsConfig.probes();
        // Starts empty. If opening or loading the asset throws IOException, the catch below
        // swallows it and the lookups run against whatever was loaded, which is nothing when the
        // open itself failed.
        Properties properties = new Properties();
        try {
            probes9[25] = true;
            probes9[26] = true;
            // try-with-resources closes the asset stream on both normal and failing paths. The
            // file name comes from the config's propertiesFileName field.
            try (InputStream stream = checkInventoryEndpointsConfig.context.getAssets().open(checkInventoryEndpointsConfig.propertiesFileName)) {
                properties.load(stream);
            }
            probes9[27] = true;
        } catch (IOException unused) {
            probes9[28] = true;
            probes9[29] = true;
        }
        probes9[30] = true;
        probes8[0] = true;
        // Base URLs come from the environment rather than the properties file, so they are set
        // even when the asset could not be read.
        EnvironmentAttributes environmentAttributes = checkInventoryEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        // The fallback for every path is the config's empty field, whatever it holds.
        String str = checkInventoryEndpointsConfig.empty;
        // Once a property is missing, it and every later endpoint keep the default
        String checkInventoryEndpoint = str;
        String reportEndpoint = str;
        String documentEndpoint = str;
        String locationsEndpoint = str;
        String storageAssetsEndpoint = str;
        String assetLocationEndpoint = str;
        String storageAssetEndpoint = str;
        String reportLocationEndpoint = str;
        String reportStorageAssetEndpoint = str;
        try {
            probes8[1] = true;
            probes8[2] = true;
            // getProperty returns null for an absent key. The check after it then throws
            // NullPointerException, which jumps straight to the catch below, so the lookups run
            // strictly in this order.
            String property = properties.getProperty(checkInventoryEndpointsConfig.checkInventoryEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_CHECK_INVENTORY_END_POINT)");
            checkInventoryEndpoint = property;
            probes8[3] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.reportEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_REPORT_END_POINT)");
            reportEndpoint = property;
            probes8[4] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.documentEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_DOCUMENT_END_POINT)");
            documentEndpoint = property;
            probes8[5] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.smartInventoryLocationsEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_SMART_IN\u2026TORY_LOCATIONS_END_POINT)");
            locationsEndpoint = property;
            probes8[6] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.smartInventoryStorageAssetsEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_SMART_IN\u2026STORAGE_ASSETS_END_POINT)");
            storageAssetsEndpoint = property;
            probes8[7] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.smartInventoryAssetLocationEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_SMART_IN\u2026ASSET_LOCATION_END_POINT)");
            assetLocationEndpoint = property;
            probes8[8] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.smartInventoryAssetStorageAssetEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_SMART_IN\u2026_STORAGE_ASSET_END_POINT)");
            storageAssetEndpoint = property;
            probes8[9] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.smartInventoryReportLocationEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_SMART_IN\u2026EPORT_LOCATION_END_POINT)");
            reportLocationEndpoint = property;
            probes8[10] = true;
            property = properties.getProperty(checkInventoryEndpointsConfig.smartInventoryReportStorageAssetEndPoint);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_SMART_IN\u2026_STORAGE_ASSET_END_POINT)");
            reportStorageAssetEndpoint = property;
            probes8[11] = true;
        } catch (Exception unused2) {
            probes8[12] = true;
            probes8[13] = true;
        }
        // Each URL is plain concatenation with no separator added: base A/ with path b gives A/b,
        // so any slash must already be in one of the two strings. The check-inventory path uses
        // the org-management base.
        String checkInventoryUrl = environmentAttributes.getOrgMgmtUrl() + checkInventoryEndpoint;
        probes8[14] = true;
        // The reporting base serves three paths: this report path and the two smart-inventory
        // report paths below.
        String reportUrl = environmentAttributes.getReportingUrl() + reportEndpoint;
        probes8[15] = true;
        String documentUrl = environmentAttributes.getDocumentMgmtUrl() + documentEndpoint;
        probes8[16] = true;
        // The active-tracking base serves the four smart-inventory location and storage-asset
        // paths.
        String locationsUrl = environmentAttributes.getActiveTrackingUrl() + locationsEndpoint;
        probes8[17] = true;
        String storageAssetsUrl = environmentAttributes.getActiveTrackingUrl() + storageAssetsEndpoint;
        probes8[18] = true;
        String assetLocationUrl = environmentAttributes.getActiveTrackingUrl() + assetLocationEndpoint;
        probes8[19] = true;
        String storageAssetUrl = environmentAttributes.getActiveTrackingUrl() + storageAssetEndpoint;
        probes8[20] = true;
        String reportLocationUrl = environmentAttributes.getReportingUrl() + reportLocationEndpoint;
        probes8[21] = true;
        String reportStorageAssetUrl = environmentAttributes.getReportingUrl() + reportStorageAssetEndpoint;
        probes8[22] = true;
        boolean debugOn = environmentAttributes.getDebugOn();
        probes8[23] = true;
        // All nine arguments are Strings passed by position, so reordering them would still
        // compile but would send requests to the wrong URLs. The order matches the nine lookups
        // above.
        CheckInventoryApiEndpoints checkInventoryApiEndpoints2 = new CheckInventoryApiEndpoints(checkInventoryUrl, reportUrl, documentUrl, locationsUrl, storageAssetsUrl, assetLocationUrl, storageAssetUrl, reportLocationUrl, reportStorageAssetUrl);
        probes8[24] = true;
        probes7[4] = true;
        probes6[3] = true;
        checkInventoryApiEndpoints[4] = true;
        return checkInventoryApiEndpoints2;
    }

    /**
     * Builds a new network client on every call. It runs createCheckInventoryConfig again, passes
     * only the check-inventory URL into a NetworkConfig with two fixed extra arguments, and wraps
     * that config in a MicroServiceProvider.
     */
    public final MicroServiceProvider createNetworkClient() {
        boolean[] microServiceProvider = probes();
        InventoryNetworkModule networkModule2 = this.networkModule;
        boolean[] probes = probes();
        InventoryNetworkModule inventoryNetworkModule = this.networkModule;
        CheckInventoryApiEndpoints createCheckInventoryConfig = createCheckInventoryConfig();
        boolean[] probes2 = DataProviders.networkConfigFactoryProbes;
        if (probes2 == null) {
            probes2 = Offline.getProbes(2087788426607723086L, "com/am/shared/ci/di/InventoryNetworkModule_ProvidesNetworkConfigFactory", 5);
            DataProviders.networkConfigFactoryProbes = probes2;
        }
        // A null module fails here with NullPointerException before its context is read. The same
        // object is checked again below before the provider stage.
        Objects.requireNonNull(inventoryNetworkModule);
        boolean[] probes3 = InventoryNetworkModule.probes();
        Intrinsics.checkNotNullParameter(createCheckInventoryConfig, "checkInventoryApiEndpoints");
        probes3[0] = true;
        Context context = inventoryNetworkModule.context;
        boolean[] endpointsProbes = CheckInventoryApiEndpoints.probes();
        String checkInventoryUrl = createCheckInventoryConfig.getCheckInventoryUrl();
        endpointsProbes[0] = true;
        NetworkConfig networkConfig = new NetworkConfig(context, checkInventoryUrl, null, false);
        probes3[1] = true;
        probes2[3] = true;
        probes[5] = true;
        boolean[] provideNetworkClient = DataProviders.microServiceProviderFactoryProbes;
        if (provideNetworkClient == null) {
            provideNetworkClient = Offline.getProbes(7065995154489543566L, "com/am/shared/ci/di/InventoryNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            DataProviders.microServiceProviderFactoryProbes = provideNetworkClient;
        }
        Objects.requireNonNull(networkModule2);
        boolean[] probes4 = InventoryNetworkModule.probes();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        probes4[2] = true;
        MicroServiceProvider microServiceProvider2 = new MicroServiceProvider(networkConfig);
        probes4[3] = true;
        provideNetworkClient[3] = true;
        microServiceProvider[6] = true;
        return microServiceProvider2;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The check-inventory repository: sessions in the local store of the current tenant, reports
     * and the feature check through the check-inventory service.
     */
    public void inject(CheckInventoryInteractor checkInventoryInteractor) {
        // One UserProvider serves both the storage and the service, so both work with the same
        // provider object. The DAO wraps the shared PersistenceStorage.INSTANCE rather than a new
        // store.
        UserProvider userProvider = DataProviders.provideUserProvider(this.modelModule);
        CheckInventoryStorage checkInventoryStorage = new CheckInventoryStorage(new CheckInventoryDAO(PersistenceStorage.INSTANCE), userProvider);
        // createNetworkClient returns a fresh provider whose create call receives the
        // CheckInventoryApi interface type. The service also gets its own fresh endpoints object.
        CheckInventoryService checkInventoryService = new CheckInventoryService(userProvider, createNetworkClient().create(CheckInventoryApi.class), createCheckInventoryConfig());
        checkInventoryInteractor.checkInventoryRepo = new CheckInventoryRepo(checkInventoryStorage, checkInventoryService);
    }

    /**
     * The smart-inventory repository on the smart-inventory service.
     */
    public void inject(SmartInventoryInteractor smartInventoryInteractor) {
        // Unlike the check-inventory path, there is no local storage here; the UserProvider goes
        // only to the service.
        UserProvider userProvider = DataProviders.provideUserProvider(this.modelModule);
        SmartInventoryService smartInventoryService = new SmartInventoryService(userProvider, createNetworkClient().create(SmartInventoryApi.class), createCheckInventoryConfig());
        smartInventoryInteractor.smartInventoryRepository = new SmartInventoryRepository(smartInventoryService);
    }

    /**
     * Fetched on first use and kept in probeData; the Builder has its own separate array.
     */
    public static boolean[] probes() {
        boolean[] zArr = probeData;
        if (zArr == null) {
            zArr = Offline.getProbes(6180795356673423582L, "com/am/shared/ci/di/DaggerInventoryDataComponent", 18);
            probeData = zArr;
        }
        return zArr;
    }

    public static final class Builder {
        public static transient boolean[] probeData;
        public InventoryEnvironmentModule environmentModule;
        public InventoryModelModule modelModule;
        public InventoryNetworkModule networkModule;

        /**
         * The constructor only marks probes, and all three module fields stay null until their
         * setters run.
         */
        public Builder() {
            boolean[] checkInventoryApiEndpoints = probes();
            boolean[] probes = probes();
            probes[0] = true;
            checkInventoryApiEndpoints[8] = true;
        }

        /**
         * Each setter rejects null at once with NullPointerException and replaces any module set
         * before. It returns this builder for chaining.
         */
        public Builder environmentModule(InventoryEnvironmentModule environmentModule) {
            this.environmentModule = (InventoryEnvironmentModule) Preconditions.checkNotNull(environmentModule);
            return this;
        }

        public Builder modelModule(InventoryModelModule modelModule) {
            this.modelModule = (InventoryModelModule) Preconditions.checkNotNull(modelModule);
            return this;
        }

        public Builder networkModule(InventoryNetworkModule networkModule) {
            this.networkModule = (InventoryNetworkModule) Preconditions.checkNotNull(networkModule);
            return this;
        }

        public InventoryDataComponent build() {
            // The cast always holds because inventoryComponent constructs an
            // InventoryDataComponent.
            return (InventoryDataComponent) inventoryComponent();
        }

        /**
         * Checks the modules in environment, model, network order and throws IllegalStateException
         * for the first one never set. As a result, a missing network module is reported only when
         * the other two are present.
         */
        public InventoryComponent inventoryComponent() {
            boolean[] probes = probes();
            Preconditions.checkBuilderRequirement(this.environmentModule, InventoryEnvironmentModule.class);
            probes[4] = true;
            Preconditions.checkBuilderRequirement(this.modelModule, InventoryModelModule.class);
            probes[5] = true;
            Preconditions.checkBuilderRequirement(this.networkModule, InventoryNetworkModule.class);
            probes[6] = true;
            InventoryDataComponent inventoryDataComponent = new InventoryDataComponent(this.environmentModule, this.modelModule, this.networkModule);
            probes[7] = true;
            return inventoryDataComponent;
        }

        /**
         * Fetched lazily with the nine entries requested, and shared by all Builder objects
         * through the static field.
         */
        public static boolean[] probes() {
            boolean[] zArr = probeData;
            if (zArr == null) {
                zArr = Offline.getProbes(99356539304231431L, "com/am/shared/ci/di/DaggerInventoryDataComponent$Builder", 9);
                probeData = zArr;
            }
            return zArr;
        }
    }
}
