/*
 * Builds the allocation list screen's dependency graph. A builder collects the required
 * AllocationListModule, and build() checks that it is set before creating the component. inject()
 * then fills the activity's view model from the module's context. The component and its builder
 * each keep a JaCoCo coverage probe array that is loaded on first use; entries are set to true as
 * code paths run.
 */
package allocationlist.di;

import app.di.ComponentMarker;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import allocationlist.viewmodel.AllocationListViewModel;
import app.allocation.domain.AllocationListInteractor;
import app.filter2.AppliedFilterManager;
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity;
import featuretoggle.domain.GetFeatureToggleInteractor;

public final class DaggerAllocationListComponent {
    // Cached coverage probes of this class.
    public static transient boolean[] probeData;
    /**
     * Set once in the constructor; inject() reads its context for both interactors.
     */
    public final AllocationListModule module;

    public DaggerAllocationListComponent(AllocationListModule allocationListModule,
            ComponentMarker marker) {
        // The probe array is fetched before any index is set, so the first construction also loads
        // it.
        boolean[] probes = getProbes();
        this.module = allocationListModule;
        probes[0] = true;
        probes[7] = true;
    }

    public static AllocationListComponentBuilder builder() {
        // The marker argument is null; the builder's constructor only records coverage with it.
        return new AllocationListComponentBuilder(null);
    }

    /**
     * Members injection of the allocation list screen: its view model over the feature toggles,
     * the allocation list interactor and a filter manager, all built on the module's context.
     */
    public void inject(AllocationListActivity activity) {
        // Each call builds new interactors and a new filter manager, so two injections share no
        // instances.
        activity.allocationListViewModel = new AllocationListViewModel(
                new GetFeatureToggleInteractor(module.context),
                new AllocationListInteractor(module.context),
                new AppliedFilterManager());
    }

    // Loads the coverage probe array of this class once and caches it.
    public static boolean[] getProbes() {
        boolean[] cached = probeData;
        // Null means the array has not been fetched yet. Its 8 probes cover indexes 0 to 7, which
        // includes the 0 and 7 marked by the constructor.
        if (cached == null) {
            cached = Offline.getProbes(-4266970647787312397L,
                    "com/am/feature/quantityitem/allocationlist/di/DaggerAllocationListComponent", 8);
            probeData = cached;
        }
        return cached;
    }

    public static final class AllocationListComponentBuilder {
        public static transient boolean[] probeData;
        public AllocationListModule module;

        public AllocationListComponentBuilder(ComponentMarker marker) {
            boolean[] probes = getProbes();
            probes[0] = true;
            probes[4] = true;
        }

        public AllocationListComponentBuilder allocationListModule(AllocationListModule allocationListModule) {
            // A null module throws NullPointerException here, so only a real module is ever
            // stored.
            this.module = dagger.internal.Preconditions.checkNotNull(allocationListModule);
            return this;
        }

        public DaggerAllocationListComponent build() {
            // Throws IllegalStateException if allocationListModule() was never called, because
            // inject() needs module.context.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, AllocationListModule.class);
            return new DaggerAllocationListComponent(this.module, null);
        }

        public static boolean[] getProbes() {
            boolean[] cached = probeData;
            if (cached == null) {
                // The builder keeps its own array of 5 probes, separate from the outer class's
                // array.
                cached = Offline.getProbes(-2281218080965541411L,
                        "com/am/feature/quantityitem/allocationlist/di/DaggerAllocationListComponent$Builder", 5);
                probeData = cached;
            }
            return cached;
        }
    }
}
