/*
 * Hand-written dependency container for the location feature, created through the nested
 * LocationModuleBuilder. All three module setters must be called before build(), which throws
 * through Dagger's checkBuilderRequirement if any module is missing. The component keeps the three
 * modules and builds new objects on each call without caching. buildLocationApiEndpoints turns the
 * environment module's context into endpoints, buildNetworkProvider passes those endpoints through
 * the network module, and inject fills a LocationInteractor from the data module's context.
 */
package app.location.di2;

import android.content.Context;

import app.config.EnvironmentConfig;
import app.location.domain.LocationInteractor;
import app.modules.shared.location.data.repository.LocationRepository;
import app.user.domain.UserInteractor;
import app.network.ErrorMapper;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import locations.endpoints.LocationApiEndpoints;
import locations.endpoints.LocationEndpointsConfig;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class ServiceComponent implements LocationDataMarker {
    public static transient boolean[] $jacocoData;
    public final LocationEnvironmentModule environmentModule;
    public final LocationDataModule locationDataModule;
    public final LocationNetworkModule networkModule;

    /**
     * Private, so only build() can call it, and only after all three modules are checked non-null.
     */
    private ServiceComponent(LocationDataModule locationDataModule2, LocationEnvironmentModule locationEnvironmentModule, LocationNetworkModule locationNetworkModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.locationDataModule = locationDataModule2;
        this.environmentModule = locationEnvironmentModule;
        this.networkModule = locationNetworkModule;
        $jacocoInit[0] = true;
    }

    /**
     * Returns a fresh builder with all three modules unset.
     */
    public static LocationModuleBuilder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        LocationModuleBuilder locationModuleBuilder = new LocationModuleBuilder();
        $jacocoInit[1] = true;
        return locationModuleBuilder;
    }

    /**
     * Each call creates a new EnvironmentConfig and a new LocationEndpointsConfig from the same
     * environment-module context, then lets that module turn the config into endpoints.
     */
    public final LocationApiEndpoints buildLocationApiEndpoints() {
        boolean[] $jacocoInit = $jacocoInit();
        // Both locals refer to the same module instance.
        LocationEnvironmentModule locationEnvironmentModule = this.environmentModule;
        LocationEnvironmentModule locationEnvironmentModule2 = this.environmentModule;
        Context context = locationEnvironmentModule2.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        LocationEndpointsConfig locationEndpointsConfig = new LocationEndpointsConfig(locationEnvironmentModule2.context, environmentConfig);
        $jacocoInit[2] = true;
        LocationApiEndpoints providesLocationApiParam = locationEnvironmentModule.providesLocationApiParam(locationEndpointsConfig);
        $jacocoInit[3] = true;
        return providesLocationApiParam;
    }

    /**
     * Chains endpoints into a NetworkConfig and then into a MicroServiceProvider, returned as an
     * ErrorMapper. Because it calls buildLocationApiEndpoints each time, no config objects are
     * shared between calls.
     */
    public final ErrorMapper buildNetworkProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        LocationNetworkModule locationNetworkModule = this.networkModule;
        LocationNetworkModule locationNetworkModule2 = this.networkModule;
        LocationApiEndpoints buildLocationApiEndpoints = buildLocationApiEndpoints();
        NetworkConfig providesNetworkConfig = locationNetworkModule2.providesNetworkConfig(buildLocationApiEndpoints);
        $jacocoInit[4] = true;
        MicroServiceProvider providesMicroServiceProvider = locationNetworkModule.providesMicroServiceProvider(providesNetworkConfig);
        $jacocoInit[5] = true;
        return providesMicroServiceProvider;
    }

    /**
     * Sets the interactor's location repository and user interactor, both built from the data
     * module's context.
     */
    public final void inject(LocationInteractor locationInteractor) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each injection creates new instances, so two interactors injected by one component do
        // not share a repository or user interactor.
        locationInteractor.locationRepository = new LocationRepository(this.locationDataModule.context);
        $jacocoInit[6] = true;
        locationInteractor.userInteractor = new UserInteractor(this.locationDataModule.context);
        $jacocoInit[7] = true;
    }

    public static final class LocationModuleBuilder {
        public static transient boolean[] $jacocoData;
        public LocationEnvironmentModule environmentModule;
        public LocationDataModule locationDataModule;
        public LocationNetworkModule networkModule;

        private LocationModuleBuilder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * Stores the data module whose context inject uses. Calling it again keeps only the last
         * value, and passing null makes build fail.
         */
        public LocationModuleBuilder setEnvironmentConfig(LocationDataModule locationDataModule2) {
            boolean[] $jacocoInit = $jacocoInit();
            this.locationDataModule = locationDataModule2;
            $jacocoInit[1] = true;
            return this;
        }

        /**
         * Stores the module that buildLocationApiEndpoints reads its context and endpoint factory
         * from.
         */
        public LocationModuleBuilder setLocationParams(LocationEnvironmentModule locationEnvironmentModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.environmentModule = locationEnvironmentModule;
            $jacocoInit[2] = true;
            return this;
        }

        /**
         * Stores the module that buildNetworkProvider uses to make the network config and
         * provider.
         */
        public LocationModuleBuilder setNetworkModule(LocationNetworkModule locationNetworkModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.networkModule = locationNetworkModule;
            $jacocoInit[3] = true;
            return this;
        }

        public ServiceComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            // The checks run in the order data, environment, network, so the first missing module
            // is the one reported.
            dagger.internal.Preconditions.checkBuilderRequirement(this.locationDataModule, LocationDataModule.class);
            $jacocoInit[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.environmentModule, LocationEnvironmentModule.class);
            $jacocoInit[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, LocationNetworkModule.class);
            $jacocoInit[6] = true;
            LocationDataModule locationDataModule2 = this.locationDataModule;
            LocationEnvironmentModule locationEnvironmentModule = this.environmentModule;
            LocationNetworkModule locationNetworkModule = this.networkModule;
            // The builder keeps its references, so calling build again yields another component
            // that shares the same module instances.
            ServiceComponent serviceComponent = new ServiceComponent(locationDataModule2, locationEnvironmentModule, locationNetworkModule);
            $jacocoInit[7] = true;
            return serviceComponent;
        }

        /**
         * Lazily fetches the builder's own 9-entry probe array, kept apart from the outer class's
         * array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(-3089498630774675337L, "com/am/shared/locationdata/di/DaggerLocationDataComponent$Builder", 9);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Lazily fetches the component's 21-entry probe array and caches it in $jacocoData.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-6591372137311668169L, "com/am/shared/locationdata/di/DaggerLocationDataComponent", 21);
        $jacocoData = probes;
        return probes;
    }
}
