/*
 * Builds the alert feature's object graph by hand. Each provider step is written out inline, and
 * each step sets flags in JaCoCo coverage probe arrays. The environment module's context builds an
 * EnvironmentConfig and an AlertEndpointsConfig. The endpoints that config loads give the base URL
 * for a NetworkConfig, which feeds a MicroServiceProvider, which in turn creates AlertsApi
 * instances. Those APIs feed the list, detail and alerts services, which, together with a
 * sync-failed storage, make the AlertsRepositoryImpl that the inject methods hand to interactors.
 * Nothing is cached, so every provider call and every inject builds a fresh chain of new objects.
 */
package app.alert.di2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.am.shared.alert.model.service.deserializer.AlertDetailDeserializer;
import com.am.shared.alert.model.service.deserializer.AlertsDeserializer;
import com.google.gson.Gson;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.addqty.di.AlertUserProviderFactory;
import app.alert.endpoints.AlertApiEndpoints;
import app.alert.endpoints.AlertEndpointsConfig;
import alert.model.repository.AlertsRepository;
import app.alert.model.repository.AlertsRepositoryImpl;
import alert.service.AlertDetailService;
import alert.service.AlertErrorHandling;
import alert.service.AlertListService;
import alert.service.AlertsApi;
import alert.service.AlertsService;
import app.alert.datamodel2.AlertDetailResponse;
import app.alert.datamodel2.AlertResponseList;
import app.alert.storage2.AlertAssetSyncFailedStorage;
import app.alert.storage.dao.AlertSyncFailedDao;
import app.config.EnvironmentConfig;
import h.b.c.a0.provider.UserProviderApi;
import app.network.ErrorMapper;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.storage.PersistenceStorage;

import java.util.Objects;

// Component with the module provider bodies inlined; every step records its coverage probes.
public final class DaggerAlertComponent implements AlertModule {
    /**
     * Read by the user-provider lookups in AlertUserProviderFactory and by the null checks before
     * the error-handling, storage and repository steps.
     */
    public final AlertDataModule alertDataModule;
    /**
     * Its context is the input to both the EnvironmentConfig and the AlertEndpointsConfig built in
     * provideAlertEndpointsConfig.
     */
    public final AlertEnvironmentModule environmentModule;
    /**
     * Its context goes into every NetworkConfig built here, whether for the list, detail or plain
     * API chain.
     */
    public final AlertNetworkModule networkModule;
    /**
     * Holds the component's 38 coverage flags, created on first use by $jacocoInit; the
     * constructor sets index 37.
     */
    public static transient boolean[] $jacocoData;

    /**
     * Stores the modules as given, with no null check of its own. Builder.build checks them first.
     * A direct call with a null module only surfaces later, for example as a NullPointerException
     * from the requireNonNull in the first provider step that reads that module.
     */
    public DaggerAlertComponent(AlertEnvironmentModule environmentModule, AlertDataModule alertDataModule, AlertNetworkModule networkModule) {
        boolean[] probes = $jacocoInit();
        // Both $jacocoInit calls return the same cached array, so probes and constructorProbes
        // refer to one object.
        boolean[] constructorProbes = $jacocoInit();
        this.alertDataModule = alertDataModule;
        this.environmentModule = environmentModule;
        this.networkModule = networkModule;
        constructorProbes[0] = true;
        probes[37] = true;
    }

    /**
     * Entry point for assembly; all three modules must be set on the returned Builder before build
     * is called.
     */
    public static Builder builder() {
        boolean[] probes = $jacocoInit();
        Builder builder = new Builder();
        probes[1] = true;
        return builder;
    }

