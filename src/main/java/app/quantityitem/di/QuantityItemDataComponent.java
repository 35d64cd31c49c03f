/*
 * Builds a QuantityItemRepository for a QuantityItemsInteractor from an environment module, a
 * network module and a data module collected by a builder. endpoints() derives URLs from the
 * environment module, microServiceProvider() turns them into a network client, and
 * quantityItemApi() creates the API from that client. repository() combines these into a details
 * service and a plain service, then wraps both in the repository. No result is cached, so one
 * repository() call builds the endpoints five times and creates three provider instances. Coverage
 * flags go to this class's array and to static arrays held by ProbeHolder, QuantityItemDataModule
 * and QuantityItemProviders.
 */
package app.quantityitem.di;

import app.quantityitem.domain.QuantityItemsInteractor;
import app.common.di.ProbeHolder;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.quantityitem.endpoints.QuantityItemApiEndpoints;
import app.quantityitem.endpoints.QuantityItemEndpointsConfig;
import quantityitem.repository.QuantityItemRepository;
import quantityitem.repository.QuantityItemSource;
import app.quantityitem.service.QuantityItemApi;
import app.quantityitem.service.QuantityItemDetailsService;
import app.quantityitem.service.QuantityItemService;
import h.b.c.a0.provider.UserProviderApi;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class QuantityItemDataComponent implements QuantityItemModule {
    /**
     * Holds 15 flags once fetched, so this class writes indices 0 to 14, and the constructor marks
     * the last one, 14.
     */
    public static transient boolean[] $jacocoData;
    public final QuantityItemEnvironmentModule environmentModule;
    public final QuantityItemNetworkModule networkModule;
    public final QuantityItemDataModule dataModule;

    public QuantityItemDataComponent(QuantityItemDataModule quantityItemDataModule, QuantityItemEnvironmentModule quantityItemEnvironmentModule, QuantityItemNetworkModule quantityItemNetworkModule, QuantityItemDataComponentFactory quantityItemDataComponentFactory) {
        boolean[] probes = $jacocoInit();
        // This is the same array as probes after the first call, so both writes below land in
        // $jacocoData.
        boolean[] initProbes = $jacocoInit();
        this.environmentModule = quantityItemEnvironmentModule;
        this.networkModule = quantityItemNetworkModule;
        this.dataModule = quantityItemDataModule;
        initProbes[0] = true;
        probes[14] = true;
    }

    public final MicroServiceProvider microServiceProvider() {
        boolean[] probes = $jacocoInit();
        QuantityItemNetworkModule quantityItemNetworkModule = this.networkModule;
        // Only the quantity items URL from these endpoints goes into the network config, and the
        // endpoints object itself is dropped once the provider is built.
        NetworkConfig networkConfig = QuantityItemProviders.provideNetworkConfig(quantityItemNetworkModule, endpoints());
        probes[4] = true;
        MicroServiceProvider microServiceProvider = QuantityItemProviders.provideMicroServiceProvider(quantityItemNetworkModule, networkConfig);
        probes[5] = true;
        return microServiceProvider;
    }

    public final QuantityItemApi quantityItemApi() {
        boolean[] probes = $jacocoInit();
        MicroServiceProvider microServiceProvider = microServiceProvider();
        // The factory's flags live in a static ProbeHolder field, which is fetched on first use
        // and then reused by every component instance.
        boolean[] factoryProbes = ProbeHolder.quantityItemApiFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(3413141015681177194L,
                    "com/am/shared/qi/di/QuantityItemDataModule_ProvidesQuantityItemApiFactory", 5);
            ProbeHolder.quantityItemApiFactoryProbes = factoryProbes;
        }
        boolean[] moduleProbes = QuantityItemDataModule.$jacocoInit();
        moduleProbes[6] = true;
        // Each call creates a new provider and a new API client, and nothing is pooled here.
        QuantityItemApi quantityItemApi = microServiceProvider.create(QuantityItemApi.class);
        moduleProbes[7] = true;
        factoryProbes[3] = true;
        probes[6] = true;
        return quantityItemApi;
    }

    public final QuantityItemApiEndpoints endpoints() {
        boolean[] probes = $jacocoInit();
        QuantityItemEndpointsConfig endpointsConfig = QuantityItemProviders.provideEndpointsConfig(this.environmentModule, QuantityItemProviders.provideEnvironmentConfig(this.environmentModule));
        probes[2] = true;
        QuantityItemApiEndpoints endpoints = QuantityItemProviders.provideQuantityItemApi(this.environmentModule, endpointsConfig);
        probes[3] = true;
        return endpoints;
    }

    /**
     * Builds a details service, which also receives a microServiceProvider, and a plain service,
     * each from its own freshly built API client, endpoints and user provider. It then passes them
     * to the repository in the order details service first, plain service second.
     */
    @Override
    public final QuantityItemSource repository() {
        boolean[] probes = $jacocoInit();
        QuantityItemApi quantityItemApi = quantityItemApi();
        QuantityItemApiEndpoints endpoints = endpoints();
        UserProviderApi userProvider = QuantityItemProviders.provideUserProvider(this.networkModule);
        MicroServiceProvider microServiceProvider = microServiceProvider();
        // These three factory arrays are static fields of QuantityItemProviders, shared with that
        // class, and each is fetched only while still null.
        boolean[] detailServiceFactoryProbes = QuantityItemProviders.detailServiceFactoryProbes;
        if (detailServiceFactoryProbes == null) {
            detailServiceFactoryProbes = Offline.getProbes(6442008314654358603L,
                    "com/am/shared/qi/di/QuantityItemDataModule_ProvidesZalraVelServiceFactory", 5);
            QuantityItemProviders.detailServiceFactoryProbes = detailServiceFactoryProbes;
        }
        // moduleProbes is QuantityItemDataModule's array, and this method marks its slots in
        // pairs: 4 and 5 around the details service, 2 and 3 around the plain service, and 0 and 1
        // around the repository.
        boolean[] moduleProbes = QuantityItemDataModule.$jacocoInit();
        moduleProbes[4] = true;
        QuantityItemDetailsService detailService = new QuantityItemDetailsService(userProvider, quantityItemApi, endpoints, microServiceProvider);
        moduleProbes[5] = true;
        detailServiceFactoryProbes[3] = true;
        probes[7] = true;
        // A second API client and a second endpoints object are built here instead of reusing the
        // ones above, so the two services hold distinct instances.
        QuantityItemApi serviceApi = quantityItemApi();
        QuantityItemApiEndpoints serviceEndpoints = endpoints();
        UserProviderApi serviceUserProvider = QuantityItemProviders.provideUserProvider(this.networkModule);
        boolean[] serviceFactoryProbes = QuantityItemProviders.serviceFactoryProbes;
        if (serviceFactoryProbes == null) {
            serviceFactoryProbes = Offline.getProbes(-3693574665126741593L,
                    "com/am/shared/qi/di/QuantityItemDataModule_ProvidesQuantityItemServiceFactory", 5);
            QuantityItemProviders.serviceFactoryProbes = serviceFactoryProbes;
        }
        moduleProbes[2] = true;
        QuantityItemService service = new QuantityItemService(serviceApi, serviceEndpoints, serviceUserProvider);
        moduleProbes[3] = true;
        serviceFactoryProbes[3] = true;
        probes[8] = true;
        boolean[] repositoryFactoryProbes = QuantityItemProviders.repositoryFactoryProbes;
        if (repositoryFactoryProbes == null) {
            repositoryFactoryProbes = Offline.getProbes(5764849685639240345L,
                    "com/am/shared/qi/di/QuantityItemDataModule_ProvidesQuantityItemRepositoryFactory", 5);
            QuantityItemProviders.repositoryFactoryProbes = repositoryFactoryProbes;
        }
        moduleProbes[0] = true;
        QuantityItemRepository repository = new QuantityItemRepository(detailService, service);
        moduleProbes[1] = true;
        repositoryFactoryProbes[3] = true;
        probes[9] = true;
        return repository;
    }

    // Lazily fetches the coverage probe array of this class
    @Override
    public final void inject(QuantityItemsInteractor quantityItemsInteractor) {
        // Each inject builds a complete new repository graph, so two interactors injected from one
        // component never share a repository.
        quantityItemsInteractor.quantityItemRepository = repository();
    }

    public static QuantityItemDataComponentBuilder builder() {
        return new QuantityItemDataComponentBuilder(null);
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7666200438664990121L, "com/am/shared/qi/di/DaggerQuantityItemDataComponent", 15);
            $jacocoData = probes;
        }
        return probes;
    }

    public static final class QuantityItemDataComponentBuilder {
        public static transient boolean[] $jacocoData;
        public QuantityItemDataModule dataModule;
        public QuantityItemEnvironmentModule environmentModule;
        public QuantityItemNetworkModule networkModule;

        public QuantityItemDataComponentBuilder(QuantityItemDataComponentFactory quantityItemDataComponentFactory) {
            boolean[] probes = $jacocoInit();
            boolean[] initProbes = $jacocoInit();
            initProbes[0] = true;
            probes[8] = true;
        }

        /**
         * These setters store null without complaint, unlike the allocation builder's, so a null
         * module is only caught when build() runs.
         */
        public QuantityItemDataComponentBuilder quantityItemDataModule(QuantityItemDataModule quantityItemDataModule) {
            this.dataModule = quantityItemDataModule;
            return this;
        }

        public QuantityItemDataComponentBuilder quantityItemEnvironmentModule(QuantityItemEnvironmentModule quantityItemEnvironmentModule) {
            this.environmentModule = quantityItemEnvironmentModule;
            return this;
        }

        public QuantityItemDataComponentBuilder quantityItemNetworkModule(QuantityItemNetworkModule quantityItemNetworkModule) {
            this.networkModule = quantityItemNetworkModule;
            return this;
        }

        /**
         * Returns the component through the QuantityItemModule interface, so callers reach it only
         * through members declared there, such as repository and inject.
         */
        public QuantityItemModule build() {
            boolean[] probes = $jacocoInit();
            // All three modules are required, the data module included. checkBuilderRequirement
            // throws IllegalStateException for the first one still null, checking in the order
            // data, environment, network.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dataModule, QuantityItemDataModule.class);
            probes[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.environmentModule, QuantityItemEnvironmentModule.class);
            probes[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, QuantityItemNetworkModule.class);
            probes[6] = true;
            QuantityItemDataComponent quantityItemDataComponent = new QuantityItemDataComponent(this.dataModule, this.environmentModule, this.networkModule, null);
            probes[7] = true;
            return quantityItemDataComponent;
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The builder's array has 9 flags, indices 0 to 8: the constructor marks 8, and
                // build marks 4 to 7.
                probes = Offline.getProbes(-3027734184031732882L,
                        "com/am/shared/qi/di/DaggerQuantityItemDataComponent$Builder", 9);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
