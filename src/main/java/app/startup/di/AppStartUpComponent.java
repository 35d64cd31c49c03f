/*
 * Supplies start-up services with their collaborators from one AppStartUpModule. The builder
 * collects the module, build() passes it to checkNotNull and wraps it in a component, and the two
 * inject methods then fill fields. The scheduler's connectivity provider comes from the module,
 * while the network job service gets a QueueProcessor and a CacheSync constructed here on the
 * module's context. The component holds nothing but the module, so every inject call produces
 * these objects again.
 */
package app.startup.di;

import app.alerts.detail.AssetUtilsKt;
import app.cache.sync.CacheSync;
import app.queue.processor.QueueProcessor;
import app.startup.jobservice.JobServiceScheduler;
import com.am.shared.startup.jobservice.NetworkJobService;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Builder.build() hands it out as itself, so callers can inject the job scheduler.
 */
public final class AppStartUpComponent implements AppStartModuleContract {
    public static transient boolean[] $jacocoData;
    /**
     * Set once by the constructor; both inject methods read their context or provider from it on
     * every call.
     */
    public final AppStartUpModule dependencies;

    public AppStartUpComponent(AppStartUpModule dependencies) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.dependencies = dependencies;
        // Probe 7 is the highest index set here, which the array of 8 requested in $jacocoInit
        // covers.
        $jacocoInit[7] = true;
    }

    // Coverage probe array of this class, loaded on first use.
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AppStartUpComponent.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(-3167298407430851717L, "com/am/shared/startup/di/DaggerAppStartUpComponent", 8);
        AppStartUpComponent.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gives the scheduler a new connectivity provider for the module's context.
     */
    public void inject(JobServiceScheduler jobServiceScheduler) {
        jobServiceScheduler.networkConnectivityProvider = this.dependencies.provideNetworkConnectivityProvider();
    }

    /**
     * Gives the network job service a new queue processor and cache sync for the module's context.
     */
    public void inject(NetworkJobService networkJobService) {
        // Both objects are built with new on each call, so two calls give the service two distinct
        // pairs that share one context.
        networkJobService.queueProcessor = new QueueProcessor(this.dependencies.context);
        networkJobService.cacheSync = new CacheSync(this.dependencies.context);
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public AppStartUpModule dependencies;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[4] = true;
        }

        /**
         * Accepts null; the module is handed to checkNotNull only in build().
         */
        public Builder dependencies(AppStartUpModule appStartUpModule) {
            this.dependencies = appStartUpModule;
            return this;
        }

        public AppStartUpComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            // The setter does not reject null, so the module goes through checkNotNull here,
            // before any component is created from it.
            AssetUtilsKt.checkNotNull(this.dependencies, AppStartUpModule.class);
            $jacocoInit[2] = true;
            // Each build() call makes a new component around the same module held by this builder.
            AppStartUpComponent appStartUpComponent = new AppStartUpComponent(this.dependencies);
            $jacocoInit[3] = true;
            return appStartUpComponent;
        }

        // Coverage probe array of this class, loaded on first use.
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Builder.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoInit = Offline.getProbes(3524285318937760420L, "com/am/shared/startup/di/DaggerAppStartUpComponent$Builder", 5);
            Builder.$jacocoData = $jacocoInit;
            return $jacocoInit;
        }
    }
}