    /**
     * Asks Offline.getProbes for 38 flags only when $jacocoData is still null and stores the
     * result there, so later calls from every method of this class get that same array back.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(3342999587352135000L, "com/am/shared/alert/di/DaggerAlertComponent", 38);
        $jacocoData = created;
        return created;
    }

    public final AlertsApi alertsApi() {
        boolean[] probes = $jacocoInit();
        // The same networkModule reference is read three times, once for each inlined step (API,
        // provider, config); all three locals hold the same object.
        AlertNetworkModule apiModule = this.networkModule;
        boolean[] providerProbes = $jacocoInit();
        AlertNetworkModule providerModule = this.networkModule;
        boolean[] configProbes = $jacocoInit();
        AlertNetworkModule configModule = this.networkModule;
        // Goes through provideAlertEndpointsConfig, so each alertsApi call also builds a new
        // EnvironmentConfig and AlertEndpointsConfig and loads the endpoints again.
        AlertApiEndpoints alertApiEndpoints = provideAlertApiEndpoints();
        // Factory probe arrays live in static fields of AlertUserProviderFactory, so every
        // component instance shares them; each array is fetched once and reused after that.
        boolean[] networkConfigFactoryProbes = AlertUserProviderFactory.providesAlertsNetworkConfigProbes;
        if (networkConfigFactoryProbes == null) {
            networkConfigFactoryProbes = Offline.getProbes(-4264160410598937369L,
                    "com/am/shared/alert/di/AlertNetworkModule_ProvidesAlertsNetworkConfigFactory", 5);
            AlertUserProviderFactory.providesAlertsNetworkConfigProbes = networkConfigFactoryProbes;
        }
        // Throws NullPointerException if the component was constructed with a null network module.
        Objects.requireNonNull(configModule);
        boolean[] networkConfigModuleProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(alertApiEndpoints, "alertApiEndpoints");
        networkConfigModuleProbes[26] = true;
        // This chain passes null for the Gson argument, while the list and detail chains pass a
        // Gson with their own deserializer registered.
        NetworkConfig networkConfig = new NetworkConfig(configModule.context, alertApiEndpoints.getBaseUrl(), null, false);
        networkConfigModuleProbes[27] = true;
        networkConfigFactoryProbes[3] = true;
        configProbes[13] = true;
        boolean[] microServiceFactoryProbes = AlertUserProviderFactory.providesAlertsMicroServiceProviderProbes;
        if (microServiceFactoryProbes == null) {
            microServiceFactoryProbes = Offline.getProbes(6671485114369531463L,
                    "com/am/shared/alert/di/AlertNetworkModule_ProvidesAlertsMicroServiceProviderFactory", 5);
            AlertUserProviderFactory.providesAlertsMicroServiceProviderProbes = microServiceFactoryProbes;
        }
        Objects.requireNonNull(providerModule);
        boolean[] microServiceModuleProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        microServiceModuleProbes[24] = true;
        // The provider is new for each alertsApi call and is used only for the create call below.
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        microServiceModuleProbes[25] = true;
        microServiceFactoryProbes[3] = true;
        providerProbes[14] = true;
        boolean[] apiFactoryProbes = AlertUserProviderFactory.provideAlertsApiProbes;
        if (apiFactoryProbes == null) {
            apiFactoryProbes = Offline.getProbes(6867335686701032440L, "com/am/shared/alert/di/AlertNetworkModule_ProvideAlertsApiFactory", 5);
            AlertUserProviderFactory.provideAlertsApiProbes = apiFactoryProbes;
        }
        Objects.requireNonNull(apiModule);
        boolean[] apiModuleProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(microServiceProvider, "microServiceProvider");
        apiModuleProbes[22] = true;
        // Returns the AlertsApi made by this chain's provider, so it works from the base URL and
        // the null-Gson config set up above.
        AlertsApi alertsApi = microServiceProvider.create(AlertsApi.class);
        apiModuleProbes[23] = true;
        apiFactoryProbes[3] = true;
        probes[15] = true;
        return alertsApi;
    }

    /**
     * Loads the API endpoints from a newly built AlertEndpointsConfig; the config is constructed
     * again on every call, so callers never share one endpoints object.
     */
    public final AlertApiEndpoints provideAlertApiEndpoints() {
        boolean[] probes = $jacocoInit();
        AlertEnvironmentModule alertEnvironmentModule = this.environmentModule;
        AlertEndpointsConfig provideAlertEndpointsConfig = provideAlertEndpointsConfig();
        boolean[] factoryProbes = AlertUserProviderFactory.providesAlertApiEndpointsProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(-297858462233935118L,
                    "com/am/shared/alert/di/AlertEnvironmentModule_ProvidesAlertApiEndpointsFactory", 5);
            AlertUserProviderFactory.providesAlertApiEndpointsProbes = factoryProbes;
        }
        Objects.requireNonNull(alertEnvironmentModule);
        boolean[] moduleProbes = AlertEnvironmentModule.$jacocoInit();
        // Throws if the config is null, which cannot happen here because
        // provideAlertEndpointsConfig returns a newly constructed object.
        Intrinsics.checkNotNullParameter(provideAlertEndpointsConfig, "alertEndpointsConfig");
        moduleProbes[3] = true;
        AlertApiEndpoints provideAlertApiEndpoints = provideAlertEndpointsConfig.loadEndpoints();
        moduleProbes[4] = true;
        factoryProbes[3] = true;
        probes[3] = true;
        return provideAlertApiEndpoints;
    }

    /**
     * Builds the EnvironmentConfig from the environment module's context first, because the
     * AlertEndpointsConfig constructor below takes both that context and that EnvironmentConfig.
     */
    public final AlertEndpointsConfig provideAlertEndpointsConfig() {
        boolean[] probes = $jacocoInit();
        AlertEnvironmentModule alertEnvironmentModule = this.environmentModule;
        boolean[] environmentFactoryProbes = AlertUserProviderFactory.providesEnvironmentConfigProbes;
        if (environmentFactoryProbes == null) {
            environmentFactoryProbes = Offline.getProbes(6810340151590153497L,
                    "com/am/shared/alert/di/AlertEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            AlertUserProviderFactory.providesEnvironmentConfigProbes = environmentFactoryProbes;
        }
        Objects.requireNonNull(alertEnvironmentModule);
        boolean[] environmentModuleProbes = AlertEnvironmentModule.$jacocoInit();
        EnvironmentConfig provideEnvironmentConfig = new EnvironmentConfig(alertEnvironmentModule.context);
        environmentModuleProbes[0] = true;
        environmentFactoryProbes[3] = true;
        boolean[] endpointsFactoryProbes = AlertUserProviderFactory.providesAlertEndpointsConfigProbes;
        if (endpointsFactoryProbes == null) {
            endpointsFactoryProbes = Offline.getProbes(-1483329325910887313L,
                    "com/am/shared/alert/di/AlertEnvironmentModule_ProvidesAlertEndpointsConfigFactory", 5);
            AlertUserProviderFactory.providesAlertEndpointsConfigProbes = endpointsFactoryProbes;
        }
        // A second check on the same module reference; it cannot fail once the check above has
        // passed.
        Objects.requireNonNull(alertEnvironmentModule);
        boolean[] endpointsModuleProbes = AlertEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(provideEnvironmentConfig, "environmentConfig");
        endpointsModuleProbes[1] = true;
        AlertEndpointsConfig provideAlertEndpointsConfig = new AlertEndpointsConfig(alertEnvironmentModule.context, provideEnvironmentConfig);
        endpointsModuleProbes[2] = true;
        endpointsFactoryProbes[3] = true;
        probes[2] = true;
        return provideAlertEndpointsConfig;
    }

    /**
     * Despite the declared ErrorMapper type, this returns a new MicroServiceProvider. That
     * compiles because MicroServiceProvider is assignable to ErrorMapper. Its NetworkConfig uses
     * the same context and base URL as alertsApi, but with a Gson built for detail responses.
     */
    public final ErrorMapper provideAlertDetailMicroServiceProvider() {
        boolean[] probes = $jacocoInit();
        AlertNetworkModule providerModule = this.networkModule;
        boolean[] configProbes = $jacocoInit();
        AlertNetworkModule configModule = this.networkModule;
        AlertApiEndpoints alertApiEndpoints = provideAlertApiEndpoints();
        boolean[] networkConfigFactoryProbes = AlertUserProviderFactory.providesAlertDetailNetworkConfigProbes;
        if (networkConfigFactoryProbes == null) {
            networkConfigFactoryProbes = Offline.getProbes(-5031931190028665192L,
                    "com/am/shared/alert/di/AlertNetworkModule_ProvidesAlertDetailNetworkConfigFactory", 5);
            AlertUserProviderFactory.providesAlertDetailNetworkConfigProbes = networkConfigFactoryProbes;
        }
        Objects.requireNonNull(configModule);
        boolean[] networkConfigModuleProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(alertApiEndpoints, "alertApiEndpoints");
        networkConfigModuleProbes[15] = true;
        Context context = configModule.context;
        String baseUrl = alertApiEndpoints.getBaseUrl();
        networkConfigModuleProbes[16] = true;
        // A new Gson is built on each call: it parses leniently and sends AlertDetailResponse
        // through AlertDetailDeserializer instead of Gson's reflective mapping.
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        networkConfigModuleProbes[17] = true;
        gsonBuilder.setLenient();
        networkConfigModuleProbes[18] = true;
        gsonBuilder.registerTypeAdapter(AlertDetailResponse.class, new AlertDetailDeserializer());
        networkConfigModuleProbes[19] = true;
        Gson gson = gsonBuilder.create();
        networkConfigModuleProbes[20] = true;
        NetworkConfig networkConfig = new NetworkConfig(context, baseUrl, gson, false);
        networkConfigModuleProbes[21] = true;
        networkConfigFactoryProbes[3] = true;
        configProbes[8] = true;
        boolean[] providerFactoryProbes = AlertUserProviderFactory.providesAlertDetailMicroServiceProviderProbes;
        if (providerFactoryProbes == null) {
            providerFactoryProbes = Offline.getProbes(4443195811333531568L,
                    "com/am/shared/alert/di/AlertNetworkModule_ProvidesAlertDetailMicroServiceProviderFactory", 5);
            AlertUserProviderFactory.providesAlertDetailMicroServiceProviderProbes = providerFactoryProbes;
        }
        Objects.requireNonNull(providerModule);
        boolean[] providerModuleProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        providerModuleProbes[13] = true;
        // Each call yields a separate provider, so the two calls made while building one
        // repository give two different objects.
        MicroServiceProvider provideAlertDetailMicroServiceProvider = new MicroServiceProvider(networkConfig);
        providerModuleProbes[14] = true;
        providerFactoryProbes[3] = true;
        probes[9] = true;
        return provideAlertDetailMicroServiceProvider;
    }

    /**
     * Builds the repository from four new parts in this order: list service, detail service,
     * alerts service, then sync-failed storage. Everything is rebuilt on each call. In one call
     * provideAlertEndpointsConfig runs seven times: directly at the list, detail and alerts steps,
     * plus through provideAlertApiEndpoints in the list API, both detail provider calls and
     * alertsApi.
     */
    public final AlertsRepository provideAlertsRepository() {
        boolean[] probes = $jacocoInit();
        AlertDataModule dataModule = this.alertDataModule;

        // Alert list service
        boolean[] listServiceProbes = $jacocoInit();
        // Each service gets its own user-provider lookup through AlertUserProviderFactory with the
        // data module; that is three lookups per repository.
        UserProviderApi listUserProvider = AlertUserProviderFactory.provideUserProvider(this.alertDataModule);
        AlertEndpointsConfig listEndpointsConfig = provideAlertEndpointsConfig();
        boolean[] listApiProbes = $jacocoInit();
        AlertNetworkModule listApiModule = this.networkModule;
        boolean[] listProviderProbes = $jacocoInit();
        AlertNetworkModule listProviderModule = this.networkModule;
        boolean[] listConfigProbes = $jacocoInit();
        AlertNetworkModule listConfigModule = this.networkModule;
        AlertApiEndpoints listApiEndpoints = provideAlertApiEndpoints();
        // The list chain gives its NetworkConfig a lenient Gson that routes AlertResponseList
        // through AlertsDeserializer.
        boolean[] listNetworkConfigFactoryProbes = AlertUserProviderFactory.providesAlertNetworkConfigProbes;
        if (listNetworkConfigFactoryProbes == null) {
            listNetworkConfigFactoryProbes = Offline.getProbes(-3114208511445793807L,
                    "com/am/shared/alert/di/AlertNetworkModule_ProvidesAlertNetworkConfigFactory", 5);
            AlertUserProviderFactory.providesAlertNetworkConfigProbes = listNetworkConfigFactoryProbes;
        }
        Objects.requireNonNull(listConfigModule);
        boolean[] listNetworkConfigProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(listApiEndpoints, "alertApiEndpoints");
        listNetworkConfigProbes[4] = true;
        Context listContext = listConfigModule.context;
        String listBaseUrl = listApiEndpoints.getBaseUrl();
        listNetworkConfigProbes[5] = true;
        com.google.gson.GsonBuilder listGsonBuilder = new com.google.gson.GsonBuilder();
        listNetworkConfigProbes[6] = true;
        listGsonBuilder.setLenient();
        listNetworkConfigProbes[7] = true;
        listGsonBuilder.registerTypeAdapter(AlertResponseList.class, new AlertsDeserializer());
        listNetworkConfigProbes[8] = true;
        Gson listGson = listGsonBuilder.create();
        listNetworkConfigProbes[9] = true;
        NetworkConfig listNetworkConfig = new NetworkConfig(listContext, listBaseUrl, listGson, false);
        listNetworkConfigProbes[10] = true;
        listNetworkConfigFactoryProbes[3] = true;
        listConfigProbes[4] = true;
        boolean[] listMicroServiceFactoryProbes = AlertUserProviderFactory.providesAlertMicroServiceProviderProbes;
        if (listMicroServiceFactoryProbes == null) {
            listMicroServiceFactoryProbes = Offline.getProbes(5177104551983884029L,
                    "com/am/shared/alert/di/AlertNetworkModule_ProvidesAlertMicroServiceProviderFactory", 5);
            AlertUserProviderFactory.providesAlertMicroServiceProviderProbes = listMicroServiceFactoryProbes;
        }
        Objects.requireNonNull(listProviderModule);
        boolean[] listMicroServiceProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(listNetworkConfig, "networkConfig");
        listMicroServiceProbes[2] = true;
        // This provider exists only to create the list API below; the detail and alerts chains
        // build their own providers.
        MicroServiceProvider listMicroServiceProvider = new MicroServiceProvider(listNetworkConfig);
        listMicroServiceProbes[3] = true;
        listMicroServiceFactoryProbes[3] = true;
        listProviderProbes[5] = true;
        boolean[] listApiFactoryProbes = AlertUserProviderFactory.provideAlertListApiProbes;
        if (listApiFactoryProbes == null) {
            listApiFactoryProbes = Offline.getProbes(7998641625051375003L, "com/am/shared/alert/di/AlertNetworkModule_ProvideAlertListApiFactory", 5);
            AlertUserProviderFactory.provideAlertListApiProbes = listApiFactoryProbes;
        }
        Objects.requireNonNull(listApiModule);
        boolean[] listApiModuleProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(listMicroServiceProvider, "microServiceProvider");
        listApiModuleProbes[0] = true;
        // Created from the list-specific provider, so this API decodes with the list Gson, not the
        // null-Gson config used by alertsApi.
        AlertsApi listAlertsApi = listMicroServiceProvider.create(AlertsApi.class);
        listApiModuleProbes[1] = true;
        listApiFactoryProbes[3] = true;
        listApiProbes[6] = true;
        boolean[] listServiceFactoryProbes = AlertUserProviderFactory.providesAlertListServiceProbes;
        if (listServiceFactoryProbes == null) {
            listServiceFactoryProbes = Offline.getProbes(-8489105529918935618L, "com/am/shared/alert/di/AlertDataModule_ProvidesAlertListServiceFactory", 5);
            AlertUserProviderFactory.providesAlertListServiceProbes = listServiceFactoryProbes;
        }
        boolean[] listServiceModuleProbes = AlertDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(listUserProvider, "userProvider");
        Intrinsics.checkNotNullParameter(listEndpointsConfig, "alertEndpointsConfig");
        Intrinsics.checkNotNullParameter(listAlertsApi, "alertsApi");
        listServiceModuleProbes[4] = true;
        // The service's endpoints come from listEndpointsConfig, a different AlertEndpointsConfig
        // object from the one that supplied the base URL through listApiEndpoints.
        AlertApiEndpoints listServiceEndpoints = listEndpointsConfig.loadEndpoints();
        AlertListService alertListService = new AlertListService(listUserProvider, listServiceEndpoints, listAlertsApi);
        listServiceModuleProbes[5] = true;
        listServiceFactoryProbes[3] = true;
        listServiceProbes[7] = true;

        // Alert detail service
        boolean[] detailServiceProbes = $jacocoInit();
        UserProviderApi detailUserProvider = AlertUserProviderFactory.provideUserProvider(this.alertDataModule);
        boolean[] errorHandlingProbes = $jacocoInit();
        AlertDataModule errorHandlingModule = this.alertDataModule;
        // The first of two calls to provideAlertDetailMicroServiceProvider. This instance goes
        // only into AlertErrorHandling; the later call builds a separate provider for the detail
        // API.
        ErrorMapper errorHandlingProvider = provideAlertDetailMicroServiceProvider();
        boolean[] errorHandlingFactoryProbes = AlertUserProviderFactory.providesAlertErrorHandlingProbes;
        if (errorHandlingFactoryProbes == null) {
            errorHandlingFactoryProbes = Offline.getProbes(517021866670001736L, "com/am/shared/alert/di/AlertDataModule_ProvidesAlertErrorHandlingFactory",
                    5);
            AlertUserProviderFactory.providesAlertErrorHandlingProbes = errorHandlingFactoryProbes;
        }
        Objects.requireNonNull(errorHandlingModule);
        boolean[] errorHandlingModuleProbes = AlertDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(errorHandlingProvider, "microServiceProvider");
        errorHandlingModuleProbes[8] = true;
        AlertErrorHandling alertErrorHandling = new AlertErrorHandling(errorHandlingProvider);
        errorHandlingModuleProbes[9] = true;
        errorHandlingFactoryProbes[3] = true;
        errorHandlingProbes[10] = true;
        AlertEndpointsConfig detailEndpointsConfig = provideAlertEndpointsConfig();
        boolean[] detailApiProbes = $jacocoInit();
        AlertNetworkModule detailApiModule = this.networkModule;
        ErrorMapper detailMicroServiceProvider = provideAlertDetailMicroServiceProvider();
        boolean[] detailApiFactoryProbes = AlertUserProviderFactory.provideAlertDetailApiProbes;
        if (detailApiFactoryProbes == null) {
            detailApiFactoryProbes = Offline.getProbes(5041040872722053976L, "com/am/shared/alert/di/AlertNetworkModule_ProvideAlertDetailApiFactory", 5);
            AlertUserProviderFactory.provideAlertDetailApiProbes = detailApiFactoryProbes;
        }
        Objects.requireNonNull(detailApiModule);
        boolean[] detailApiModuleProbes = AlertNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(detailMicroServiceProvider, "microServiceProvider");
        detailApiModuleProbes[11] = true;
        // The cast holds because provideAlertDetailMicroServiceProvider only returns a
        // MicroServiceProvider; the API it creates decodes detail responses with
        // AlertDetailDeserializer.
        AlertsApi detailAlertsApi = ((MicroServiceProvider) detailMicroServiceProvider).create(AlertsApi.class);
        detailApiModuleProbes[12] = true;
        detailApiFactoryProbes[3] = true;
        detailApiProbes[11] = true;
        boolean[] detailServiceFactoryProbes = AlertUserProviderFactory.providesAlertDetailServiceProbes;
        if (detailServiceFactoryProbes == null) {
            detailServiceFactoryProbes = Offline.getProbes(-4869845544770100926L, "com/am/shared/alert/di/AlertDataModule_ProvidesAlertDetailServiceFactory",
                    5);
            AlertUserProviderFactory.providesAlertDetailServiceProbes = detailServiceFactoryProbes;
        }
        boolean[] detailServiceModuleProbes = AlertDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(detailUserProvider, "userProvider");
        Intrinsics.checkNotNullParameter(alertErrorHandling, "alertErrorHandling");
        Intrinsics.checkNotNullParameter(detailEndpointsConfig, "alertEndpointsConfig");
        Intrinsics.checkNotNullParameter(detailAlertsApi, "alertsApi");
        detailServiceModuleProbes[6] = true;
        AlertApiEndpoints detailServiceEndpoints = detailEndpointsConfig.loadEndpoints();
        // The arguments run error handling, user provider, endpoints, API; the other two services
        // start with the user provider instead.
        AlertDetailService alertDetailService = new AlertDetailService(alertErrorHandling, detailUserProvider, detailServiceEndpoints, detailAlertsApi);
        detailServiceModuleProbes[7] = true;
        detailServiceFactoryProbes[3] = true;
        detailServiceProbes[12] = true;

        // Alerts service
        boolean[] alertsServiceProbes = $jacocoInit();
        UserProviderApi alertsUserProvider = AlertUserProviderFactory.provideUserProvider(this.alertDataModule);
        AlertEndpointsConfig alertsEndpointsConfig = provideAlertEndpointsConfig();
        // AlertsService gets the plain alertsApi chain with the null Gson, not the list or detail
        // API.
        AlertsApi alertsApi = alertsApi();
        boolean[] alertsServiceFactoryProbes = AlertUserProviderFactory.providesAlertsServiceProbes;
        if (alertsServiceFactoryProbes == null) {
            alertsServiceFactoryProbes = Offline.getProbes(7436188936397389226L, "com/am/shared/alert/di/AlertDataModule_ProvidesAlertsServiceFactory", 5);
            AlertUserProviderFactory.providesAlertsServiceProbes = alertsServiceFactoryProbes;
        }
        boolean[] alertsServiceModuleProbes = AlertDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(alertsUserProvider, "userProvider");
        Intrinsics.checkNotNullParameter(alertsEndpointsConfig, "alertEndpointsConfig");
        Intrinsics.checkNotNullParameter(alertsApi, "alertsApi");
        alertsServiceModuleProbes[16] = true;
        AlertApiEndpoints alertsServiceEndpoints = alertsEndpointsConfig.loadEndpoints();
        AlertsService alertsService = new AlertsService(alertsUserProvider, alertsServiceEndpoints, alertsApi);
        alertsServiceModuleProbes[17] = true;
        alertsServiceFactoryProbes[3] = true;
        alertsServiceProbes[16] = true;

        // Alert storage
        boolean[] storageProbes = $jacocoInit();
        AlertDataModule storageModule = this.alertDataModule;
        boolean[] storageDaoFactoryProbes = AlertUserProviderFactory.providesAlertStorageDaoProbes;
        if (storageDaoFactoryProbes == null) {
            storageDaoFactoryProbes = Offline.getProbes(-1883591180539595194L, "com/am/shared/alert/di/AlertDataModule_ProvidesAlertStorageDaoFactory", 5);
            AlertUserProviderFactory.providesAlertStorageDaoProbes = storageDaoFactoryProbes;
        }
        Objects.requireNonNull(storageModule);
        boolean[] storageDaoModuleProbes = AlertDataModule.$jacocoInit();
        // The DAO and storage objects are new on each call, but every repository's DAO wraps the
        // same PersistenceStorage.INSTANCE object.
        PersistenceStorage persistenceStorage = PersistenceStorage.INSTANCE;
        AlertSyncFailedDao syncFailedDao = new app.alert.storage.dao.AlertAssetSyncFailedDao(persistenceStorage);
        storageDaoModuleProbes[13] = true;
        storageDaoFactoryProbes[3] = true;
        boolean[] storageFactoryProbes = AlertUserProviderFactory.providesAlertStorageProbes;
        if (storageFactoryProbes == null) {
            storageFactoryProbes = Offline.getProbes(-4730982115070749623L, "com/am/shared/alert/di/AlertDataModule_ProvidesAlertStorageFactory", 5);
            AlertUserProviderFactory.providesAlertStorageProbes = storageFactoryProbes;
        }
        boolean[] storageModuleProbes = AlertDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(syncFailedDao, "syncFailedDaoContract");
        storageModuleProbes[11] = true;
        // The storage takes the DAO through its constructor, so the DAO must be built first.
        AlertAssetSyncFailedStorage alertStorage = new AlertAssetSyncFailedStorage(syncFailedDao);
        storageModuleProbes[12] = true;
        storageFactoryProbes[3] = true;
        storageProbes[17] = true;

        // Repository
        boolean[] repositoryFactoryProbes = AlertUserProviderFactory.providesAlertsRepositoryProbes;
        if (repositoryFactoryProbes == null) {
            repositoryFactoryProbes = Offline.getProbes(4883515982748661387L, "com/am/shared/alert/di/AlertDataModule_ProvidesAlertsRepositoryFactory", 5);
            AlertUserProviderFactory.providesAlertsRepositoryProbes = repositoryFactoryProbes;
        }
        // Checked again before the repository is built; the four parameter checks below cannot
        // fail because each argument was just constructed.
        Objects.requireNonNull(dataModule);
        boolean[] repositoryModuleProbes = AlertDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(alertListService, "alertListService");
        Intrinsics.checkNotNullParameter(alertDetailService, "alertDetailService");
        Intrinsics.checkNotNullParameter(alertsService, "alertsService");
        Intrinsics.checkNotNullParameter(alertStorage, "alertStorage");
        repositoryModuleProbes[0] = true;
        // The constructor takes list service, detail service, alerts service, then storage.
        AlertsRepositoryImpl alertsRepository = new AlertsRepositoryImpl(alertListService, alertDetailService, alertsService, alertStorage);
        repositoryModuleProbes[1] = true;
        repositoryFactoryProbes[3] = true;
        probes[18] = true;
        return alertsRepository;
    }

    // Members injection of the interactor's @Inject repository field.
    @Override
    public void inject(app.alert.domain.ActiveAlertCountInteractor interactor) {
        // Each inject call builds its own repository, so two interactors never share one.
        interactor.setAlertsRepository(provideAlertsRepository());
    }

    // Members injection of the interactor's @Inject repository field.
    @Override
    public void inject(app.alert.domain.AlertActionInteractor interactor) {
        // Gets another new repository, independent of the one built for any other interactor.
        interactor.setAlertsRepository(provideAlertsRepository());
    }

    // Members injection of the interactor's @Inject repository field.
    @Override
    public void inject(app.alert.domain.AlertAssetSyncFailedInteractor interactor) {
        // Same assembly as the other interactors; the storage inside still wraps the shared
        // PersistenceStorage.INSTANCE.
        interactor.setAlertsRepository(provideAlertsRepository());
    }

    // Members injection of the interactor's @Inject repository field.
    @Override
    public void inject(app.alert.domain.AlertFilterInteractor interactor) {
        // A new repository again; calling inject twice on one interactor replaces the first
        // repository with a second.
        interactor.setAlertsRepository(provideAlertsRepository());
    }

    // Members injection of the interactor's @Inject repository field.
    @Override
    public void inject(app.alert.domain.AlertDetailInteractor interactor) {
        // This interactor takes the repository through setAlertsRepositoryContract rather than
        // setAlertsRepository.
        interactor.setAlertsRepositoryContract(provideAlertsRepository());
    }

    // Members injection of the settings interactor: the settings service over its own user
    // provider, endpoints and API instance.
    @Override
    public void inject(app.alert.domain.UserAlertSettingsInteractor interactor) {
        // The settings path sets no coverage probes and has no module null checks. It builds
        // endpoints and the plain alertsApi directly, which runs provideAlertEndpointsConfig
        // twice.
        UserProviderApi settingsUserProvider = AlertUserProviderFactory.provideUserProvider(this.alertDataModule);
        AlertApiEndpoints settingsEndpoints = provideAlertEndpointsConfig().loadEndpoints();
        interactor.setUserAlertSettingsRepository(new alert.service.UserAlertSettingsService(settingsUserProvider, settingsEndpoints, alertsApi()));
    }

    /**
     * Collects the three modules; the setters can be called in any order and each returns this for
     * chaining.
     */
    public static final class Builder {
        /**
         * Each module slot stays null until its setter runs; build rejects any slot that is still
         * null.
         */
        public AlertDataModule alertDataModule;
        public AlertEnvironmentModule environmentModule;
        public AlertNetworkModule networkModule;
        /**
         * The Builder's own probe array of 9 flags, separate from the component's array.
         */
        public static transient boolean[] $jacocoData;

        public Builder() {
            boolean[] probes = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            probes[8] = true;
        }

        /**
         * Checks the environment, data and network modules in that order and throws at the first
         * one that is unset, then passes them to the constructor. Because the checks run first, a
         * component built here always holds all three modules.
         */
        public AlertModule build() {
            boolean[] probes = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.environmentModule, AlertEnvironmentModule.class);
            probes[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.alertDataModule, AlertDataModule.class);
            probes[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, AlertNetworkModule.class);
            probes[6] = true;
            DaggerAlertComponent daggerAlertComponent = new DaggerAlertComponent(this.environmentModule, this.alertDataModule, this.networkModule);
            probes[7] = true;
            return daggerAlertComponent;
        }

        /**
         * Replaces any earlier value; passing null leaves the slot empty and makes build throw.
         */
        public Builder alertDataModule(AlertDataModule alertDataModule) {
            boolean[] probes = $jacocoInit();
            this.alertDataModule = alertDataModule;
            probes[2] = true;
            return this;
        }

        /**
         * Later calls overwrite earlier ones; only the last module set reaches the component.
         */
        public Builder environmentModule(AlertEnvironmentModule alertEnvironmentModule) {
            boolean[] probes = $jacocoInit();
            this.environmentModule = alertEnvironmentModule;
            probes[1] = true;
            return this;
        }

        /**
         * The network module supplies the context to every NetworkConfig, so it is required even
         * for the settings path.
         */
        public Builder networkModule(AlertNetworkModule alertNetworkModule) {
            boolean[] probes = $jacocoInit();
            this.networkModule = alertNetworkModule;
            probes[3] = true;
            return this;
        }

        /**
         * Same lazy pattern as the component's $jacocoInit, with 9 flags stored in the Builder's
         * own static field.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] created = Offline.getProbes(-7504514651262023947L, "com/am/shared/alert/di/DaggerAlertComponent$Builder", 9);
            $jacocoData = created;
            return created;
        }
    }
}
