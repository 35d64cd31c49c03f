/*
 * Builds the manufacturer data layer from three modules, each carrying a Context, and builds every
 * object anew on each call. createApiEndpoints reads an endpoints properties asset and the
 * environment attributes to form two URLs. createRepository feeds the first URL into a
 * NetworkConfig and MicroServiceProvider to get a ManufacturerApi, then wraps it with a
 * UserProvider in a ManufacturerService. createStorage pairs two DAOs over the shared
 * PersistenceStorage singleton, and inject hands service and storage to an interactor. Beside each
 * step the code sets JaCoCo offline probe flags, whose arrays are fetched lazily and kept in
 * static fields.
 */
package app.manufacturer.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.storage.PersistenceStorage;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.manufacturer.endpoints.ManufacturerApiEndpoints;
import app.manufacturer.endpoints.ManufacturerEndpointsConfig;
import com.am.shared.manufacturer.model.service.ManufacturerApi;
import com.am.shared.manufacturer.model.service.ManufacturerRepository;
import com.am.shared.manufacturer.model.service.ManufacturerService;
import app.manufacturer.storage2.ManufacturerStorage;
import app.manufacturer.storage2.ManufacturerStorageApi;
import app.manufacturer.storage.dao.ManufacturerDAO;
import app.manufacturer.storage.dao.RecentManufacturerRepository;
import com.am.shared.support.probes.ProbeHolder;
import h.b.c.a0.provider.UserProvider;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class DaggerManufacturerDataComponent implements ManufacturerStorageModule {
    /**
     * Probe flags for this class, null until $jacocoInit first fetches the 16-entry array from the
     * JaCoCo offline runtime; shared by every instance.
     */
    public static transient boolean[] $jacocoData;

    /**
     * Read directly for its context field to build the UserProvider in createRepository; none of
     * its provider methods is called.
     */
    public final ManufacturerModelModule manufacturerModelModule;

    /**
     * Its Context feeds EnvironmentConfig and ManufacturerEndpointsConfig in createApiEndpoints.
     */
    public final ManufacturerEnvironmentModule environmentModule;

    /**
     * Its Context is the one passed to NetworkConfig in createRepository.
     */
    public final ManufacturerNetworkModule networkModule;

    /**
     * Only Builder.build calls this, after checking all three modules, so none of the fields is
     * null. Parameters come as environment, model, network, unlike the field order. Index 15 is
     * the last of the 16 probes.
     */
    private DaggerManufacturerDataComponent(ManufacturerEnvironmentModule environmentModuleParam, ManufacturerModelModule manufacturerModelModuleParam, ManufacturerNetworkModule networkModuleParam) {
        boolean[] zArr = $jacocoInit();
        this.manufacturerModelModule = manufacturerModelModuleParam;
        this.environmentModule = environmentModuleParam;
        this.networkModule = networkModuleParam;
        zArr[0] = true;
        zArr[15] = true;
    }

    /**
     * Returns a new ManufacturerService, typed as ManufacturerRepository, on each call. It calls
     * createApiEndpoints twice, so the endpoints asset is opened twice per call. Only the first
     * result's manufacturer URL reaches the network setup; the second result goes whole to the
     * service.
     */
    public final ManufacturerRepository createRepository() {
        boolean[] zArr = $jacocoInit();
        ManufacturerModelModule manufacturerModelModuleParam = this.manufacturerModelModule;
        boolean[] userProviderProbes = ProbeRegistry.manufacturerUserProviderFactoryProbes;
        // Each factory's probe array is fetched once under its class name with 5 entries and
        // stored in ProbeRegistry, so later calls reuse it. Index 3 of a factory array is set once
        // its object is built.
        if (userProviderProbes == null) {
            userProviderProbes = Offline.getProbes(-5631784682723488706L, "com/am/shared/manufacturer/di/ManufacturerModelModule_ProvidesUserProviderFactory", 5);
            ProbeRegistry.manufacturerUserProviderFactoryProbes = userProviderProbes;
        }
        boolean[] modelModuleProbes = ManufacturerModelModule.$jacocoInit();
        // Built straight from the module's context field; the module's probe 0 and the factory's
        // probe 3 are set beside it, so their coverage is recorded without any module method
        // running.
        UserProvider userProviderProvidesUserProvider = new UserProvider(manufacturerModelModuleParam.context);
        modelModuleProbes[0] = true;
        userProviderProbes[3] = true;
        ManufacturerApiEndpoints apiEndpoints = createApiEndpoints();
        boolean[] networkConfigProbes = ProbeRegistry.manufacturerNetworkConfigFactoryProbes;
        if (networkConfigProbes == null) {
            networkConfigProbes = Offline.getProbes(8812289814037030422L, "com/am/shared/manufacturer/di/ManufacturerNetworkModule_ProvidesNetworkConfigFactory", 5);
            ProbeRegistry.manufacturerNetworkConfigFactoryProbes = networkConfigProbes;
        }
        boolean[] networkModuleProbes = ManufacturerNetworkModule.$jacocoInit();
        networkModuleProbes[0] = true;
        // Only the manufacturer URL of the first endpoints object is used here; the last two
        // arguments are fixed at null and false.
        NetworkConfig networkConfig = new NetworkConfig(this.networkModule.context, apiEndpoints.getManufacturerUrl(), null, false);
        networkModuleProbes[1] = true;
        networkConfigProbes[3] = true;
        zArr[4] = true;
        boolean[] microServiceProviderProbes = ProbeRegistry.manufacturerMicroServiceProviderFactoryProbes;
        if (microServiceProviderProbes == null) {
            microServiceProviderProbes = Offline.getProbes(6862957773440924487L, "com/am/shared/manufacturer/di/ManufacturerNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            ProbeRegistry.manufacturerMicroServiceProviderFactoryProbes = microServiceProviderProbes;
        }
        networkModuleProbes[2] = true;
        // A new MicroServiceProvider and NetworkConfig are made per call; neither is kept on the
        // component.
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        networkModuleProbes[3] = true;
        microServiceProviderProbes[3] = true;
        zArr[5] = true;
        boolean[] manufacturerApiProbes = ProbeRegistry.manufacturerApiFactoryProbes;
        if (manufacturerApiProbes == null) {
            manufacturerApiProbes = Offline.getProbes(831319850707060459L, "com/am/shared/manufacturer/di/ManufacturerModelModule_ProvideManufacturerApiFactory", 5);
            ProbeRegistry.manufacturerApiFactoryProbes = manufacturerApiProbes;
        }
        modelModuleProbes[7] = true;
        ManufacturerApi manufacturerApiProvides = microServiceProvider.createService(ManufacturerApi.class);
        modelModuleProbes[8] = true;
        manufacturerApiProbes[3] = true;
        zArr[6] = true;
        // A second ManufacturerApiEndpoints is built rather than reusing apiEndpoints; both read
        // the same asset and environment, so their values match unless those inputs change between
        // the calls.
        ManufacturerApiEndpoints apiEndpoints2 = createApiEndpoints();
        boolean[] manufacturerServiceProbes = ProbeRegistry.manufacturerServiceFactoryProbes;
        if (manufacturerServiceProbes == null) {
            manufacturerServiceProbes = Offline.getProbes(-5079540376467052653L, "com/am/shared/manufacturer/di/ManufacturerModelModule_ProvideManufacturerServiceFactory", 5);
            ProbeRegistry.manufacturerServiceFactoryProbes = manufacturerServiceProbes;
        }
        modelModuleProbes[5] = true;
        // Argument order is user provider, API, endpoints; the service gets both URLs and the
        // debug flag through apiEndpoints2.
        ManufacturerService manufacturerServiceProvides = new ManufacturerService(userProviderProvidesUserProvider, manufacturerApiProvides, apiEndpoints2);
        modelModuleProbes[6] = true;
        manufacturerServiceProbes[3] = true;
        zArr[7] = true;
        return manufacturerServiceProvides;
    }

    /**
     * Builds new DAOs and a new ManufacturerStorage each call, but both DAOs wrap the one
     * PersistenceStorage.INSTANCE, so storages from different calls share that persistence object.
     */
    public final ManufacturerStorageApi createStorage() {
        boolean[] zArr = $jacocoInit();
        boolean[] recentManufacturerDaoProbes = ProbeRegistry.recentManufacturerDaoFactoryProbes;
        if (recentManufacturerDaoProbes == null) {
            recentManufacturerDaoProbes = Offline.getProbes(-2334431054879287792L, "com/am/shared/manufacturer/di/ManufacturerModelModule_ProvidesRecentManufacturerDAOFactory", 5);
            ProbeRegistry.recentManufacturerDaoFactoryProbes = recentManufacturerDaoProbes;
        }
        boolean[] modelModuleProbes = ManufacturerModelModule.$jacocoInit();
        PersistenceStorage persistenceStorage = PersistenceStorage.INSTANCE;
        RecentManufacturerRepository recentManufacturerDAOProvidesRecentManufacturerDAO = new RecentManufacturerRepository(persistenceStorage);
        modelModuleProbes[1] = true;
        recentManufacturerDaoProbes[3] = true;
        boolean[] manufacturerDaoProbes = ProbeRegistry.manufacturerDaoFactoryProbes;
        if (manufacturerDaoProbes == null) {
            manufacturerDaoProbes = Offline.getProbes(-5498010538938676705L, "com/am/shared/manufacturer/di/ManufacturerModelModule_ProvidesManufacturerDAOFactory", 5);
            ProbeRegistry.manufacturerDaoFactoryProbes = manufacturerDaoProbes;
        }
        ManufacturerDAO manufacturerDAOProvidesManufacturerDAO = new ManufacturerDAO(persistenceStorage);
        modelModuleProbes[2] = true;
        manufacturerDaoProbes[3] = true;
        boolean[] manufacturerStorageProbes = ProbeRegistry.manufacturerStorageFactoryProbes;
        if (manufacturerStorageProbes == null) {
            manufacturerStorageProbes = Offline.getProbes(1071325034246344116L, "com/am/shared/manufacturer/di/ManufacturerModelModule_ProvidesManufacturerStorageFactory", 5);
            ProbeRegistry.manufacturerStorageFactoryProbes = manufacturerStorageProbes;
        }
        modelModuleProbes[3] = true;
        // The recent-manufacturer repository is passed first and the main DAO second.
        ManufacturerStorage manufacturerStorageProvidesManufacturerStorage = new ManufacturerStorage(recentManufacturerDAOProvidesRecentManufacturerDAO, manufacturerDAOProvidesManufacturerDAO);
        modelModuleProbes[4] = true;
        manufacturerStorageProbes[3] = true;
        zArr[8] = true;
        return manufacturerStorageProvidesManufacturerStorage;
    }

    /**
     * Merges two sources: the properties asset named by endpointsFileName, which supplies
     * end-point fragments, and EnvironmentAttributes, which supplies the base URL and the debug
     * flag. Each call builds new EnvironmentConfig and ManufacturerEndpointsConfig objects and
     * reopens the asset.
     */
    public final ManufacturerApiEndpoints createApiEndpoints() {
        boolean[] zArr = $jacocoInit();
        ManufacturerEnvironmentModule manufacturerEnvironmentModuleParam = this.environmentModule;
        // These two factory arrays are kept in ProbeHolder, while the endpoints-config array
        // between them is kept in ProbeRegistry.
        boolean[] environmentConfigProbes = ProbeHolder.manufacturerEnvironmentConfigFactoryProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(-30184108953960969L, "com/am/shared/manufacturer/di/ManufacturerEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            ProbeHolder.manufacturerEnvironmentConfigFactoryProbes = environmentConfigProbes;
        }
        boolean[] environmentModuleProbes = ManufacturerEnvironmentModule.$jacocoInit();
        Context context = manufacturerEnvironmentModuleParam.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endpointsConfigProbes = ProbeRegistry.manufacturerEndpointsConfigFactoryProbes;
        if (endpointsConfigProbes == null) {
            endpointsConfigProbes = Offline.getProbes(-8772983110078737217L, "com/am/shared/manufacturer/di/ManufacturerEnvironmentModule_ProvidesManufacturerEndpointsConfigFactory", 5);
            ProbeRegistry.manufacturerEndpointsConfigFactoryProbes = endpointsConfigProbes;
        }
        environmentModuleProbes[1] = true;
        ManufacturerEndpointsConfig endpointsConfig = new ManufacturerEndpointsConfig(context, environmentConfig);
        environmentModuleProbes[2] = true;
        endpointsConfigProbes[3] = true;
        zArr[2] = true;
        boolean[] apiEndpointsProbes = ProbeHolder.manufacturerApiEndpointsFactoryProbes;
        if (apiEndpointsProbes == null) {
            apiEndpointsProbes = Offline.getProbes(1633898951168095109L, "com/am/shared/manufacturer/di/ManufacturerEnvironmentModule_ProvidesManufacturerApiEndpointsFactory", 5);
            ProbeHolder.manufacturerApiEndpointsFactoryProbes = apiEndpointsProbes;
        }
        environmentModuleProbes[3] = true;
        boolean[] configProbes = ManufacturerEndpointsConfig.$jacocoInit();
        // Starts empty, so if the asset cannot be read, every getProperty below returns null.
        Properties properties = new Properties();
        try {
            configProbes[11] = true;
            configProbes[12] = true;
            // try-with-resources closes the asset stream even when load throws.
            try (InputStream endpointsStream = endpointsConfig.context.getAssets().open(endpointsConfig.endpointsFileName)) {
                properties.load(endpointsStream);
            }
            configProbes[13] = true;
        } catch (IOException e) {
            configProbes[14] = true;
            configProbes[15] = true;
        }
        configProbes[16] = true;
        configProbes[0] = true;
        EnvironmentAttributes attributes = endpointsConfig.environmentConfig.getEnvironmentAttributes();
        // A missing key keeps the default end point for it and for every key read after it
        String defaultEndPoint = endpointsConfig.defaultValue;
        String endPoint = defaultEndPoint;
        String recentEndPoint = defaultEndPoint;
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            String value = properties.getProperty(endpointsConfig.manufacturerEndpointKey);
            // Kotlin's checkNotNullExpressionValue throws NullPointerException when getProperty
            // returns null for an absent key; the catch below absorbs it.
            Intrinsics.checkNotNullExpressionValue(value, "getProperty(KEY_MANUFACTURER_END_POINT)");
            endPoint = value;
            configProbes[3] = true;
            String recentValue = properties.getProperty(endpointsConfig.recentManufacturerEndpointKey);
            Intrinsics.checkNotNullExpressionValue(recentValue, "getProperty(KEY_RECENT_MANUFACTURER_END_POINT)");
            recentEndPoint = recentValue;
            configProbes[4] = true;
        } catch (Exception e) {
            configProbes[5] = true;
            configProbes[6] = true;
        }
        // Plain concatenation with no separator added: a base of "host/api/" and an end point of
        // "makers" give "host/api/makers", so the slash must come from one side.
        String manufacturerUrl = attributes.getBaseUrl() + endPoint;
        configProbes[7] = true;
        // The recent URL uses the same base URL as the main one.
        String recentManufacturerUrl = attributes.getBaseUrl() + recentEndPoint;
        configProbes[8] = true;
        boolean endpointFlag = attributes.getDebugOn();
        configProbes[9] = true;
        // Arguments are main URL, recent URL, then the debug flag from the environment attributes.
        ManufacturerApiEndpoints apiEndpoints = new ManufacturerApiEndpoints(manufacturerUrl, recentManufacturerUrl, endpointFlag);
        configProbes[10] = true;
        environmentModuleProbes[4] = true;
        apiEndpointsProbes[3] = true;
        zArr[3] = true;
        return apiEndpoints;
    }

    /**
     * Fetches this class's 16 probes on the first call and returns the cached array after that.
     */
    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(8874734493014695762L, "com/am/shared/manufacturer/di/DaggerManufacturerDataComponent", 16);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Gives the interactor the app's manufacturer repository over this component's service and
     * storage.
     */
    public void inject(app.manufacturer.domain.ManufacturerInteractor instance) {
        // Each inject builds a new service, a new storage and a new app-level
        // ManufacturerRepository around them, and passes the result to the interactor's setter.
        // The name is written out in full because the imported ManufacturerRepository is a
        // different type.
        instance.setManufacturerRepository(new app.manufacturer.repository.ManufacturerRepository(createRepository(), createStorage()));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three modules; the setters may be called in any order, but build needs all of
     * them.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;

        public ManufacturerModelModule manufacturerModelModule;

        public ManufacturerEnvironmentModule environmentModule;

        public ManufacturerNetworkModule networkModule;

        /**
         * Only marks probes; every module field starts null.
         */
        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[8] = true;
        }

        /**
         * Dagger's checkNotNull throws NullPointerException on null, so a null module fails here
         * rather than in build.
         */
        public Builder manufacturerEnvironmentModule(ManufacturerEnvironmentModule environmentModule) {
            this.environmentModule = dagger.internal.Preconditions.checkNotNull(environmentModule);
            return this;
        }

        public Builder manufacturerModelModule(ManufacturerModelModule manufacturerModelModule) {
            this.manufacturerModelModule = dagger.internal.Preconditions.checkNotNull(manufacturerModelModule);
            return this;
        }

        public Builder manufacturerNetworkModule(ManufacturerNetworkModule networkModule) {
            this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException for an unset module. Checks run
         * environment, model, network, so the first missing one in that order is reported.
         */
        public DaggerManufacturerDataComponent build() {
            boolean[] zArr = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.environmentModule, ManufacturerEnvironmentModule.class);
            zArr[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.manufacturerModelModule, ManufacturerModelModule.class);
            zArr[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, ManufacturerNetworkModule.class);
            zArr[6] = true;
            // Calling build again gives a new component over the same module objects.
            DaggerManufacturerDataComponent manufacturerDataComponent = new DaggerManufacturerDataComponent(this.environmentModule, this.manufacturerModelModule, this.networkModule);
            zArr[7] = true;
            return manufacturerDataComponent;
        }

        /**
         * Same lazy caching as the outer class, with its own 9-entry array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] created = Offline.getProbes(5121714955919906427L, "com/am/shared/manufacturer/di/DaggerManufacturerDataComponent$Builder", 9);
            $jacocoData = created;
            return created;
        }
    }
}
