/*
 * Wires the repository of an ActiveTrackingInteractor from three modules that the caller supplies.
 * Each builder setter rejects null at once, and build fails if any module was never set. Each
 * inject call builds a new chain: the endpoints feed a network config, then a service provider,
 * then an API; the API, endpoints and a user provider make the service that the repository wraps.
 * Nothing is cached, so two injections get separate objects.
 */
package app.activetracking.di;

import activetracking.endpoints.ActiveTrackingApiEndpoints;
import activetracking.service.ActiveTrackingApi;
import activetracking.service.ActiveTrackingService;
import app.activetracking.domain.ActiveTrackingInteractor;
import app.network.MicroServiceProvider;
import dagger.internal.Preconditions;

/**
 * The active-tracking data graph: the environment module gives the endpoints, the network module
 * the service provider on their base URL, the data module the API, service and repository that
 * the interactor gets.
 */
public final class DaggerActiveTrackingDataComponent {
    private final ActiveTrackingDataModule activeTrackingDataModule;
    private final ActiveTrackingEnvironmentModule activeTrackingEnvironmentModule;
    private final ActiveTrackingNetworkModule activeTrackingNetworkModule;

    private DaggerActiveTrackingDataComponent(ActiveTrackingDataModule activeTrackingDataModuleParam,
            ActiveTrackingEnvironmentModule activeTrackingEnvironmentModuleParam,
            ActiveTrackingNetworkModule activeTrackingNetworkModuleParam) {
        this.activeTrackingDataModule = activeTrackingDataModuleParam;
        this.activeTrackingEnvironmentModule = activeTrackingEnvironmentModuleParam;
        this.activeTrackingNetworkModule = activeTrackingNetworkModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new provider on each call, from a network config that providesNetworkConfig makes
     * out of the environment module's endpoints.
     */
    private MicroServiceProvider microServiceProvider() {
        return activeTrackingNetworkModule.providesMicroServiceProvider(
                activeTrackingNetworkModule.providesNetworkConfig(
                        activeTrackingEnvironmentModule.providesActiveTrackingApiEndpoints()));
    }

    private ActiveTrackingService activeTrackingService() {
        ActiveTrackingApi activeTrackingApi = activeTrackingDataModule.provideTemplateApi(microServiceProvider());
        // The endpoints are fetched a second time here, after the call inside
        // microServiceProvider; whether both calls give the same object is up to the module.
        ActiveTrackingApiEndpoints activeTrackingApiEndpoints = activeTrackingEnvironmentModule.providesActiveTrackingApiEndpoints();
        return activeTrackingDataModule.provideTemplateService(activeTrackingApi, activeTrackingApiEndpoints,
                activeTrackingDataModule.provideUserProvider());
    }

    /**
     * The value returned by the helper is dropped; the only effect is the field assignment on the
     * given interactor.
     */
    public void inject(ActiveTrackingInteractor interactor) {
        injectActiveTrackingInteractor(interactor);
    }

    private ActiveTrackingInteractor injectActiveTrackingInteractor(ActiveTrackingInteractor instance) {
        // Overwrites any repository already set, so a second inject replaces it with a new service
        // chain.
        instance.activeTrackingRepository = activeTrackingDataModule.provideTemplateRepository(activeTrackingService());
        return instance;
    }

    public static final class Builder {
        private ActiveTrackingDataModule activeTrackingDataModule;
        private ActiveTrackingEnvironmentModule activeTrackingEnvironmentModule;
        private ActiveTrackingNetworkModule activeTrackingNetworkModule;

        private Builder() {
        }

        public Builder activeTrackingDataModule(ActiveTrackingDataModule activeTrackingDataModule) {
            // checkNotNull throws NullPointerException here, so a null module fails at the setter
            // rather than at build.
            this.activeTrackingDataModule = Preconditions.checkNotNull(activeTrackingDataModule);
            return this;
        }

        public Builder activeTrackingEnvironmentModule(ActiveTrackingEnvironmentModule activeTrackingEnvironmentModule) {
            this.activeTrackingEnvironmentModule = Preconditions.checkNotNull(activeTrackingEnvironmentModule);
            return this;
        }

        public Builder activeTrackingNetworkModule(ActiveTrackingNetworkModule activeTrackingNetworkModule) {
            this.activeTrackingNetworkModule = Preconditions.checkNotNull(activeTrackingNetworkModule);
            return this;
        }

        /**
         * The checks run data, environment, then network, so the first unset module in that order
         * is the one reported when build throws.
         */
        public DaggerActiveTrackingDataComponent build() {
            Preconditions.checkBuilderRequirement(activeTrackingDataModule, ActiveTrackingDataModule.class);
            Preconditions.checkBuilderRequirement(activeTrackingEnvironmentModule, ActiveTrackingEnvironmentModule.class);
            Preconditions.checkBuilderRequirement(activeTrackingNetworkModule, ActiveTrackingNetworkModule.class);
            return new DaggerActiveTrackingDataComponent(activeTrackingDataModule, activeTrackingEnvironmentModule,
                    activeTrackingNetworkModule);
        }
    }
}
