/*
 * Builds the add-asset object graph by hand from three modules, using the environment module's
 * context for configuration, the data module's context for users and currency data, and the
 * network module's context for networking. addAssetApiEndpoints reads end point paths from a
 * properties asset and joins them to the environment's base URLs. microServiceProvider turns those
 * end points into a network client, and addAssetRepository, inject and scanCodeTypeRepository
 * combine both with a user provider into services and repositories. Nothing is cached: each of
 * these methods builds fresh objects, so addAssetRepository reads the properties asset three
 * times, once directly and once per microServiceProvider call. Along the way each step sets
 * entries in static JaCoCo coverage probe arrays, which are fetched from the agent the first time
 * they are needed.
 */
package addasset.di;

import app.di.ComponentMarker;
import android.content.Context;

import app.network.MicroServiceProvider;
import com.app.core.network.MicroServiceProviderContract;
import network.config.NetworkConfig;
import com.app.core.network.probes.NetworkProbes;
import app.storage.PersistenceStorage;
import addasset.repository.AddAssetRepository;
import addasset.repository.AddAssetRepositoryContract;
import app.addasset.service.AddAssetApi;
import app.addasset.service.AddAssetErrorHandling;
import app.addasset.service.AddAssetService;
import app.addasset.storage.AddAssetStorage;
import addasset.endpoints.AddAssetApiEndpoints;
import addasset.endpoints.AddAssetEndpointsConfig;
import h.b.c.a0.provider.UserProviderApi;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.addasset.currency.service.CurrencyApi;
import app.addasset.currency.service.CurrencyService;
import app.domain.currency.CurrencyInteractor;
import app.addasset.torrilor.repo.ScanCodeTypeContract;
import app.addasset.torrilor.repo.ScanCodeTypeRepo;
import app.addasset.torrilor.service.ScanCodeTypeApi;
import app.addasset.torrilor.service.ScanCodeTypeService;
import h.b.c.b.e.b.currencyinfra.CurrencyInfra;
import h.b.c.b.e.b.currencyrepo.CurrencyRepository;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

/**
 * Implements AddAssetComponent with the three module objects as its only instance state; the
 * module fields are final and set once by the private constructor.
 */
public final class DaggerAddAssetComponent implements AddAssetComponent {
    /**
     * Caches this class's probe array; it stays null until $jacocoInit first runs.
     */
    public static transient boolean[] $jacocoData;
    /**
     * Data module: its context feeds the user provider and CurrencyInfra, and it is null-checked
     * before the error handling, API, storage and repository are built.
     */
    public final AddAssetDataModule userModule;
    /**
     * Environment module: its context builds EnvironmentConfig and AddAssetEndpointsConfig in
     * addAssetApiEndpoints.
     */
    public final AddAssetEnvironmentModule environmentModule;
    /**
     * Network module: its context goes into the NetworkConfig built in microServiceProvider.
     */
    public final AddAssetNetworkModule networkModule;

    /**
     * Builder.build calls this with a null marker, and the marker is not stored; this overload
     * hands the three modules to the private constructor, which sets the fields before this probe
     * is marked.
     */
    public DaggerAddAssetComponent(AddAssetEnvironmentModule addAssetEnvironmentModule, AddAssetDataModule addAssetDataModule, AddAssetNetworkModule addAssetNetworkModule, ComponentMarker marker) {
        this(addAssetEnvironmentModule, addAssetDataModule, addAssetNetworkModule);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[29] = true;
    }

