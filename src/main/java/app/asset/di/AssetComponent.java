/*
 * Wires the asset feature's objects directly, in the style of a Dagger component.
 * AssetComponentBuilder collects three modules and build checks that all are set; each create
 * method then builds a fresh chain of objects on every call, with nothing cached between calls.
 * createAssetApiEndpoints reads a properties asset, picks endpoint paths with a default and joins
 * them to base URLs from the environment attributes. createMicroServiceProvider builds its network
 * config from those endpoints' base URL, and the repository methods combine a user provider, APIs
 * from that provider and endpoint URLs. Each step marks coverage probes in arrays held here or in
 * ModelConverters.
 */
package app.asset.di;

import app.di.ComponentMarker;
import android.content.Context;

import app.alert.domain.ModelConverters;
import app.asset.endpoints.AssetApiEndpoints;
import app.asset.endpoints.AssetEndpointsConfig;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.network.DefaultMicroServiceProvider;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import h.b.c.a0.provider.UserProviderApi;
import app.asset.editstatus.repository.AssetStatusRepository;
import app.asset.editstatus.repository.AssetStatusRepositoryImpl;
import app.asset.editstatus.service.AssetStatusApi;
import app.asset.editstatus.service.AssetStatusServiceImpl;
import app.asset.filter.api.AssetFilterApi;
import app.asset.filter.api.AssetFilterService;
import app.asset.filter.repository.AssetFilterAttributesRepository;
import app.asset.filter.repository.AssetFilterAttributesRepositoryImpl;
import asset.list.service.AssetListApi;
import assetdetails.repository.AssetDetailsApi;
import assetdetails.repository.AssetDetailsRepository;
import dorvovik.repository.AssetCodesRepository;
import dorvovik.repository.AssetCodesSource;
import dorvovik.service.AssetCodesApi;
import dorvovik.service.AssetCodesService;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class AssetComponent implements AssetModule {

    /**
     * Probe array of 31 slots for this class, created on the first $jacocoInit call and shared by
     * all instances.
     */
    public static transient boolean[] coverageProbes;

    /**
     * The modules are stored as given. build is the path that ensures none is null, and the create
     * methods read their context fields.
     */
    public final AssetDataModule assetModule;

    public final AssetEnvironmentModule endpointsProvider;

    public final AssetNetworkModule networkModule;

    /**
     * The marker argument is not stored; the builder passes null for it.
     */
    public AssetComponent(AssetDataModule assetModule, AssetEnvironmentModule endpointsProvider, AssetNetworkModule networkModule, ComponentMarker token) {
        boolean[] $jacocoInit = $jacocoInit();
        this.assetModule = assetModule;
        this.endpointsProvider = endpointsProvider;
        this.networkModule = networkModule;
        $jacocoInit()[0] = true;
        $jacocoInit[30] = true;
    }

    /**
     * Returns a builder with no modules set, so build fails until all three setters have been
     * called with non-null modules.
     */
    public static AssetComponentBuilder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        AssetComponentBuilder assetComponentBuilder = new AssetComponentBuilder(null);
        $jacocoInit[1] = true;
        return assetComponentBuilder;
    }

    /**
     * Builds the endpoint set in three steps: an EnvironmentConfig and an AssetEndpointsConfig
     * from the environment module's context, then the loading of the properties asset and the
     * reading of each path, and finally the appending of each path to its base URL. Nothing is
     * cached, so every call reopens and reparses the asset, and some callers build the set twice.
     */
    public final AssetApiEndpoints createAssetApiEndpoints() {
        boolean[] $jacocoInit = $jacocoInit();
        AssetEnvironmentModule assetEnvironmentModule = this.endpointsProvider;
        boolean[] componentProbes = $jacocoInit();
        AssetEnvironmentModule assetEnvironmentModule2 = this.endpointsProvider;
        boolean[] environmentConfigFactoryProbes = ModelConverters.coverageA;
        if (environmentConfigFactoryProbes == null) {
            environmentConfigFactoryProbes = Offline.getProbes(-1763247784660581481L,
                    "com/am/shared/asset/di/AssetEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            ModelConverters.coverageA = environmentConfigFactoryProbes;
        }
        // A component created without an environment module throws NullPointerException here,
        // before any config is built.
        Objects.requireNonNull(assetEnvironmentModule2);
        boolean[] environmentModuleProbes = AssetEnvironmentModule.$jacocoInit();
        Context context = assetEnvironmentModule2.context;
        EnvironmentConfig providesEnvironmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[0] = true;
        environmentConfigFactoryProbes[3] = true;
        boolean[] endpointConfigFactoryProbes = ModelConverters.coverageLowerZ;
        if (endpointConfigFactoryProbes == null) {
            endpointConfigFactoryProbes = Offline.getProbes(-1634606025295775034L,
                    "com/am/shared/asset/di/AssetEnvironmentModule_ProvidesAssetEndpointConfigFactory", 5);
            ModelConverters.coverageLowerZ = endpointConfigFactoryProbes;
        }
        boolean[] environmentModuleProbes2 = AssetEnvironmentModule.$jacocoInit();
        // Kotlin's parameter check throws if the config is null; the quoted name is only message
        // text.
        Intrinsics.checkNotNullParameter(providesEnvironmentConfig, "environmentConfig");
        environmentModuleProbes2[1] = true;
        Context context2 = assetEnvironmentModule2.context;
        AssetEndpointsConfig providesAssetEndpointConfig = new AssetEndpointsConfig(context2, providesEnvironmentConfig);
        environmentModuleProbes2[2] = true;
        endpointConfigFactoryProbes[3] = true;
        componentProbes[2] = true;
        boolean[] apiParamFactoryProbes = ModelConverters.coverageLowerY;
        if (apiParamFactoryProbes == null) {
            apiParamFactoryProbes = Offline.getProbes(8743343458361336484L, "com/am/shared/asset/di/AssetEnvironmentModule_ProvidesAssetApiParamFactory",
                    5);
            ModelConverters.coverageLowerY = apiParamFactoryProbes;
        }
        Objects.requireNonNull(assetEnvironmentModule);
        boolean[] environmentModuleProbes3 = AssetEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesAssetEndpointConfig, "assetEndpointsConfig");
        environmentModuleProbes3[3] = true;
        boolean[] endpointsConfigProbes = AssetEndpointsConfig.$jacocoInit();
        boolean[] loadProbes = AssetEndpointsConfig.$jacocoInit();
        // Starts empty and is filled from the asset named by propertiesFileName;
        // try-with-resources closes the stream whether or not load succeeds.
        Properties properties = new Properties();
        loadProperties: {
            try {
                loadProbes[21] = true;
                loadProbes[22] = true;
                try (InputStream assetStream = providesAssetEndpointConfig.context.getAssets().open(providesAssetEndpointConfig.propertiesFileName)) {
                    properties.load(assetStream);
                }
            } catch (IOException e) {
                loadProbes[24] = true;
                loadProbes[25] = true;
                break loadProperties;
            }
            loadProbes[23] = true;
        }
        loadProbes[26] = true;
        endpointsConfigProbes[0] = true;
        EnvironmentAttributes attributes = providesAssetEndpointConfig.environmentConfig.getEnvironmentAttributes();
        // Holds the default end point until the template end point has been read;
        // every end point that cannot be read falls back to that default.
        String templateEndPoint = providesAssetEndpointConfig.defaultEndpoint;
        String uniqueAssetEndPoint;
        String documentEndPoint;
        String identificationMechanismEndPoint;
        String uniqueAssetCodesEndPoint;
        String uniqueAssetStatusEndPoint;
        String uniqueAssetFilterEndPoint;
        // Seven keys are read in a fixed order: unique asset, document, identification mechanism,
        // codes, status, filter, template. An absent key makes getProperty return null, the Kotlin
        // check throws, and the catch breaks to a label. The assignments after that label's
        // closing brace give the default to that end point and to every later one, so later keys
        // are not read even when present. Example: with the codes key absent, unique asset,
        // document and identification keep their values, while codes, status, filter and template
        // get the default.
        readEndPoints: {
            fallbackTemplate: {
                statusMissing: {
                    codesMissing: {
                        identificationMissing: {
                            documentMissing: {
                                try {
                                    endpointsConfigProbes[1] = true;
                                    endpointsConfigProbes[2] = true;
                                    uniqueAssetEndPoint = properties.getProperty(providesAssetEndpointConfig.uniqueAssetEndpoint);
                                    Intrinsics.checkNotNullExpressionValue(uniqueAssetEndPoint, "getProperty(KEY_UNIQUE_ASSET_END_POINT)");
                                } catch (Exception e) {
                                    // If the first key is absent, breaking to the innermost label
                                    // sends the default to this end point and to all six others.
                                    uniqueAssetEndPoint = templateEndPoint;
                                    break documentMissing;
                                }
                                try {
                                    endpointsConfigProbes[3] = true;
                                    documentEndPoint = properties.getProperty(providesAssetEndpointConfig.documentEndpoint);
                                    Intrinsics.checkNotNullExpressionValue(documentEndPoint, "getProperty(KEY_DOCUMENT_END_POINT)");
                                } catch (Exception e) {
                                    break documentMissing;
                                }
                                try {
                                    endpointsConfigProbes[4] = true;
                                    identificationMechanismEndPoint = properties.getProperty(providesAssetEndpointConfig.identificationMechanismEndpoint);
                                    Intrinsics.checkNotNullExpressionValue(identificationMechanismEndPoint, "getProperty(KEY_IDENTIFI\u2026TION_MECHANISM_END_POINT)");
                                } catch (Exception e) {
                                    break identificationMissing;
                                }
                                try {
                                    endpointsConfigProbes[5] = true;
                                    uniqueAssetCodesEndPoint = properties.getProperty(providesAssetEndpointConfig.uniqueAssetCodesEndpoint);
                                    Intrinsics.checkNotNullExpressionValue(uniqueAssetCodesEndPoint, "getProperty(KEY_UNIQUE_ASSET_CODES_END_POINT)");
                                } catch (Exception e) {
                                    break codesMissing;
                                }
                                try {
                                    endpointsConfigProbes[6] = true;
                                    uniqueAssetStatusEndPoint = properties.getProperty(providesAssetEndpointConfig.uniqueAssetStatusEndpoint);
                                    Intrinsics.checkNotNullExpressionValue(uniqueAssetStatusEndPoint, "getProperty(KEY_UNIQUE_ASSET_STATUS_END_POINT)");
                                } catch (Exception e) {
                                    break statusMissing;
                                }
                                try {
                                    endpointsConfigProbes[7] = true;
                                    uniqueAssetFilterEndPoint = properties.getProperty(providesAssetEndpointConfig.uniqueFilterAttributeEndpoint);
                                    Intrinsics.checkNotNullExpressionValue(uniqueAssetFilterEndPoint, "getProperty(KEY_UNIQUE_ASSET_FILTER_END_POINT)");
                                } catch (Exception e) {
                                    // If only the filter is absent, the filter takes the default
                                    // here. Breaking to fallbackTemplate skips the status
                                    // assignment, so the status read above is kept and the
                                    // template stays at the default.
                                    uniqueAssetFilterEndPoint = templateEndPoint;
                                    break fallbackTemplate;
                                }
                                String templateValue;
                                try {
                                    endpointsConfigProbes[8] = true;
                                    templateValue = properties.getProperty(providesAssetEndpointConfig.uniqueAssetTemplateEndpoint);
                                    Intrinsics.checkNotNullExpressionValue(templateValue, "getProperty(KEY_UNIQUE_ASSET_TEMPLATE_END_POINT)");
                                } catch (Exception e) {
                                    // If only the template is absent, every read value is kept and
                                    // the template stays at its initial default.
                                    break fallbackTemplate;
                                }
                                endpointsConfigProbes[9] = true;
                                // With all seven keys present, the template replaces the default
                                // and every fallback assignment is skipped.
                                templateEndPoint = templateValue;
                                break readEndPoints;
                            }
                            // Reached only through a break to documentMissing; execution then
                            // falls through to each later assignment.
                            documentEndPoint = templateEndPoint;
                        }
                        identificationMechanismEndPoint = templateEndPoint;
                    }
                    uniqueAssetCodesEndPoint = templateEndPoint;
                }
                // Reached when status or any earlier key was absent: the filter takes the default,
                // and status copies it, so both equal the default.
                uniqueAssetFilterEndPoint = templateEndPoint;
                uniqueAssetStatusEndPoint = uniqueAssetFilterEndPoint;
            }
            endpointsConfigProbes[10] = true;
            endpointsConfigProbes[11] = true;
        }
        // Each URL is its base plus the path, with no separator added, so a base "b" and a path
        // "/p" give "b/p". The document URL uses the document management base, and the other six
        // use the asset management base.
        String uniqueAssetUrl = attributes.getAssetMgmtUrl() + uniqueAssetEndPoint;
        endpointsConfigProbes[12] = true;
        String documentUrl = attributes.getDocumentMgmtUrl() + documentEndPoint;
        endpointsConfigProbes[13] = true;
        String identificationMechanismUrl = attributes.getAssetMgmtUrl() + identificationMechanismEndPoint;
        endpointsConfigProbes[14] = true;
        String uniqueAssetCodesUrl = attributes.getAssetMgmtUrl() + uniqueAssetCodesEndPoint;
        endpointsConfigProbes[15] = true;
        String uniqueAssetStatusUrl = attributes.getAssetMgmtUrl() + uniqueAssetStatusEndPoint;
        endpointsConfigProbes[16] = true;
        String uniqueAssetFilterUrl = attributes.getAssetMgmtUrl() + uniqueAssetFilterEndPoint;
        endpointsConfigProbes[17] = true;
        String uniqueAssetTemplateUrl = attributes.getAssetMgmtUrl() + templateEndPoint;
        endpointsConfigProbes[18] = true;
        boolean debug = attributes.getDebugOn();
        endpointsConfigProbes[19] = true;
        // The arguments are positional and the first seven are all Strings, so a swap would still
        // compile; keep this order in step with the AssetApiEndpoints constructor.
        AssetApiEndpoints proxyProvidesAssetApiParam = new AssetApiEndpoints(uniqueAssetUrl, documentUrl, identificationMechanismUrl,
                uniqueAssetCodesUrl, uniqueAssetStatusUrl, uniqueAssetFilterUrl, uniqueAssetTemplateUrl, debug);
        endpointsConfigProbes[20] = true;
        environmentModuleProbes3[4] = true;
        apiParamFactoryProbes[3] = true;
        $jacocoInit[3] = true;
        return proxyProvidesAssetApiParam;
    }

    /**
     * Builds the codes chain: a new user provider, a micro service provider and its codes API,
     * then a fresh endpoint set for the codes URL, a service over all three, and the repository
     * over the service. The asset is read twice per call, once inside createMicroServiceProvider
     * and once here.
     */
    public final AssetCodesSource createAssetCodesRepository() {
        boolean[] $jacocoInit = $jacocoInit();
        AssetDataModule assetDataModule = this.assetModule;
        boolean[] serviceProbes = $jacocoInit();
        UserProviderApi provideUserProvider = ModelConverters.provideUserProvider(this.assetModule);
        boolean[] apiProbes = $jacocoInit();
        AssetDataModule assetDataModule2 = this.assetModule;
        MicroServiceProvider microServiceProvider = createMicroServiceProvider();
        boolean[] codesApiFactoryProbes = ModelConverters.coverageLowerJ;
        if (codesApiFactoryProbes == null) {
            codesApiFactoryProbes = Offline.getProbes(-7687171768070029940L, "com/am/shared/asset/di/AssetDataModule_ProvideDorvoVikApiFactory", 5);
            ModelConverters.coverageLowerJ = codesApiFactoryProbes;
        }
        Objects.requireNonNull(assetDataModule2);
        boolean[] dataModuleProbes = AssetDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(microServiceProvider, "microServiceProvider");
        dataModuleProbes[21] = true;
        // The cast holds because createMicroServiceProvider returns a DefaultMicroServiceProvider.
        // If that method returned another implementation, this line would throw
        // ClassCastException.
        AssetCodesApi provideAssetCodesApi = ((DefaultMicroServiceProvider) microServiceProvider).create(AssetCodesApi.class);
        dataModuleProbes[22] = true;
        codesApiFactoryProbes[3] = true;
        apiProbes[18] = true;
        AssetApiEndpoints assetApiEndpoints = createAssetApiEndpoints();
        boolean[] codesServiceFactoryProbes = ModelConverters.coverageLowerL;
        if (codesServiceFactoryProbes == null) {
            codesServiceFactoryProbes = Offline.getProbes(-4727940730697797673L, "com/am/shared/asset/di/AssetDataModule_ProvideDorvoVikServiceFactory", 5);
            ModelConverters.coverageLowerL = codesServiceFactoryProbes;
        }
        boolean[] dataModuleProbes2 = AssetDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(provideUserProvider, "userProvider");
        // The quoted names are only message text for the null checks and need not match the
        // variables.
        Intrinsics.checkNotNullParameter(provideAssetCodesApi, "assetDetailsApi");
        Intrinsics.checkNotNullParameter(assetApiEndpoints, "assetApiEndpoints");
        dataModuleProbes2[19] = true;
        boolean[] endpointsProbes = AssetApiEndpoints.$jacocoInit();
        // Of the whole endpoint set, only the codes URL reaches the service.
        String codesEndPoint = assetApiEndpoints.getUniqueAssetCodesUrl();
        endpointsProbes[6] = true;
        AssetCodesService provideAssetCodesService = new AssetCodesService(provideUserProvider, provideAssetCodesApi, codesEndPoint);
        dataModuleProbes2[20] = true;
        codesServiceFactoryProbes[3] = true;
        serviceProbes[19] = true;
        boolean[] codesRepoFactoryProbes = ModelConverters.coverageLowerK;
        if (codesRepoFactoryProbes == null) {
            codesRepoFactoryProbes = Offline.getProbes(-381095552586721545L, "com/am/shared/asset/di/AssetDataModule_ProvideDorvoVikRepoFactory", 5);
            ModelConverters.coverageLowerK = codesRepoFactoryProbes;
        }
        // Checks the module captured at the start of the method, which is the same field read as
        // assetDataModule2.
        Objects.requireNonNull(assetDataModule);
        boolean[] dataModuleProbes3 = AssetDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(provideAssetCodesService, "dorvoVikService");
        dataModuleProbes3[23] = true;
        AssetCodesRepository proxyProvideAssetCodesRepo = new AssetCodesRepository(provideAssetCodesService);
        dataModuleProbes3[24] = true;
        codesRepoFactoryProbes[3] = true;
        $jacocoInit[20] = true;
        return proxyProvideAssetCodesRepo;
    }

    /**
     * The user provider of the asset data module, as the codes chain gets it.
     */
    public final UserProviderApi providesUserProvider() {
        // Delegates to ModelConverters, so each call returns a new UserProvider.
        return ModelConverters.provideUserProvider(this.assetModule);
    }

    /**
     * Builds the filter chain: user provider, filter API and freshly built endpoints, then the
     * service and the repository.
     */
    public final AssetFilterAttributesRepository assetFilterAttributeRepository() {
        // createMicroServiceProvider builds one endpoint set for its base URL, and
        // createAssetApiEndpoints builds a second one for the service, so the asset is read twice
        // per call.
        AssetFilterApi assetFilterApi = createMicroServiceProvider().create(AssetFilterApi.class);
        AssetFilterService assetFilterService = new AssetFilterService(providesUserProvider(), assetFilterApi, createAssetApiEndpoints());
        return new AssetFilterAttributesRepositoryImpl(assetFilterService);
    }

    /**
     * Builds the details chain: user provider, the details and list APIs and the unique asset and
     * document URLs of freshly built endpoints, then the repository.
     */
    public final AssetDetailsRepository assetDetailsRepository() {
        // One micro service provider creates both APIs. The endpoints are built separately here,
        // which means a second read of the asset.
        MicroServiceProvider microServiceProvider = createMicroServiceProvider();
        AssetApiEndpoints endpoints = createAssetApiEndpoints();
        return new AssetDetailsRepository(providesUserProvider(), microServiceProvider.create(AssetDetailsApi.class),
                microServiceProvider.create(AssetListApi.class), endpoints.getUniqueAssetUrl(), endpoints.getDocumentUrl());
    }

    /**
     * Builds the status chain: user provider, micro service provider, status API and the status
     * URL of freshly built endpoints, then the service and the repository.
     */
    public final AssetStatusRepository assetStatusRepository() {
        AssetStatusApi assetStatusApi = createMicroServiceProvider().create(AssetStatusApi.class);
        // Only the status URL of the endpoint set is passed on to the service.
        AssetStatusServiceImpl assetStatusService = new AssetStatusServiceImpl(providesUserProvider(), assetStatusApi, createAssetApiEndpoints().getUniqueAssetStatusUrl());
        return new AssetStatusRepositoryImpl(assetStatusService);
    }

    /**
     * Builds the endpoint set and puts its base URL into a NetworkConfig with the module's context
     * and the fixed values null and false. That config is then wrapped in a new
     * DefaultMicroServiceProvider. A missing network module throws NullPointerException at the
     * requireNonNull check.
     */
    public final MicroServiceProvider createMicroServiceProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        AssetNetworkModule assetNetworkModule = this.networkModule;
        boolean[] componentProbes = $jacocoInit();
        AssetNetworkModule assetNetworkModule2 = this.networkModule;
        AssetApiEndpoints assetApiEndpoints = createAssetApiEndpoints();
        boolean[] networkConfigFactoryProbes = ModelConverters.coverageC;
        if (networkConfigFactoryProbes == null) {
            networkConfigFactoryProbes = Offline.getProbes(-4567620344908654571L, "com/am/shared/asset/di/AssetNetworkModule_ProvidesNetworkConfigFactory",
                    5);
            ModelConverters.coverageC = networkConfigFactoryProbes;
        }
        Objects.requireNonNull(assetNetworkModule2);
        boolean[] networkModuleProbes = AssetNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(assetApiEndpoints, "assetApiEndpoints");
        networkModuleProbes[0] = true;
        NetworkConfig providesNetworkConfig = new NetworkConfig(assetNetworkModule2.context, assetApiEndpoints.getBaseUrl(), null, false);
        networkModuleProbes[1] = true;
        networkConfigFactoryProbes[3] = true;
        componentProbes[4] = true;
        boolean[] microServiceProviderFactoryProbes = ModelConverters.coverageB;
        if (microServiceProviderFactoryProbes == null) {
            microServiceProviderFactoryProbes = Offline.getProbes(-1341783811601946633L,
                    "com/am/shared/asset/di/AssetNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            ModelConverters.coverageB = microServiceProviderFactoryProbes;
        }
        Objects.requireNonNull(assetNetworkModule);
        boolean[] networkModuleProbes2 = AssetNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesNetworkConfig, "networkConfig");
        networkModuleProbes2[2] = true;
        DefaultMicroServiceProvider proxyProvidesMicroServiceProvider = new DefaultMicroServiceProvider(providesNetworkConfig);
        networkModuleProbes2[3] = true;
        microServiceProviderFactoryProbes[3] = true;
        $jacocoInit[5] = true;
        return proxyProvidesMicroServiceProvider;
    }

    /**
     * Returns the cached probe array, fetching it from the coverage runtime only while the field
     * is still null.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(-1537314097961139234L, "com/am/shared/asset/di/DaggerAssetComponent", 31);
            coverageProbes = probes;
        }
        return probes;
    }

    /**
     * Mutable collector for the three modules. Its setters accept null and return the builder for
     * chaining, and only build enforces that all three are set.
     */
    public static final class AssetComponentBuilder {
        public static transient boolean[] coverageProbes;

        public AssetDataModule assetModule;

        public AssetEnvironmentModule endpointsProvider;

        public AssetNetworkModule networkModule;

        /**
         * The marker argument is ignored; builder() passes null.
         */
        public AssetComponentBuilder(ComponentMarker token) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit()[0] = true;
            $jacocoInit[8] = true;
        }

        public AssetComponentBuilder setAssetModule(AssetDataModule assetModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.assetModule = assetModule;
            $jacocoInit[1] = true;
            return this;
        }

        public AssetComponentBuilder setEndpointsProvider(AssetEnvironmentModule endpointsProvider) {
            boolean[] $jacocoInit = $jacocoInit();
            this.endpointsProvider = endpointsProvider;
            $jacocoInit[2] = true;
            return this;
        }

        public AssetComponentBuilder setNetworkModule(AssetNetworkModule networkModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.networkModule = networkModule;
            $jacocoInit[3] = true;
            return this;
        }

        /**
         * Dagger's checkBuilderRequirement throws IllegalStateException naming the class of the
         * first module still null, checked in the order data, environment, network. The component
         * is created only when all three are set.
         */
        public AssetComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.assetModule, AssetDataModule.class);
            $jacocoInit[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.endpointsProvider, AssetEnvironmentModule.class);
            $jacocoInit[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, AssetNetworkModule.class);
            $jacocoInit[6] = true;
            AssetComponent assetComponent = new AssetComponent(this.assetModule, this.endpointsProvider, this.networkModule, null);
            $jacocoInit[7] = true;
            return assetComponent;
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = coverageProbes;
            if (probes == null) {
                probes = Offline.getProbes(1563119229954650393L, "com/am/shared/asset/di/DaggerAssetComponent$Builder", 9);
                coverageProbes = probes;
            }
            return probes;
        }
    }
}
