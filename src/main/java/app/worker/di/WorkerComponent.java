/*
 * Wires the worker feature directly. WorkerComponentBuilder collects three modules and rejects
 * null at each setter, build checks that all are set, and the component then builds objects on
 * demand. buildWorkerConfig reads two end point paths from a properties asset, with a default when
 * a path is absent, and joins them to the organisation management base URL.
 * inject(WorkerRepositoryImpl) uses those end points to build a worker service and pairs it with
 * storage over the shared PersistenceStorage, while inject(WorkerInteractor) gives the interactor
 * a new repository. Coverage probes are marked along the way in arrays held here and in
 * WorkerFactoryProbes.
 */
package app.worker.di;

import app.di.ComponentMarker;
import android.content.Context;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.coverage.WorkerFactoryProbes;
import app.worker.endpoints.WorkerApiEndpoints;
import app.worker.endpoints.WorkerEndpointsConfig;
import app.network.MicroServiceProvider;
import app.storage.PersistenceStorage;
import app.worker.dao.RecentWorkerDAO;
import app.worker.dao.WorkerDAO;
import app.worker.domain.WorkerInteractor;
import app.worker.repository.WorkerRepositoryImpl;
import app.worker.service.WorkerApi;
import app.worker.service.WorkerService;
import h.b.c.a0.provider.UserProvider;
import network.config.NetworkConfig;
import worker.storage.WorkerStorage;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class WorkerComponent implements WorkerDiComponent {

    /**
     * Probe array of 15 slots, created by $jacocoInit on first use.
     */
    public static transient boolean[] coverageProbes;

    /**
     * Stored as passed in by build, which has checked that none is null.
     */
    public final WorkerModule configModule;

    public final WorkerEnvironmentModule endpointsProvider;

    public final WorkerNetworkModule apiModule;

    public WorkerComponent(WorkerModule configModule, WorkerEnvironmentModule endpointsProvider, WorkerNetworkModule apiModule, ComponentMarker token) {
        boolean[] $jacocoInit = $jacocoInit();
        this.configModule = configModule;
        this.endpointsProvider = endpointsProvider;
        this.apiModule = apiModule;
        $jacocoInit()[0] = true;
        $jacocoInit[14] = true;
    }

    /**
     * Builds the end points on each call: EnvironmentConfig and WorkerEndpointsConfig come from
     * the environment module's context, the properties asset is loaded, and two paths are read
     * with a default. Each path is then joined to the organisation management base URL. Nothing is
     * cached, so every repository injection rereads the asset.
     */
    public final WorkerApiEndpoints buildWorkerConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        WorkerEnvironmentModule workerEnvironmentModule = this.endpointsProvider;
        boolean[] componentProbes = $jacocoInit();
        WorkerEnvironmentModule workerEnvironmentModule2 = this.endpointsProvider;
        boolean[] environmentConfigFactoryProbes = WorkerFactoryProbes.environmentConfigFactoryProbes;
        if (environmentConfigFactoryProbes == null) {
            environmentConfigFactoryProbes = Offline.getProbes(-1471413830944363341L,
                    "com/am/shared/worker/di/WorkerEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            WorkerFactoryProbes.environmentConfigFactoryProbes = environmentConfigFactoryProbes;
        }
        // A component made without an environment module throws NullPointerException here.
        Objects.requireNonNull(workerEnvironmentModule2);
        boolean[] environmentModuleProbes = WorkerEnvironmentModule.$jacocoInit();
        Context context = workerEnvironmentModule2.context;
        EnvironmentConfig providesEnvironmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[0] = true;
        environmentConfigFactoryProbes[3] = true;
        boolean[] endpointsConfigFactoryProbes = WorkerFactoryProbes.endpointsConfigFactoryProbes;
        if (endpointsConfigFactoryProbes == null) {
            endpointsConfigFactoryProbes = Offline.getProbes(6110388455116655420L,
                    "com/am/shared/worker/di/WorkerEnvironmentModule_ProvidesWorkerEndpointsConfigFactory", 5);
            WorkerFactoryProbes.endpointsConfigFactoryProbes = endpointsConfigFactoryProbes;
        }
        boolean[] environmentModuleProbes2 = WorkerEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesEnvironmentConfig, "environmentConfig");
        environmentModuleProbes2[1] = true;
        Context context2 = workerEnvironmentModule2.context;
        WorkerEndpointsConfig providesWorkerEndpointsConfig = new WorkerEndpointsConfig(context2, providesEnvironmentConfig);
        environmentModuleProbes2[2] = true;
        endpointsConfigFactoryProbes[3] = true;
        componentProbes[2] = true;
        boolean[] apiEndpointsFactoryProbes = WorkerFactoryProbes.apiEndpointsFactoryProbes;
        if (apiEndpointsFactoryProbes == null) {
            apiEndpointsFactoryProbes = Offline.getProbes(3123233103316456647L,
                    "com/am/shared/worker/di/WorkerEnvironmentModule_ProvidesWorkerApiEndpointsFactory", 5);
            WorkerFactoryProbes.apiEndpointsFactoryProbes = apiEndpointsFactoryProbes;
        }
        Objects.requireNonNull(workerEnvironmentModule);
        boolean[] environmentModuleProbes3 = WorkerEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesWorkerEndpointsConfig, "workerEndpointsConfig");
        environmentModuleProbes3[3] = true;
        boolean[] endpointsConfigProbes = WorkerEndpointsConfig.$jacocoInit();
        boolean[] loadProbes = WorkerEndpointsConfig.$jacocoInit();
        // Starts empty and is filled from the asset named by endpointsFileName; try-with-resources
        // closes the stream either way.
        Properties properties = new Properties();
        loadProperties: {
            try {
                loadProbes[11] = true;
                loadProbes[12] = true;
                try (InputStream stream = providesWorkerEndpointsConfig.context.getAssets().open(providesWorkerEndpointsConfig.endpointsFileName)) {
                    properties.load(stream);
                }
            } catch (IOException e) {
                loadProbes[14] = true;
                loadProbes[15] = true;
                break loadProperties;
            }
            loadProbes[13] = true;
        }
        loadProbes[16] = true;
        endpointsConfigProbes[0] = true;
        EnvironmentAttributes attributes = providesWorkerEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        // Holds the default end point until the exists end point has been read.
        String existsEndPoint = providesWorkerEndpointsConfig.defaultPath;
        String workerEndPoint;
        // Keys are read worker first, then exists, and an absent key makes the Kotlin null check
        // throw so the catch breaks out. If worker is absent, both end points get the default and
        // the exists key is never read. If worker is present but exists is absent, the worker path
        // is kept and exists stays at the default. If both are present, the fallback block is
        // skipped.
        readEndPoints: {
            existsMissing: {
                try {
                    endpointsConfigProbes[1] = true;
                    endpointsConfigProbes[2] = true;
                    workerEndPoint = properties.getProperty(providesWorkerEndpointsConfig.workerEndpointKey);
                    Intrinsics.checkNotNullExpressionValue(workerEndPoint, "getProperty(KEY_WORKER_END_POINT)");
                } catch (Exception e) {
                    workerEndPoint = existsEndPoint;
                    break existsMissing;
                }
                String existsValue;
                try {
                    endpointsConfigProbes[3] = true;
                    existsValue = properties.getProperty(providesWorkerEndpointsConfig.workerExistsEndpointKey);
                    Intrinsics.checkNotNullExpressionValue(existsValue, "getProperty(KEY_WORKER_EXISTS_END_POINT)");
                } catch (Exception e) {
                    break existsMissing;
                }
                endpointsConfigProbes[4] = true;
                // Both keys are present, so the exists path replaces the default.
                existsEndPoint = existsValue;
                break readEndPoints;
            }
            endpointsConfigProbes[5] = true;
            endpointsConfigProbes[6] = true;
        }
        // Plain concatenation with no separator, so a base "b" and a path "/w" give "b/w"; both
        // end points share the organisation management base.
        String workerUrl = attributes.getOrgMgmtUrl() + workerEndPoint;
        endpointsConfigProbes[7] = true;
        String existsUrl = attributes.getOrgMgmtUrl() + existsEndPoint;
        endpointsConfigProbes[8] = true;
        boolean debug = attributes.getDebugOn();
        endpointsConfigProbes[9] = true;
        // The argument order is worker, exists, debug; the two Strings could be swapped without a
        // compile error.
        WorkerApiEndpoints provideWorkerApiEndpoints = new WorkerApiEndpoints(workerUrl, existsUrl, debug);
        endpointsConfigProbes[10] = true;
        environmentModuleProbes3[4] = true;
        apiEndpointsFactoryProbes[3] = true;
        $jacocoInit[3] = true;
        return provideWorkerApiEndpoints;
    }

    /**
     * Returns a builder with no modules set.
     */
    public static WorkerComponentBuilder builder() {
        return new WorkerComponentBuilder(null);
    }

    /**
     * Builds the worker service on the end points from buildWorkerConfig and the worker storage on
     * the shared PersistenceStorage, and sets both on the repository.
     */
    public void inject(WorkerRepositoryImpl workerRepositoryImpl) {
        // Rereads the asset through buildWorkerConfig on each call.
        WorkerApiEndpoints workerApiEndpoints = buildWorkerConfig();
        Context context = this.endpointsProvider.context;
        // The worker URL, not a bare base URL, becomes the network base; the remaining two
        // arguments are null and false.
        NetworkConfig networkConfig = new NetworkConfig(context, workerApiEndpoints.getWorkerUrl(), null, false);
        // A new MicroServiceProvider is built on every inject call.
        WorkerApi workerApi = new MicroServiceProvider(networkConfig).createService(WorkerApi.class);
        // The fields are assigned directly, replacing any service already set. The service gets
        // the whole endpoint set and a new UserProvider over the same context.
        workerRepositoryImpl.workerService = new WorkerService(workerApi, workerApiEndpoints, new UserProvider(context));
        PersistenceStorage persistenceStorage = PersistenceStorage.INSTANCE;
        // Both DAOs are built over the same PersistenceStorage.INSTANCE, so they share one storage
        // object.
        workerRepositoryImpl.workerStorage = new WorkerStorage(new RecentWorkerDAO(persistenceStorage), new WorkerDAO(persistenceStorage));
    }

    /**
     * Sets a new repository (WorkerModule's provider) on the interactor.
     */
    @Override
    public void inject(WorkerInteractor interactor) {
        // Each call builds a new repository from the environment module's context, replacing the
        // one the interactor held before.
        interactor.workerRepository = new WorkerRepositoryImpl(this.endpointsProvider.context);
    }

    /**
     * Caches the probe array after the first fetch.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(1704623458970716615L, "com/am/shared/worker/di/DaggerWorkerComponent", 15);
            coverageProbes = probes;
        }
        return probes;
    }

    /**
     * Unlike the asset builder, each setter checks its argument: Dagger's checkNotNull throws
     * NullPointerException, so a null module fails at the setter rather than at build.
     */
    public static final class WorkerComponentBuilder {
        public static transient boolean[] coverageProbes;

        public WorkerModule configModule;

        public WorkerEnvironmentModule endpointsProvider;

        public WorkerNetworkModule apiModule;

        public WorkerComponentBuilder(ComponentMarker token) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit()[0] = true;
            $jacocoInit[8] = true;
        }

        public WorkerComponentBuilder workerModule(WorkerModule workerModule) {
            this.configModule = dagger.internal.Preconditions.checkNotNull(workerModule);
            return this;
        }

        public WorkerComponentBuilder workerEnvironmentModule(WorkerEnvironmentModule workerEnvironmentModule) {
            this.endpointsProvider = dagger.internal.Preconditions.checkNotNull(workerEnvironmentModule);
            return this;
        }

        public WorkerComponentBuilder workerNetworkModule(WorkerNetworkModule workerNetworkModule) {
            this.apiModule = dagger.internal.Preconditions.checkNotNull(workerNetworkModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the first module still
         * unset, checked in the order config, environment, network.
         */
        public WorkerComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.configModule, WorkerModule.class);
            $jacocoInit[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.endpointsProvider, WorkerEnvironmentModule.class);
            $jacocoInit[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.apiModule, WorkerNetworkModule.class);
            $jacocoInit[6] = true;
            WorkerComponent workerComponent = new WorkerComponent(this.configModule, this.endpointsProvider, this.apiModule, null);
            $jacocoInit[7] = true;
            return workerComponent;
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = coverageProbes;
            if (probes == null) {
                probes = Offline.getProbes(4956478986299894287L, "com/am/shared/worker/di/DaggerWorkerComponent$Builder", 9);
                coverageProbes = probes;
            }
            return probes;
        }
    }
}
