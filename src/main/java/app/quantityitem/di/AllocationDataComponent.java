/*
 * Wires an AllocationListInteractor with its repository, built on demand from an environment
 * module and a network module that a builder collects. endpoints() turns the environment module's
 * context into endpoint URLs through QuantityItemProviders. inject then feeds those URLs into a
 * network config, a service client and a user provider, and stores the finished
 * AllocationRepository on the interactor. Nothing is cached, so each call builds fresh objects and
 * rereads the endpoint properties. Methods also mark coverage flags in a static boolean array that
 * $jacocoInit fetches once.
 */
package app.quantityitem.di;

import app.quantityitem.endpoints.QuantityItemApiEndpoints;
import app.quantityitem.endpoints.QuantityItemEndpointsConfig;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import allocation.repository.AllocationRepository;
import allocation.service.AllocationApi;
import allocation.service.AllocationService;
import app.allocation.domain.AllocationListInteractor;
import app.network.MicroServiceProvider;
import h.b.c.a0.provider.UserProviderApi;

public final class AllocationDataComponent {
    /**
     * Shared by all instances and null until the first $jacocoInit call, after which it holds 12
     * flags, so every index written in this class must stay within 0 to 11.
     */
    public static transient boolean[] $jacocoData;
    public final QuantityItemEnvironmentModule environmentModule;
    public final QuantityItemNetworkModule networkModule;
    public final AllocationDataModule dataModule;

    public AllocationDataComponent(AllocationDataModule dataModule, QuantityItemEnvironmentModule environmentModule, QuantityItemNetworkModule networkModule, AllocationDataComponentFactory allocationDataComponentFactory) {
        // Both calls return the same array once $jacocoData is set, so probes and initProbes
        // alias, and the constructor marks slots 0 and 11 of that one array.
        boolean[] probes = $jacocoInit();
        boolean[] initProbes = $jacocoInit();
        this.environmentModule = environmentModule;
        this.networkModule = networkModule;
        this.dataModule = dataModule;
        initProbes[0] = true;
        probes[11] = true;
    }

    public final QuantityItemApiEndpoints endpoints() {
        boolean[] probes = $jacocoInit();
        // The environment config and the endpoints config are both built from the environment
        // module's context, and the endpoints config must exist first because
        // provideQuantityItemApi reads the properties file it names.
        QuantityItemEndpointsConfig endpointsConfig = QuantityItemProviders.provideEndpointsConfig(this.environmentModule, QuantityItemProviders.provideEnvironmentConfig(this.environmentModule));
        probes[2] = true;
        QuantityItemApiEndpoints endpoints = QuantityItemProviders.provideQuantityItemApi(this.environmentModule, endpointsConfig);
        probes[3] = true;
        return endpoints;
    }

    // Lazily fetches the coverage probe array of this class
    /**
     * Members injection of the allocation list interactor: a repository over the allocation
     * service, whose API comes from the quantity item network config and whose document URL is
     * the one in the quantity item endpoints.
     */
    public final void inject(AllocationListInteractor allocationListInteractor) {
        // endpoints() is evaluated once here, and the same object supplies the network config's
        // base URL, the service and the document URL, so all three come from one read of the
        // properties.
        QuantityItemApiEndpoints endpoints = endpoints();
        MicroServiceProvider microServiceProvider = QuantityItemProviders.provideMicroServiceProvider(this.networkModule,
                QuantityItemProviders.provideNetworkConfig(this.networkModule, endpoints));
        // A new provider and a new API client are built on every inject call.
        AllocationApi allocationApi = microServiceProvider.create(AllocationApi.class);
        UserProviderApi userProvider = QuantityItemProviders.provideUserProvider(this.networkModule);
        allocationListInteractor.allocationRepository = new AllocationRepository(
                new AllocationService(allocationApi, endpoints, userProvider), endpoints.getDocumentUrl());
    }

    public static AllocationDataComponentBuilder builder() {
        return new AllocationDataComponentBuilder(null);
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // The first call fetches the 12 flags for this class and caches them in $jacocoData, and
        // later calls return the cached array.
        if (probes == null) {
            probes = Offline.getProbes(4736363088359993893L, "com/am/shared/qi/di/DaggerAllocationDataComponent", 12);
            $jacocoData = probes;
        }
        return probes;
    }

    public static final class AllocationDataComponentBuilder {
        public static transient boolean[] $jacocoData;
        public AllocationDataModule dataModule;
        public QuantityItemEnvironmentModule environmentModule;
        public QuantityItemNetworkModule networkModule;

        public AllocationDataComponentBuilder(AllocationDataComponentFactory allocationDataComponentFactory) {
            boolean[] probes = $jacocoInit();
            boolean[] initProbes = $jacocoInit();
            initProbes[0] = true;
            probes[10] = true;
        }

        public AllocationDataComponentBuilder allocationDataModule(AllocationDataModule allocationDataModule) {
            // checkNotNull throws NullPointerException on a null module, so a null never reaches
            // build(); the other two setters behave the same way.
            this.dataModule = (AllocationDataModule) dagger.internal.Preconditions.checkNotNull(allocationDataModule);
            return this;
        }

        public AllocationDataComponentBuilder quantityItemEnvironmentModule(QuantityItemEnvironmentModule quantityItemEnvironmentModule) {
            this.environmentModule = (QuantityItemEnvironmentModule) dagger.internal.Preconditions.checkNotNull(quantityItemEnvironmentModule);
            return this;
        }

        public AllocationDataComponentBuilder quantityItemNetworkModule(QuantityItemNetworkModule quantityItemNetworkModule) {
            this.networkModule = (QuantityItemNetworkModule) dagger.internal.Preconditions.checkNotNull(quantityItemNetworkModule);
            return this;
        }

        public AllocationDataComponent build() {
            // The data module is optional and defaults to a new AllocationDataModule. The
            // environment and network modules are mandatory: checkBuilderRequirement throws
            // IllegalStateException naming the missing class if either was never set.
            if (this.dataModule == null) {
                this.dataModule = new AllocationDataModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(this.environmentModule, QuantityItemEnvironmentModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, QuantityItemNetworkModule.class);
            return new AllocationDataComponent(this.dataModule, this.environmentModule, this.networkModule, null);
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The builder has its own array of 11 flags, so its writes use indices 0 to 10, as
                // the constructor's slots 0 and 10 do.
                probes = Offline.getProbes(6400304106818854117L, "com/am/shared/qi/di/DaggerAllocationDataComponent$Builder",
                        11);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
