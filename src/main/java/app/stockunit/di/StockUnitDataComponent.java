/*
 * Sets up a StockUnitInteractor's repository from three modules. buildStockUnitConfig makes an
 * EnvironmentConfig and a StockUnitEndpointsConfig from the environment module's context, loads
 * the config's properties file from the Android assets, looks up one end-point key, appends it to
 * the environment's base URL and wraps that URL and the debug flag in StockUnitApiEndpoints.
 * inject reuses that one end-points object for both the network config and the service. The
 * factories' probe arrays live as static fields on TransferProviderModule, so each loads once and
 * is reused by later calls.
 */
package app.stockunit.di;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import stockunit.endpoints.StockUnitApiEndpoints;
import stockunit.endpoints.StockUnitEndpointsConfig;
import app.network.MicroServiceProvider;
import h.b.c.x.domain.StockUnitInteractor;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class StockUnitDataComponent {
    public static transient boolean[] $jacocoData;

    public final StockUnitDataModule dataModule;

    /**
     * Source of the context from which the environment and end-point configs are built in
     * buildStockUnitConfig.
     */
    public final StockUnitEnvironmentModule environmentModule;

    /**
     * The network module: inject asks it for the network config and the micro-service provider.
     */
    public final StockUnitNetworkModule endpointsModule;

    public StockUnitDataComponent(StockUnitDataModule dataModule, StockUnitEnvironmentModule environmentModule,
            StockUnitNetworkModule endpointsModule) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.dataModule = dataModule;
        this.environmentModule = environmentModule;
        this.endpointsModule = endpointsModule;
        $jacocoInit[12] = true;
    }

    /**
     * Builds new config objects and rereads the properties file on every call; a missing file or
     * key does not fail the call, the fallback end point is used instead.
     */
    public final StockUnitApiEndpoints buildStockUnitConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        StockUnitEnvironmentModule stockUnitEnvironmentModule = environmentModule;
        // The shared static field means the factory's probe array is fetched from Offline once and
        // then reused by every later call.
        boolean[] environmentConfigProbes = TransferProviderModule.stockUnitEnvironmentConfigProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(2225799848908637356L,
                    "com/am/shared/stockunit/di/StockUnitEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            TransferProviderModule.stockUnitEnvironmentConfigProbes = environmentConfigProbes;
        }
        // A component built without an environment module fails here with a NullPointerException,
        // before any config object exists.
        Objects.requireNonNull(stockUnitEnvironmentModule);
        boolean[] moduleProbes = StockUnitEnvironmentModule.$jacocoInit();
        EnvironmentConfig environmentConfig = new EnvironmentConfig(stockUnitEnvironmentModule.context);
        moduleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endPointConfigProbes = TransferProviderModule.stockUnitEndPointConfigProbes;
        if (endPointConfigProbes == null) {
            endPointConfigProbes = Offline.getProbes(2197655336786966229L,
                    "com/am/shared/stockunit/di/StockUnitEnvironmentModule_ProvidesStockUnitEndPointConfigFactory", 5);
            TransferProviderModule.stockUnitEndPointConfigProbes = endPointConfigProbes;
        }
        moduleProbes[1] = true;
        // Built on the same context and environment config; the environment attributes used below
        // are read back through it.
        StockUnitEndpointsConfig stockUnitEndPointConfig =
                new StockUnitEndpointsConfig(stockUnitEnvironmentModule.context, environmentConfig);
        moduleProbes[2] = true;
        endPointConfigProbes[3] = true;
        $jacocoInit[2] = true;
        boolean[] apiEndpointsProbes = TransferProviderModule.stockUnitApiEndpointsProbes;
        if (apiEndpointsProbes == null) {
            apiEndpointsProbes = Offline.getProbes(2771135316683232591L,
                    "com/am/shared/stockunit/di/StockUnitEnvironmentModule_ProvidesStockUnitApiEndpointsFactory", 5);
            TransferProviderModule.stockUnitApiEndpointsProbes = apiEndpointsProbes;
        }
        Objects.requireNonNull(stockUnitEnvironmentModule);
        moduleProbes[3] = true;
        boolean[] configProbes = StockUnitEndpointsConfig.$jacocoInit();
        // Starts empty, so if the file cannot be opened or read every lookup below returns null
        // and the fallback end point is kept.
        Properties properties = new Properties();
        try {
            configProbes[9] = true;
            configProbes[10] = true;
            // try-with-resources closes the asset stream even when load fails; an IOException from
            // open, load or close is swallowed by the catch below, while an
            // IllegalArgumentException from a malformed escape in the file is not caught by it.
            try (InputStream stream = stockUnitEndPointConfig.context.getAssets().open(stockUnitEndPointConfig.propertiesFileName)) {
                properties.load(stream);
            }
            configProbes[11] = true;
        } catch (IOException e) {
            configProbes[12] = true;
            configProbes[13] = true;
        }
        configProbes[14] = true;
        configProbes[0] = true;
        EnvironmentAttributes environment = stockUnitEndPointConfig.environmentConfig.getEnvironmentAttributes();
        String stockUnitEndPoint = stockUnitEndPointConfig.fallbackUrl;
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            // A missing property keeps the default end point.
            stockUnitEndPoint = Objects.requireNonNull(properties.getProperty(stockUnitEndPointConfig.propertyKey),
                    "getProperty(KEY_STOCK_UNIT_END_POINT)");
            configProbes[3] = true;
        } catch (Exception e) {
            configProbes[4] = true;
            configProbes[5] = true;
        }
        // Plain concatenation with no separator added: a base ending in /api and an end point of
        // /units give .../api/units, so any slash must come from one of the two values.
        String stockUnitUrl = environment.getBaseUrl() + stockUnitEndPoint;
        configProbes[6] = true;
        boolean debugEnvironment = environment.getDebugOn();
        configProbes[7] = true;
        // The debug flag is passed through unchanged from the environment attributes.
        StockUnitApiEndpoints stockUnitApiEndpoints = new StockUnitApiEndpoints(stockUnitUrl, debugEnvironment);
        configProbes[8] = true;
        moduleProbes[4] = true;
        apiEndpointsProbes[3] = true;
        $jacocoInit[3] = true;
        return stockUnitApiEndpoints;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the interactor's repository: the end points come from the environment module, the
     * retrofit service from the network module, and the service and repository from the data
     * module. Nothing is cached.
     */
    public void inject(StockUnitInteractor interactor) {
        // One end-points instance per inject call feeds both the network config and the service.
        StockUnitApiEndpoints endpoints = buildStockUnitConfig();
        MicroServiceProvider microServiceProvider = endpointsModule.providesMicroServiceProvider(endpointsModule.providesNetworkConfig(endpoints));
        // Arguments run left to right: the user provider is made first, then the API from the
        // micro-service provider, then the service, and finally the repository assigned to the
        // interactor.
        interactor.stockUnitRepository = dataModule.providesStockUnitRepository(dataModule.provideStockUnitService(dataModule.providesUserProvider(), dataModule.providesStockUnitApi(microServiceProvider), endpoints));
    }

    // Coverage probe array of this class, loaded on first use.
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData = StockUnitDataComponent.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Asks for 13 probes; the constructor marks index 12, the highest used here.
        boolean[] $jacocoInit = Offline.getProbes(-1330663529198013354L, "com/am/shared/stockunit/di/DaggerStockUnitDataComponent", 13);
        StockUnitDataComponent.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;

        public StockUnitDataModule dataModule;

        public StockUnitEnvironmentModule environmentModule;

        public StockUnitNetworkModule endpointsModule;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[8] = true;
        }

        public Builder stockUnitDataModule(StockUnitDataModule stockUnitDataModule) {
            this.dataModule = stockUnitDataModule;
            return this;
        }

        public Builder stockUnitEnvironmentModule(StockUnitEnvironmentModule stockUnitEnvironmentModule) {
            this.environmentModule = stockUnitEnvironmentModule;
            return this;
        }

        public Builder stockUnitNetworkModule(StockUnitNetworkModule stockUnitNetworkModule) {
            this.endpointsModule = stockUnitNetworkModule;
            return this;
        }

        /**
         * No module is checked for null: a missing environment module shows up as the
         * requireNonNull failure in buildStockUnitConfig, and a missing data or network module as
         * a NullPointerException when inject calls a method on it.
         */
        public StockUnitDataComponent build() {
            return new StockUnitDataComponent(this.dataModule, this.environmentModule, this.endpointsModule);
        }

        // Coverage probe array of this class, loaded on first use.
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Builder.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoInit = Offline.getProbes(3312469152052471061L, "com/am/shared/stockunit/di/DaggerStockUnitDataComponent$Builder", 9);
            Builder.$jacocoData = $jacocoInit;
            return $jacocoInit;
        }
    }
}
