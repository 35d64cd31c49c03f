/*
 * Builds a QuantityItemFilterRepository for a QuantityItemFilterInteractor from an environment
 * module, a network module and a filter module that a builder collects. endpoints() derives URLs
 * from the environment module. inject turns them into a network client, a filter API and a filter
 * service with a user provider, and finally a repository that also takes the filter module's
 * context. Every inject builds all of these anew, and coverage flags go to a static array fetched
 * once by $jacocoInit.
 */
package app.quantityitem.di;

import app.quantityitem.domain.QuantityItemFilterInteractor;
import app.quantityitem.endpoints.QuantityItemApiEndpoints;
import app.quantityitem.service.QuantityItemFilterApi;
import app.quantityitem.service.QuantityItemFilterService;
import app.network.MicroServiceProvider;
import quantityitem.repository.QuantityItemFilterRepository;
import app.quantityitem.endpoints.QuantityItemEndpointsConfig;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class QuantityItemFilterDataComponent {
    /**
     * Holds 12 flags once fetched, and the constructor marks slots 0 and 11 of this one array,
     * since probes and initProbes are the same array.
     */
    public static transient boolean[] $jacocoData;
    public final QuantityItemEnvironmentModule environmentModule;
    public final QuantityItemNetworkModule networkModule;
    public final QuantityItemFilterDataModule filterModule;

    public QuantityItemFilterDataComponent(QuantityItemFilterDataModule quantityItemFilterDataModule, QuantityItemEnvironmentModule quantityItemEnvironmentModule, QuantityItemNetworkModule quantityItemNetworkModule, QuantityItemFilterDataComponentFactory quantityItemFilterDataComponentFactory) {
        boolean[] probes = $jacocoInit();
        boolean[] initProbes = $jacocoInit();
        this.environmentModule = quantityItemEnvironmentModule;
        this.networkModule = quantityItemNetworkModule;
        this.filterModule = quantityItemFilterDataModule;
        initProbes[0] = true;
        probes[11] = true;
    }

    /**
     * Rebuilds the environment config and the endpoints config on each call, so the properties
     * asset is read again every time.
     */
    public final QuantityItemApiEndpoints endpoints() {
        boolean[] probes = $jacocoInit();
        QuantityItemEndpointsConfig endpointsConfig = QuantityItemProviders.provideEndpointsConfig(this.environmentModule, QuantityItemProviders.provideEnvironmentConfig(this.environmentModule));
        probes[2] = true;
        QuantityItemApiEndpoints endpoints = QuantityItemProviders.provideQuantityItemApi(this.environmentModule, endpointsConfig);
        probes[3] = true;
        return endpoints;
    }

    // Lazily fetches the coverage probe array of this class
    /**
     * The filter repository on the filter service; the network client takes its base URL from
     * endpoints(), like the data component's.
     */
    public final void inject(QuantityItemFilterInteractor quantityItemFilterInteractor) {
        // One endpoints object serves both the network config and the service, so the client's
        // base URL and the service's URLs come from a single read of the properties file.
        QuantityItemApiEndpoints endpoints = endpoints();
        MicroServiceProvider microServiceProvider = QuantityItemProviders.provideMicroServiceProvider(this.networkModule, QuantityItemProviders.provideNetworkConfig(this.networkModule, endpoints));
        QuantityItemFilterService service = new QuantityItemFilterService(microServiceProvider.create(QuantityItemFilterApi.class), endpoints, QuantityItemProviders.provideUserProvider(this.networkModule));
        // The filter module is read only here, for its context, so it must be set on the builder,
        // or this line throws NullPointerException.
        quantityItemFilterInteractor.quantityItemFilterRepository = new QuantityItemFilterRepository(service, this.filterModule.context);
    }

    public static QuantityItemFilterDataComponentBuilder builder() {
        return new QuantityItemFilterDataComponentBuilder(null);
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2718924072266578983L, "com/am/shared/qi/di/DaggerQuantityItemFilterDataComponent", 12);
            $jacocoData = probes;
        }
        return probes;
    }

    public static final class QuantityItemFilterDataComponentBuilder {
        public static transient boolean[] $jacocoData;
        public QuantityItemFilterDataModule filterModule;
        public QuantityItemEnvironmentModule environmentModule;
        public QuantityItemNetworkModule networkModule;

        public QuantityItemFilterDataComponentBuilder(QuantityItemFilterDataComponentFactory quantityItemFilterDataComponentFactory) {
            boolean[] probes = $jacocoInit();
            boolean[] initProbes = $jacocoInit();
            initProbes[0] = true;
            probes[8] = true;
        }

        /**
         * The setters store whatever they receive, including null.
         */
        public QuantityItemFilterDataComponentBuilder quantityItemFilterDataModule(QuantityItemFilterDataModule quantityItemFilterDataModule) {
            this.filterModule = quantityItemFilterDataModule;
            return this;
        }

        public QuantityItemFilterDataComponentBuilder quantityItemEnvironmentModule(QuantityItemEnvironmentModule quantityItemEnvironmentModule) {
            this.environmentModule = quantityItemEnvironmentModule;
            return this;
        }

        public QuantityItemFilterDataComponentBuilder quantityItemNetworkModule(QuantityItemNetworkModule quantityItemNetworkModule) {
            this.networkModule = quantityItemNetworkModule;
            return this;
        }

        /**
         * No module is checked here, so build always returns a component, and a missing
         * environment or network module surfaces only when endpoints() or inject runs.
         */
        public QuantityItemFilterDataComponent build() {
            return new QuantityItemFilterDataComponent(this.filterModule, this.environmentModule, this.networkModule, null);
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The builder keeps its own array of 9 flags, separate from the component's 12.
                probes = Offline.getProbes(6240855437834246135L,
                        "com/am/shared/qi/di/DaggerQuantityItemFilterDataComponent$Builder", 9);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
