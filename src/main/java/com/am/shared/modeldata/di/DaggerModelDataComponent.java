/*
 * Builds the asset-model data layer from three modules, each holding a Context, and exposes it
 * through the ModelDataApi interface. createApiEndpoints reads an end-point properties asset and
 * the environment attributes into a ModelApiEndpoints. createMicroServiceProvider turns the model
 * URL into a NetworkConfig and MicroServiceProvider. createRepository uses two such providers to
 * create the AssetModelApi and ProvidedModelApi services, then joins them with a UserProvider and
 * a further endpoints object in an AssetModelService. createStorage pairs two DAOs over the
 * PersistenceStorage singleton, inject sets both on an AssetModelRepository, and nothing is cached
 * between calls.
 */
package com.am.shared.modeldata.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.network.ErrorMapper;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.storage.PersistenceStorage;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.manufacturer.di.ProbeRegistry;
import model.endpoint.ModelApiEndpoints;
import model.endpoint.ModelEndPointConfig;
import app.model.service.AssetModelApi;
import app.model.service.AssetModelService;
import app.model.service.ModelServiceApi;
import app.model.service.ProvidedModelApi;
import app.model.di.ModelDataApi;
import app.model.di.ModelDataModule;
import app.model.di.ModelEnvironmentModule;
import app.model.di.ModelNetworkModule;
import model.repository.AssetModelRepository;
import app.model.storage.AssetModelStorage;
import app.model.storage.ModelStorage;
import app.model.storage.dao.ModelDao;
import app.model.storage.dao.ProvidedModelDao;
import h.b.c.a0.provider.UserProvider;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class DaggerModelDataComponent implements ModelDataApi {
    /**
     * Holds this class's 17 probes once $jacocoInit has fetched them; shared by all instances.
     */
    public static transient boolean[] $jacocoData;

    /**
     * Its context field feeds the UserProvider in createRepository.
     */
    public final ModelDataModule modelDataModule;

    /**
     * Its Context feeds EnvironmentConfig and ModelEndPointConfig in createApiEndpoints.
     */
    public final ModelEnvironmentModule environmentModule;

    /**
     * Its Context is the one handed to NetworkConfig in createMicroServiceProvider.
     */
    public final ModelNetworkModule networkModule;

    /**
     * Reached only from Builder.build, after all three modules were checked non-null. Parameters
     * come as model, environment, network, which differs from the manufacturer component. Index 16
     * is the last probe.
     */
    private DaggerModelDataComponent(ModelDataModule modelDataModuleParam, ModelEnvironmentModule environmentModuleParam, ModelNetworkModule networkModuleParam) {
        boolean[] zArr = $jacocoInit();
        this.modelDataModule = modelDataModuleParam;
        this.environmentModule = environmentModuleParam;
        this.networkModule = networkModuleParam;
        zArr[0] = true;
        zArr[16] = true;
    }

    @Override // app.model.di.ModelDataApi
    public final ModelServiceApi createRepository() {
        boolean[] zArr = $jacocoInit();
        ModelDataModule modelDataModuleParam = this.modelDataModule;
        // Probe arrays come from the shared ProbeRegistry and are fetched once per factory class
        // name with 5 entries; index 3 is set when the object is built.
        boolean[] userProviderProbes = ProbeRegistry.modelUserProviderFactoryProbes;
        if (userProviderProbes == null) {
            userProviderProbes = Offline.getProbes(-2326114763081781678L, "com/am/shared/modeldata/di/ModelDataModule_ProvidesUserProviderFactory", 5);
            ProbeRegistry.modelUserProviderFactoryProbes = userProviderProbes;
        }
        boolean[] modelModuleProbes = ModelDataModule.$jacocoInit();
        // Built straight from the module's context field, with the module's probe 0 set beside it
        // and no module method called.
        UserProvider userProviderProvidesUserProvider = new UserProvider(modelDataModuleParam.context);
        modelModuleProbes[0] = true;
        userProviderProbes[3] = true;
        // The declared type is ErrorMapper, so the result is cast back to MicroServiceProvider
        // below. The cast holds because createMicroServiceProvider returns the
        // MicroServiceProvider it builds.
        ErrorMapper microServiceProvider = createMicroServiceProvider();
        boolean[] modelApiProbes = ProbeRegistry.modelApiFactoryProbes;
        if (modelApiProbes == null) {
            modelApiProbes = Offline.getProbes(6365742003592083827L, "com/am/shared/modeldata/di/ModelDataModule_ProvidesModelApiFactory", 5);
            ProbeRegistry.modelApiFactoryProbes = modelApiProbes;
        }
        modelModuleProbes[3] = true;
        AssetModelApi modelApiProvidesModelApi = ((MicroServiceProvider) microServiceProvider).createService(AssetModelApi.class);
        modelModuleProbes[4] = true;
        modelApiProbes[3] = true;
        zArr[6] = true;
        // A second, separate provider serves the provided-model API; its NetworkConfig also gets
        // getModelEndPoint, the same URL as the first provider's.
        ErrorMapper microServiceProvider2 = createMicroServiceProvider();
        boolean[] providedModelApiProbes = ProbeRegistry.providedModelApiFactoryProbes;
        if (providedModelApiProbes == null) {
            providedModelApiProbes = Offline.getProbes(-3475010199817520201L, "com/am/shared/modeldata/di/ModelDataModule_ProvidesLandaliaModelApiFactory", 5);
            ProbeRegistry.providedModelApiFactoryProbes = providedModelApiProbes;
        }
        modelModuleProbes[5] = true;
        ProvidedModelApi providedModelApi = ((MicroServiceProvider) microServiceProvider2).createService(ProvidedModelApi.class);
        modelModuleProbes[6] = true;
        providedModelApiProbes[3] = true;
        zArr[7] = true;
        // This endpoints object, built after both providers, is the one the service keeps, with
        // both URLs and the debug flag.
        ModelApiEndpoints modelApiEndpoints = createApiEndpoints();
        boolean[] modelServiceProbes = ProbeRegistry.modelServiceFactoryProbes;
        if (modelServiceProbes == null) {
            modelServiceProbes = Offline.getProbes(-2193341704978885430L, "com/am/shared/modeldata/di/ModelDataModule_ProvideModelServiceFactory", 5);
            ProbeRegistry.modelServiceFactoryProbes = modelServiceProbes;
        }
        modelModuleProbes[9] = true;
        // Argument order is user provider, model API, provided-model API, endpoints.
        AssetModelService modelServiceProvidesModelService = new AssetModelService(userProviderProvidesUserProvider, modelApiProvidesModelApi, providedModelApi, modelApiEndpoints);
        modelModuleProbes[10] = true;
        modelServiceProbes[3] = true;
        zArr[8] = true;
        return modelServiceProvidesModelService;
    }

    @Override // app.model.di.ModelDataApi
    public final ModelStorage createStorage() {
        boolean[] zArr = $jacocoInit();
        boolean[] modelDaoProbes = ProbeRegistry.modelDaoFactoryProbes;
        if (modelDaoProbes == null) {
            modelDaoProbes = Offline.getProbes(4494178146933512888L, "com/am/shared/modeldata/di/ModelDataModule_ProvidesModelDaoFactory", 5);
            ProbeRegistry.modelDaoFactoryProbes = modelDaoProbes;
        }
        boolean[] modelModuleProbes = ModelDataModule.$jacocoInit();
        PersistenceStorage persistenceStorage = PersistenceStorage.INSTANCE;
        ModelDao modelDaoProvidesModelDao = new ModelDao(persistenceStorage);
        modelModuleProbes[1] = true;
        modelDaoProbes[3] = true;
        boolean[] providedModelDaoProbes = ProbeRegistry.providedModelDaoFactoryProbes;
        if (providedModelDaoProbes == null) {
            providedModelDaoProbes = Offline.getProbes(4383831843915553527L, "com/am/shared/modeldata/di/ModelDataModule_ProvidesLandaliaModelDaoFactory", 5);
            ProbeRegistry.providedModelDaoFactoryProbes = providedModelDaoProbes;
        }
        ProvidedModelDao providedModelDao = new ProvidedModelDao(persistenceStorage);
        modelModuleProbes[2] = true;
        providedModelDaoProbes[3] = true;
        boolean[] assetModelStorageProbes = ProbeRegistry.assetModelStorageFactoryProbes;
        if (assetModelStorageProbes == null) {
            assetModelStorageProbes = Offline.getProbes(1196712907337670074L, "com/am/shared/modeldata/di/ModelDataModule_ProvidesAssetModelStorageFactory", 5);
            ProbeRegistry.assetModelStorageFactoryProbes = assetModelStorageProbes;
        }
        modelModuleProbes[11] = true;
        // The model DAO goes first and the provided-model DAO second.
        AssetModelStorage assetModelStorageProvidesAssetModelStorage = new AssetModelStorage(modelDaoProvidesModelDao, providedModelDao);
        modelModuleProbes[12] = true;
        assetModelStorageProbes[3] = true;
        zArr[9] = true;
        return assetModelStorageProvidesAssetModelStorage;
    }

    /**
     * Returns a new MicroServiceProvider under the declared type ErrorMapper, so callers must cast
     * it to reach createService. It calls createApiEndpoints itself and rereads the asset each
     * time.
     */
    public final ErrorMapper createMicroServiceProvider() {
        boolean[] zArr = $jacocoInit();
        ModelNetworkModule modelNetworkModuleParam = this.networkModule;
        ModelApiEndpoints modelApiEndpoints = createApiEndpoints();
        boolean[] networkConfigProbes = ProbeRegistry.modelNetworkConfigFactoryProbes;
        if (networkConfigProbes == null) {
            networkConfigProbes = Offline.getProbes(1074069447323009588L, "com/am/shared/modeldata/di/ModelNetworkModule_ProvidesNetworkConfigFactory", 5);
            ProbeRegistry.modelNetworkConfigFactoryProbes = networkConfigProbes;
        }
        boolean[] networkModuleProbes = ModelNetworkModule.$jacocoInit();
        networkModuleProbes[0] = true;
        // Only the model URL of the endpoints is used; the trailing arguments are fixed at null
        // and false.
        NetworkConfig networkConfig = new NetworkConfig(modelNetworkModuleParam.context, modelApiEndpoints.getModelEndPoint(), null, false);
        networkModuleProbes[1] = true;
        networkConfigProbes[3] = true;
        zArr[4] = true;
        boolean[] microServiceProviderProbes = ProbeRegistry.modelMicroServiceProviderFactoryProbes;
        if (microServiceProviderProbes == null) {
            microServiceProviderProbes = Offline.getProbes(-2824409961610160298L, "com/am/shared/modeldata/di/ModelNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            ProbeRegistry.modelMicroServiceProviderFactoryProbes = microServiceProviderProbes;
        }
        networkModuleProbes[2] = true;
        MicroServiceProvider microServiceProvidesMicroServiceProvider = new MicroServiceProvider(networkConfig);
        networkModuleProbes[3] = true;
        microServiceProviderProbes[3] = true;
        zArr[5] = true;
        return microServiceProvidesMicroServiceProvider;
    }

    /**
     * Combines the asset named by propertiesFileName with EnvironmentAttributes and builds new
     * config objects on each call. Unlike the manufacturer version, the two URLs have different
     * bases: getBaseUrl for the model URL and getAssetMgmtUrl for the provided-model URL.
     */
    public final ModelApiEndpoints createApiEndpoints() {
        boolean[] zArr = $jacocoInit();
        ModelEnvironmentModule modelEnvironmentModuleParam = this.environmentModule;
        boolean[] environmentConfigProbes = ProbeRegistry.modelEnvironmentConfigFactoryProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(-1048253208559569813L, "com/am/shared/modeldata/di/ModelEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            ProbeRegistry.modelEnvironmentConfigFactoryProbes = environmentConfigProbes;
        }
        boolean[] environmentModuleProbes = ModelEnvironmentModule.$jacocoInit();
        Context context = modelEnvironmentModuleParam.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endPointConfigProbes = ProbeRegistry.modelEndPointConfigFactoryProbes;
        if (endPointConfigProbes == null) {
            endPointConfigProbes = Offline.getProbes(4419084211220612260L, "com/am/shared/modeldata/di/ModelEnvironmentModule_ProvidesModelEndPointConfigFactory", 5);
            ProbeRegistry.modelEndPointConfigFactoryProbes = endPointConfigProbes;
        }
        environmentModuleProbes[1] = true;
        ModelEndPointConfig endPointConfig = new ModelEndPointConfig(context, environmentConfig);
        environmentModuleProbes[2] = true;
        endPointConfigProbes[3] = true;
        zArr[2] = true;
        boolean[] apiEndpointsProbes = ProbeRegistry.modelApiEndpointsFactoryProbes;
        if (apiEndpointsProbes == null) {
            apiEndpointsProbes = Offline.getProbes(157956173184872416L, "com/am/shared/modeldata/di/ModelEnvironmentModule_ProvidesModelApiEndpointsFactory", 5);
            ProbeRegistry.modelApiEndpointsFactoryProbes = apiEndpointsProbes;
        }
        environmentModuleProbes[3] = true;
        boolean[] configProbes = ModelEndPointConfig.$jacocoInit();
        // Stays empty if the asset is missing or unreadable, which sends both lookups below to the
        // default end point.
        Properties properties = new Properties();
        try {
            configProbes[11] = true;
            configProbes[12] = true;
            // try-with-resources closes the stream, including when load throws.
            try (InputStream stream = endPointConfig.context.getAssets().open(endPointConfig.propertiesFileName)) {
                properties.load(stream);
            }
            configProbes[13] = true;
        } catch (IOException e) {
            configProbes[14] = true;
            configProbes[15] = true;
        }
        configProbes[16] = true;
        configProbes[0] = true;
        EnvironmentAttributes attributes = endPointConfig.environmentConfig.getEnvironmentAttributes();
        // A missing key keeps the default end point for it and for every key read after it
        String defaultEndPoint = endPointConfig.emptyValue;
        String endPoint = defaultEndPoint;
        String providedEndPoint = defaultEndPoint;
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            String value = properties.getProperty(endPointConfig.modelEndPointKey);
            // checkNotNullExpressionValue throws NullPointerException for an absent key, and the
            // broad catch below swallows it, so a missing model key also skips reading the
            // provided key.
            Intrinsics.checkNotNullExpressionValue(value, "getProperty(KEY_MODEL_END_POINT)");
            endPoint = value;
            configProbes[3] = true;
            String providedValue = properties.getProperty(endPointConfig.landaliaProvidedEndPointKey);
            Intrinsics.checkNotNullExpressionValue(providedValue, "getProperty(KEY_PARTNER_PROVIDED_MODEL_END_POINT)");
            providedEndPoint = providedValue;
            configProbes[4] = true;
        } catch (Exception e) {
            configProbes[5] = true;
            configProbes[6] = true;
        }
        // Worked case: if getBaseUrl gives "svc/" and the model key holds "models", modelUrl is
        // "svc/models"; no slash is inserted between base and end point.
        String modelUrl = attributes.getBaseUrl() + endPoint;
        configProbes[7] = true;
        // Same rule with the asset-management base: "am/" plus "provided" gives "am/provided",
        // while a missing key gives that base plus the default end point.
        String providedModelUrl = attributes.getAssetMgmtUrl() + providedEndPoint;
        configProbes[8] = true;
        boolean endpointFlag = attributes.getDebugOn();
        configProbes[9] = true;
        // Arguments are model URL, provided-model URL, then the debug flag.
        ModelApiEndpoints modelApiEndpointsProvidesModelApiEndpoints = new ModelApiEndpoints(modelUrl, providedModelUrl, endpointFlag);
        configProbes[10] = true;
        environmentModuleProbes[4] = true;
        apiEndpointsProbes[3] = true;
        zArr[3] = true;
        return modelApiEndpointsProvidesModelApiEndpoints;
    }

    public static Builder builder() {
        // The constructor is private, so components come only from a Builder.
        return new Builder();
    }

    /**
     * Sets a new service (createRepository) and a new storage (createStorage) on the repository.
     */
    @Override
    public void inject(AssetModelRepository assetModelRepository) {
        // Each inject builds a fresh service and storage, so repeated injections share no network
        // providers or DAOs with earlier ones, though the DAOs still share
        // PersistenceStorage.INSTANCE.
        assetModelRepository.assetModelServiceContract = createRepository();
        assetModelRepository.assetModelStorageContract = createStorage();
    }

    /**
     * Fetches the 17 probes on the first call and returns the cached array after that.
     */
    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(3627740414881304550L, "com/am/shared/modeldata/di/DaggerModelDataComponent", 17);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Gathers the three modules for build; the setters return this for chaining and may come in
     * any order.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;

        public ModelDataModule modelDataModule;

        public ModelEnvironmentModule environmentModule;

        public ModelNetworkModule networkModule;

        /**
         * Marks probes only; every module field starts null.
         */
        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[8] = true;
        }

        /**
         * Dagger's checkNotNull throws NullPointerException on null, so bad input fails here and
         * not in build.
         */
        public Builder modelDataModule(ModelDataModule modelDataModule) {
            this.modelDataModule = dagger.internal.Preconditions.checkNotNull(modelDataModule);
            return this;
        }

        public Builder modelEnvironmentModule(ModelEnvironmentModule modelEnvironmentModule) {
            this.environmentModule = dagger.internal.Preconditions.checkNotNull(modelEnvironmentModule);
            return this;
        }

        public Builder modelNetworkModule(ModelNetworkModule modelNetworkModule) {
            this.networkModule = dagger.internal.Preconditions.checkNotNull(modelNetworkModule);
            return this;
        }

        /**
         * Throws IllegalStateException for the first unset module, checked in the order model,
         * environment, network. The new component is returned as ModelDataApi.
         */
        public ModelDataApi build() {
            boolean[] zArr = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.modelDataModule, ModelDataModule.class);
            zArr[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.environmentModule, ModelEnvironmentModule.class);
            zArr[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, ModelNetworkModule.class);
            zArr[6] = true;
            DaggerModelDataComponent modelDataComponent = new DaggerModelDataComponent(this.modelDataModule, this.environmentModule, this.networkModule);
            zArr[7] = true;
            return modelDataComponent;
        }

        /**
         * Same lazy caching as the outer class, with a separate 9-entry array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] created = Offline.getProbes(-1753174830160436542L, "com/am/shared/modeldata/di/DaggerModelDataComponent$Builder", 9);
            $jacocoData = created;
            return created;
        }
    }
}
