/*
 * Wires the worker search feature. A Builder collects a WorkerFeatureViewModule, and build checks
 * that it was set before creating the component. createWorkerViewModelFactory builds worker, user
 * and check-inventory interactors from the module's context and passes all three into a new
 * WorkerViewModel. inject hands such a view model to a SearchWorkerViewAdapter. Every call creates
 * new objects, so two adapters never share a view model. Probes for each provider are cached
 * lazily in WorkerFeatureFlags; the component and the builder keep theirs in their own static
 * fields.
 */
package worker.di;

import kotlin.jvm.internal.Intrinsics;

import app.checkinventory.convert.CheckInventoryInteractor;
import app.inventory.worker.adapter.SearchWorkerViewAdapter;
import app.user.domain.UserInteractor;
import app.worker.domain.WorkerInteractor;
import com.app.feature.worker.WorkerFeatureFlags;
import app.worker.viewmodel.WorkerViewModel;
import app.worker.viewmodel.WorkerViewModelContract;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class DaggerWorkerFeatureComponent implements Marker {
    public static transient boolean[] $jacocoData;
    public final WorkerFeatureViewModule workerFeatureModule;

    /**
     * No null check here; Builder.build rejects a missing module, and createWorkerViewModelFactory
     * checks again before using it.
     */
    public DaggerWorkerFeatureComponent(WorkerFeatureViewModule workerFeatureModuleParam) {
        boolean[] probes = $jacocoInit();
        this.workerFeatureModule = workerFeatureModuleParam;
        probes[0] = true;
        probes[9] = true;
    }

    public static Builder builder() {
        // After this, callers set the module with workerFeatureModule and then call build.
        boolean[] probes = $jacocoInit();
        Builder builder = new Builder();
        probes[1] = true;
        return builder;
    }

    /**
     * Gives the worker search adapter its view model, built as createWorkerViewModelFactory builds it.
     */
    public void inject(SearchWorkerViewAdapter adapter) {
        adapter.workerViewModel = createWorkerViewModelFactory();
    }

    // The module's providers are inlined here; their coverage probes are cached in WorkerFeatureFlags
    public final WorkerViewModelContract createWorkerViewModelFactory() {
        boolean[] probes = $jacocoInit();
        // The same module is read into several locals, one per provider step, and all of them name
        // one object.
        WorkerFeatureViewModule workerFeatureViewModule = this.workerFeatureModule;
        boolean[] workerInteractorProbes = WorkerFeatureFlags.workerProbes;
        // Fetched from the agent once, then kept in WorkerFeatureFlags and shared by any code
        // reading that field.
        if (workerInteractorProbes == null) {
            workerInteractorProbes = Offline.getProbes(2796381575743102209L, "com/am/feature/worker/di/WorkerFeatureViewModule_ProvidesWorkerInteractorFactory", 5);
            WorkerFeatureFlags.workerProbes = workerInteractorProbes;
        }
        // A null module throws NullPointerException here, before any interactor exists.
        Objects.requireNonNull(workerFeatureViewModule);
        boolean[] workerModuleProbes = WorkerFeatureViewModule.$jacocoInit();
        WorkerInteractor workerInteractor = new WorkerInteractor(workerFeatureViewModule.context);
        workerModuleProbes[4] = true;
        workerInteractorProbes[3] = true;
        WorkerFeatureViewModule userModule = this.workerFeatureModule;
        boolean[] userInteractorProbes = WorkerFeatureFlags.userProbes;
        if (userInteractorProbes == null) {
            userInteractorProbes = Offline.getProbes(-2056648161522012452L, "com/am/feature/worker/di/WorkerFeatureViewModule_ProvidesUserInteractorFactory", 5);
            WorkerFeatureFlags.userProbes = userInteractorProbes;
        }
        Objects.requireNonNull(userModule);
        boolean[] userModuleProbes = WorkerFeatureViewModule.$jacocoInit();
        UserInteractor userInteractor = new UserInteractor(userModule.context);
        userModuleProbes[2] = true;
        userInteractorProbes[3] = true;
        WorkerFeatureViewModule checkInventoryModule = this.workerFeatureModule;
        boolean[] checkInventoryInteractorProbes = WorkerFeatureFlags.checkInventoryProbes;
        if (checkInventoryInteractorProbes == null) {
            checkInventoryInteractorProbes = Offline.getProbes(-7425750480067316503L, "com/am/feature/worker/di/WorkerFeatureViewModule_ProvidesCheckInventoryInteractorFactory", 5);
            WorkerFeatureFlags.checkInventoryProbes = checkInventoryInteractorProbes;
        }
        Objects.requireNonNull(checkInventoryModule);
        boolean[] checkInventoryModuleProbes = WorkerFeatureViewModule.$jacocoInit();
        CheckInventoryInteractor checkInventoryInteractor = new CheckInventoryInteractor(checkInventoryModule.context);
        checkInventoryModuleProbes[3] = true;
        checkInventoryInteractorProbes[3] = true;
        boolean[] viewModelFactoryProbes = WorkerFeatureFlags.viewModelProbes;
        if (viewModelFactoryProbes == null) {
            viewModelFactoryProbes = Offline.getProbes(2910968135564017040L, "com/am/feature/worker/di/WorkerFeatureViewModule_ProvidesWorkerViewModelFactory", 5);
            WorkerFeatureFlags.viewModelProbes = viewModelFactoryProbes;
        }
        // Repeats the check on a module that already passed it above, so it cannot throw at this
        // point.
        Objects.requireNonNull(workerFeatureViewModule);
        boolean[] viewModelModuleProbes = WorkerFeatureViewModule.$jacocoInit();
        // All three interactors were created with new, so these Kotlin null checks always pass on
        // this path.
        Intrinsics.checkNotNullParameter(workerInteractor, "workerInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(checkInventoryInteractor, "checkInventoryInteractor");
        viewModelModuleProbes[0] = true;
        // The arguments go in a fixed order: worker, then user, then check-inventory interactor.
        WorkerViewModel providesWorkerViewModel = new WorkerViewModel(workerInteractor, userInteractor, checkInventoryInteractor);
        viewModelModuleProbes[1] = true;
        viewModelFactoryProbes[3] = true;
        probes[2] = true;
        return providesWorkerViewModel;
    }

    public static final class Builder {
        public WorkerFeatureViewModule workerFeatureModule;
        public static transient boolean[] $jacocoData;

        public Builder() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[4] = true;
        }

        public DaggerWorkerFeatureComponent build() {
            boolean[] probes = $jacocoInit();
            // Throws IllegalStateException if workerFeatureModule was never called or was given
            // null; the setter itself does not reject null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.workerFeatureModule, WorkerFeatureViewModule.class);
            probes[2] = true;
            DaggerWorkerFeatureComponent component = new DaggerWorkerFeatureComponent(this.workerFeatureModule);
            probes[3] = true;
            return component;
        }

        public Builder workerFeatureModule(WorkerFeatureViewModule module) {
            boolean[] probes = $jacocoInit();
            // Stores null without complaint; build rejects it later.
            this.workerFeatureModule = module;
            probes[1] = true;
            return this;
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] created = Offline.getProbes(4090685364379633653L, "com/am/feature/worker/di/DaggerWorkerFeatureComponent$Builder", 5);
            $jacocoData = created;
            return created;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Ten probes for the component, requested once and then cached in $jacocoData.
        boolean[] created = Offline.getProbes(-6292112494077126241L, "com/am/feature/worker/di/DaggerWorkerFeatureComponent", 10);
        $jacocoData = created;
        return created;
    }
}