    /**
     * Starts a fluent build; Builder(null) resolves to the only one-argument Builder constructor.
     * All three modules must be set before build, which throws otherwise.
     */
    public static Builder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        Builder builder = new Builder(null);
        $jacocoInit[1] = true;
        return builder;
    }

    /**
     * Stores the modules as given without checking them, so a null module only fails later, at the
     * requireNonNull in whichever method first uses it.
     */
    private DaggerAddAssetComponent(AddAssetEnvironmentModule addAssetEnvironmentModuleParam, AddAssetDataModule addAssetDataModuleParam, AddAssetNetworkModule addAssetNetworkModuleParam) {
        boolean[] $jacocoInit = $jacocoInit();
        this.userModule = addAssetDataModuleParam;
        this.environmentModule = addAssetEnvironmentModuleParam;
        this.networkModule = addAssetNetworkModuleParam;
        $jacocoInit[0] = true;
    }

    /**
     * Returns a new AddAssetApiEndpoints on every call, built in three stages: EnvironmentConfig
     * from the environment module's context, then AddAssetEndpointsConfig from that context and
     * config, then end point paths read from the properties asset and appended to the
     * environment's base URLs. Callers that need the endpoints more than once get separate
     * objects, each from a fresh read of the asset.
     */
    public final AddAssetApiEndpoints addAssetApiEndpoints() {
        boolean[] $jacocoInit = $jacocoInit();
        AddAssetEnvironmentModule module = this.environmentModule;
        boolean[] providerProbes = $jacocoInit();
        AddAssetEnvironmentModule configModule = this.environmentModule;
        boolean[] environmentConfigProbes = UserProviderModule.environmentConfigFactoryProbes;
        // The factory probe array is fetched from the agent once and then kept in the shared
        // static field on UserProviderModule, so later calls skip the lookup.
        if (environmentConfigProbes == null) {
            environmentConfigProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-6393833408990669435L,
                    "com/am/shared/addasset/di/AddAssetEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            UserProviderModule.environmentConfigFactoryProbes = environmentConfigProbes;
        }
        // Throws NullPointerException here if the component was given a null environment module,
        // before its context is read.
        Objects.requireNonNull(configModule);
        boolean[] environmentModuleProbes = AddAssetEnvironmentModule.$jacocoInit();
        Context context = configModule.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endpointsConfigProbes = UserProviderModule.endpointsConfigFactoryProbes;
        if (endpointsConfigProbes == null) {
            endpointsConfigProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3300451271676279927L,
                    "com/am/shared/addasset/di/AddAssetEnvironmentModule_ProvidesAddAssetEndpointsConfigFactory", 5);
            UserProviderModule.endpointsConfigFactoryProbes = endpointsConfigProbes;
        }
        boolean[] configModuleProbes = AddAssetEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        configModuleProbes[1] = true;
        Context configContext = configModule.context;
        AddAssetEndpointsConfig endpointsConfig = new AddAssetEndpointsConfig(configContext, environmentConfig);
        configModuleProbes[2] = true;
        endpointsConfigProbes[3] = true;
        providerProbes[2] = true;
        boolean[] apiEndpointsProbes = UserProviderModule.apiEndpointsFactoryProbes;
        if (apiEndpointsProbes == null) {
            apiEndpointsProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(2970023099397157402L,
                    "com/am/shared/addasset/di/AddAssetEnvironmentModule_ProvidesAddAssetApiEndpointsFactory", 5);
            UserProviderModule.apiEndpointsFactoryProbes = apiEndpointsProbes;
        }
        // module and configModule both hold environmentModule, so this check guards the same
        // reference a second time.
        Objects.requireNonNull(module);
        boolean[] endpointsModuleProbes = AddAssetEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(endpointsConfig, "addAssetEndpointsConfig");
        endpointsModuleProbes[3] = true;
        boolean[] endpointsProbes = AddAssetEndpointsConfig.$jacocoInit();
        boolean[] propertiesProbes = AddAssetEndpointsConfig.$jacocoInit();
        // A missing or unreadable properties asset leaves every end point at its default.
        Properties properties = new Properties();
        try {
            propertiesProbes[17] = true;
            propertiesProbes[18] = true;
            // The asset named by endpointsConfig.endpointsFileName is opened through the context's
            // AssetManager, and try-with-resources closes the stream even when load throws. Only
            // IOException is caught here, so other runtime failures reach the caller.
            try (InputStream stream = endpointsConfig.context.getAssets().open(endpointsConfig.endpointsFileName)) {
                properties.load(stream);
            }
            propertiesProbes[19] = true;
        } catch (IOException e) {
            propertiesProbes[20] = true;
            propertiesProbes[21] = true;
        }
        propertiesProbes[22] = true;
        endpointsProbes[0] = true;
        // The base URLs and the debug flag come from the environment attributes whether or not the
        // properties loaded.
        EnvironmentAttributes environment = endpointsConfig.environmentConfig.getEnvironmentAttributes();
        // Every path starts from the config's emptyString field, and only a successful lookup
        // replaces it.
        String defaultEndPoint = endpointsConfig.emptyString;
        String uniqueAssetEndPoint = defaultEndPoint;
        String currenciesEndPoint = defaultEndPoint;
        String documentEndPoint = defaultEndPoint;
        String labelsEndPoint = defaultEndPoint;
        String scanCodeTypeEndPoint = defaultEndPoint;
        // End points are read in order; the first missing one and all after it keep the default.
        try {
            endpointsProbes[1] = true;
            endpointsProbes[2] = true;
            // The keys looked up are the values held in the config's key fields. getProperty
            // returns null for an absent key, and the following check turns that into a
            // NullPointerException, which is caught below.
            String value = properties.getProperty(endpointsConfig.uniqueAssetEndPoint);
            Intrinsics.checkNotNullExpressionValue(value, "getProperty(KEY_UNIQUE_ASSET_END_POINT)");
            uniqueAssetEndPoint = value;
            endpointsProbes[3] = true;
            value = properties.getProperty(endpointsConfig.currenciesEndPoint);
            Intrinsics.checkNotNullExpressionValue(value, "getProperty(KEY_CURRENCIES_END_POINT)");
            currenciesEndPoint = value;
            endpointsProbes[4] = true;
            value = properties.getProperty(endpointsConfig.documentEndPoint);
            Intrinsics.checkNotNullExpressionValue(value, "getProperty(KEY_DOCUMENT_END_POINT)");
            documentEndPoint = value;
            endpointsProbes[5] = true;
            value = properties.getProperty(endpointsConfig.labelsEndPoint);
            Intrinsics.checkNotNullExpressionValue(value, "getProperty(KEY_LABELS_END_POINT)");
            labelsEndPoint = value;
            endpointsProbes[6] = true;
            value = properties.getProperty(endpointsConfig.scanCodeTypeEndPoint);
            Intrinsics.checkNotNullExpressionValue(value, "getProperty(KEY_SCAN_CODE_TYPE_END_POINT)");
            scanCodeTypeEndPoint = value;
            endpointsProbes[7] = true;
        } catch (Exception e) {
            endpointsProbes[8] = true;
            endpointsProbes[9] = true;
        }
        // Each URL is plain string concatenation with no separator added, so base B and path /p
        // give B/p, and any slash must come from the values themselves. Unique asset, labels and
        // scan code type share the asset management base, documents use the document management
        // base, and currencies use the org management base.
        String uniqueAssetUrl = environment.getAssetMgmtUrl() + uniqueAssetEndPoint;
        endpointsProbes[10] = true;
        String documentUrl = environment.getDocumentMgmtUrl() + documentEndPoint;
        endpointsProbes[11] = true;
        String currenciesUrl = environment.getOrgMgmtUrl() + currenciesEndPoint;
        endpointsProbes[12] = true;
        String labelsUrl = environment.getAssetMgmtUrl() + labelsEndPoint;
        endpointsProbes[13] = true;
        String scanCodeTypeUrl = environment.getAssetMgmtUrl() + scanCodeTypeEndPoint;
        endpointsProbes[14] = true;
        // Logging follows the environment's debug flag.
        boolean loggingEnabled = environment.getDebugOn();
        endpointsProbes[15] = true;
        // The argument order must match the AddAssetApiEndpoints constructor: unique asset,
        // document, currencies, labels, scan code type, then the flag. Documents come before
        // currencies here although the paths were read in the other order.
        AddAssetApiEndpoints apiEndpoints = new AddAssetApiEndpoints(uniqueAssetUrl, documentUrl, currenciesUrl, labelsUrl, scanCodeTypeUrl, loggingEnabled);
        endpointsProbes[16] = true;
        endpointsModuleProbes[4] = true;
        apiEndpointsProbes[3] = true;
        $jacocoInit[3] = true;
        return apiEndpoints;
    }

    /**
     * Assembles a new repository from a user provider, the endpoints, an error handler and an API,
     * with the service built over those four, storage over the persistence singleton, and the
     * repository given a fresh Gson. The error handler and the API each get their own
     * MicroServiceProvider, so every call builds two providers, and each of those rebuilds the
     * endpoints.
     */
    public final AddAssetRepositoryContract addAssetRepository() {
        boolean[] $jacocoInit = $jacocoInit();
        AddAssetDataModule repositoryModule = this.userModule;
        boolean[] serviceProbes = $jacocoInit();
        // UserProviderModule creates a new UserProvider from the data module's context; a null
        // data module fails there, before anything else is built.
        UserProviderApi userProvider = UserProviderModule.providesUserProvider(this.userModule);
        AddAssetApiEndpoints apiEndpoints = addAssetApiEndpoints();
        boolean[] errorHandlingProbes = $jacocoInit();
        AddAssetDataModule errorHandlingModule = this.userModule;
        // microServiceProvider always returns a MicroServiceProvider, which is why the casts to
        // the concrete class below succeed.
        MicroServiceProviderContract errorHandlingServiceProvider = microServiceProvider();
        boolean[] errorHandlingFactoryProbes = NetworkProbes.addAssetErrorHandlingFactoryProbes;
        if (errorHandlingFactoryProbes == null) {
            errorHandlingFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4856180161152742088L,
                    "com/am/shared/addasset/di/AddAssetDataModule_ProvidesAddAssetErrorHandlingFactory", 5);
            NetworkProbes.addAssetErrorHandlingFactoryProbes = errorHandlingFactoryProbes;
        }
        Objects.requireNonNull(errorHandlingModule);
        boolean[] errorHandlingModuleProbes = AddAssetDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(errorHandlingServiceProvider, "microServiceProvider");
        errorHandlingModuleProbes[5] = true;
        // The error handler keeps the client made just above, which is a separate object from the
        // one the API is created from below.
        AddAssetErrorHandling errorHandling = new AddAssetErrorHandling((MicroServiceProvider) errorHandlingServiceProvider);
        errorHandlingModuleProbes[6] = true;
        errorHandlingFactoryProbes[3] = true;
        errorHandlingProbes[6] = true;
        boolean[] apiProbes = $jacocoInit();
        AddAssetDataModule apiModule = this.userModule;
        MicroServiceProviderContract apiServiceProvider = microServiceProvider();
        boolean[] apiFactoryProbes = NetworkProbes.addAssetApiFactoryProbes;
        if (apiFactoryProbes == null) {
            apiFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2006063955709674852L,
                    "com/am/shared/addasset/di/AddAssetDataModule_ProvidesAddAssetApiFactory", 5);
            NetworkProbes.addAssetApiFactoryProbes = apiFactoryProbes;
        }
        Objects.requireNonNull(apiModule);
        boolean[] apiModuleProbes = AddAssetDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(apiServiceProvider, "microServiceProvider");
        apiModuleProbes[7] = true;
        AddAssetApi addAssetApi = ((MicroServiceProvider) apiServiceProvider).createService(AddAssetApi.class);
        apiModuleProbes[8] = true;
        apiFactoryProbes[3] = true;
        apiProbes[7] = true;
        boolean[] serviceFactoryProbes = NetworkProbes.addAssetServiceFactoryProbes;
        if (serviceFactoryProbes == null) {
            serviceFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-8969044647844816619L,
                    "com/am/shared/addasset/di/AddAssetDataModule_ProvidesAddAssetServiceFactory", 5);
            NetworkProbes.addAssetServiceFactoryProbes = serviceFactoryProbes;
        }
        boolean[] serviceModuleProbes = AddAssetDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(userProvider, "userProvider");
        Intrinsics.checkNotNullParameter(apiEndpoints, "addAssetApiEndpoints");
        Intrinsics.checkNotNullParameter(errorHandling, "addAssetErrorHandling");
        Intrinsics.checkNotNullParameter(addAssetApi, "addAssetApi");
        serviceModuleProbes[2] = true;
        // The argument order has to follow the AddAssetService constructor. The null checks
        // above run first, so a null dependency fails here by name rather than inside the service.
        AddAssetService addAssetService = new AddAssetService(userProvider, apiEndpoints, errorHandling, addAssetApi);
        serviceModuleProbes[3] = true;
        serviceFactoryProbes[3] = true;
        serviceProbes[8] = true;
        AddAssetDataModule storageModule = this.userModule;
        boolean[] storageFactoryProbes = NetworkProbes.addAssetStorageFactoryProbes;
        if (storageFactoryProbes == null) {
            storageFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-7450927670779058196L,
                    "com/am/shared/addasset/di/AddAssetDataModule_ProvidesAddAssetStorageFactory", 5);
            NetworkProbes.addAssetStorageFactoryProbes = storageFactoryProbes;
        }
        // Only the module reference is checked; the storage takes nothing from it.
        Objects.requireNonNull(storageModule);
        boolean[] storageModuleProbes = AddAssetDataModule.$jacocoInit();
        // The static PersistenceStorage.INSTANCE is read at call time, so every storage built here
        // wraps whatever object that field holds at that moment.
        AddAssetStorage addAssetStorage = new AddAssetStorage(PersistenceStorage.INSTANCE);
        storageModuleProbes[9] = true;
        storageFactoryProbes[3] = true;
        boolean[] repositoryFactoryProbes = NetworkProbes.addAssetRepositoryFactoryProbes;
        if (repositoryFactoryProbes == null) {
            repositoryFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4732806713148511230L,
                    "com/am/shared/addasset/di/AddAssetDataModule_ProvidesAddAssetRepositoryFactory", 5);
            NetworkProbes.addAssetRepositoryFactoryProbes = repositoryFactoryProbes;
        }
        Objects.requireNonNull(repositoryModule);
        boolean[] repositoryModuleProbes = AddAssetDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(addAssetService, "addAssetService");
        Intrinsics.checkNotNullParameter(addAssetStorage, "addAssetStorage");
        repositoryModuleProbes[0] = true;
        // Each repository gets its own Gson instance, and none is shared between calls.
        AddAssetRepository addAssetRepository = new AddAssetRepository(addAssetService, addAssetStorage, new Gson());
        repositoryModuleProbes[1] = true;
        repositoryFactoryProbes[3] = true;
        $jacocoInit[9] = true;
        return addAssetRepository;
    }

    /**
     * Fills the interactor's repository with a graph built anew, as addAssetRepository does: the
     * service asks the currency end point through its own MicroServiceProvider, and the bundled list
     * is read from the data module's context.
     */
    @Override
    public void inject(CurrencyInteractor currencyInteractor) {
        UserProviderApi userProvider = UserProviderModule.providesUserProvider(this.userModule);
        AddAssetApiEndpoints apiEndpoints = addAssetApiEndpoints();
        // The client comes from a fresh microServiceProvider, which rebuilds the endpoints itself,
        // so each inject call reads the properties asset twice.
        CurrencyApi currencyApi = ((MicroServiceProvider) microServiceProvider()).createService(CurrencyApi.class);
        CurrencyService currencyService = new CurrencyService(userProvider, apiEndpoints, currencyApi);
        // Assigns the interactor's field directly, replacing any repository it held. A null
        // interactor fails only here, after the whole graph has been built.
        currencyInteractor.currencyRepository = new CurrencyRepository(currencyService, new CurrencyInfra(this.userModule.context));
    }

    /**
     * The scan code type repository over a graph built anew, as inject(CurrencyInteractor) does:
     * the service asks the scan code type end point through its own MicroServiceProvider.
     */
    @Override
    public ScanCodeTypeContract scanCodeTypeRepository() {
        UserProviderApi userProvider = UserProviderModule.providesUserProvider(this.userModule);
        // As in inject, the endpoints are built twice per call: once here and once inside
        // microServiceProvider.
        AddAssetApiEndpoints apiEndpoints = addAssetApiEndpoints();
        ScanCodeTypeApi scanCodeTypeApi = ((MicroServiceProvider) microServiceProvider()).createService(ScanCodeTypeApi.class);
        return new ScanCodeTypeRepo(new ScanCodeTypeService(userProvider, apiEndpoints, scanCodeTypeApi));
    }

    /**
     * Returns a new MicroServiceProvider configured by a NetworkConfig that combines the network
     * module's context with apiEndpoints.getAddAssetUrl(). The other two NetworkConfig arguments
     * are fixed at null and false. The declared type is the contract, but callers in this class
     * cast the result back to MicroServiceProvider.
     */
    public final MicroServiceProviderContract microServiceProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        AddAssetNetworkModule module = this.networkModule;
        boolean[] configProbes = $jacocoInit();
        AddAssetNetworkModule configModule = this.networkModule;
        // The endpoints are rebuilt here rather than passed in, so every provider re-reads the
        // properties asset.
        AddAssetApiEndpoints apiEndpoints = addAssetApiEndpoints();
        boolean[] networkConfigFactoryProbes = UserProviderModule.networkConfigFactoryProbes;
        if (networkConfigFactoryProbes == null) {
            networkConfigFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(7716394043854479063L,
                    "com/am/shared/addasset/di/AddAssetNetworkModule_ProvidesNetworkConfigFactory", 5);
            UserProviderModule.networkConfigFactoryProbes = networkConfigFactoryProbes;
        }
        // A null network module throws here, after the endpoints have already been built.
        Objects.requireNonNull(configModule);
        boolean[] configModuleProbes = AddAssetNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(apiEndpoints, "addAssetApiEndpoints");
        configModuleProbes[0] = true;
        NetworkConfig networkConfig = new NetworkConfig(configModule.context, apiEndpoints.getAddAssetUrl(), null, false);
        configModuleProbes[1] = true;
        networkConfigFactoryProbes[3] = true;
        configProbes[4] = true;
        boolean[] microServiceFactoryProbes = UserProviderModule.microServiceProviderFactoryProbes;
        if (microServiceFactoryProbes == null) {
            microServiceFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(7362210470911602648L,
                    "com/am/shared/addasset/di/AddAssetNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            UserProviderModule.microServiceProviderFactoryProbes = microServiceFactoryProbes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = AddAssetNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        moduleProbes[2] = true;
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        moduleProbes[3] = true;
        microServiceFactoryProbes[3] = true;
        $jacocoInit[5] = true;
        return microServiceProvider;
    }

    /**
     * On first use, fetches this class's 30-entry probe array from the JaCoCo runtime and caches
     * it in $jacocoData; later calls return the cached array without asking the runtime again.
     */
    public static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(4946945896428364445L, "com/am/shared/addasset/di/DaggerAddAssetComponent", 30);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Collects the three modules through fluent setters. Each setter replaces any earlier value
     * and accepts null, which build later rejects.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public AddAssetEnvironmentModule addAssetEnvironmentModule;
        public AddAssetDataModule addAssetDataModule;
        public AddAssetNetworkModule addAssetNetworkModule;

        private Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * Reached from DaggerAddAssetComponent.builder with a null marker. The marker is not
         * stored, and the private constructor only marks a probe, so every module field starts
         * null.
         */
        public Builder(ComponentMarker marker) {
            this();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[8] = true;
        }

        public Builder addAssetDataModule(AddAssetDataModule addAssetDataModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.addAssetDataModule = addAssetDataModule;
            $jacocoInit[2] = true;
            return this;
        }

        public Builder addAssetEnvironmentModule(AddAssetEnvironmentModule addAssetEnvironmentModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.addAssetEnvironmentModule = addAssetEnvironmentModule;
            $jacocoInit[1] = true;
            return this;
        }

        public Builder addAssetNetworkModule(AddAssetNetworkModule addAssetNetworkModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.addAssetNetworkModule = addAssetNetworkModule;
            $jacocoInit[3] = true;
            return this;
        }

        /**
         * Dagger's checkBuilderRequirement throws IllegalStateException for the first module still
         * null, checking in the order environment, data, network; the component is made only when
         * all three are set.
         */
        public AddAssetComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.addAssetEnvironmentModule, AddAssetEnvironmentModule.class);
            $jacocoInit[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.addAssetDataModule, AddAssetDataModule.class);
            $jacocoInit[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.addAssetNetworkModule, AddAssetNetworkModule.class);
            $jacocoInit[6] = true;
            DaggerAddAssetComponent component = new DaggerAddAssetComponent(this.addAssetEnvironmentModule, this.addAssetDataModule, this.addAssetNetworkModule, null);
            $jacocoInit[7] = true;
            return component;
        }

        /**
         * Uses the same fetch-and-cache steps as the outer class, but with its own 9-entry array
         * kept in the Builder's field.
         */
        public static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-9030356128894153911L, "com/am/shared/addasset/di/DaggerAddAssetComponent$Builder", 9);
            $jacocoData = probes;
            return probes;
        }
    }
}
