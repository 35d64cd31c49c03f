/*
 * Wires the nearby-help instructions screen. The builder supplies a default
 * NearbyHelpInstructionsViewModule when none was set. The constructor wraps
 * NearbyHelpInstructionsViewModelFactory in a DoubleCheck, and inject() assigns the activity's
 * view model from that provider. Because of the DoubleCheck, every inject() on one component gets
 * the same view model instance, which is created on the first get().
 */
package com.app.feature.seltalia.instructions.di.component;

import app.di.ComponentMarker;
import app.seltalia.instructions.di.NearbyHelpInstructionsViewModelFactory;
import app.seltalia.instructions.di.NearbyHelpInstructionsViewModule;
import seltalia.instructions.viewmodel.NearbyHelpInstructionsProvider;
import com.am.feature.seltalia.instructions.presentation.view.SeltaLiaInstructionsActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerNearbyHelpInstructionsComponent {
    // Cached coverage probes of this class.
    public static transient boolean[] probeData;
    /**
     * Set once in the constructor. Its first get() creates the view model, and later calls return
     * that same object.
     */
    public javax.inject.Provider<NearbyHelpInstructionsProvider> viewModelProvider;

    public DaggerNearbyHelpInstructionsComponent(NearbyHelpInstructionsViewModule nearbyHelpInstructionsViewModuleParam,
            ComponentMarker marker) {
        boolean[] jacocoInit = getProbes();
        jacocoInit[0] = true;
        // Loads the factory's probe array so that its probe 2 can be marked once the factory
        // exists.
        boolean[] factoryProbes = NearbyHelpInstructionsViewModelFactory.getProbes();
        // The module is handed to the factory as it is; the factory fails on a null module only
        // when get() runs.
        javax.inject.Provider nearbyHelpInstructionsViewModelFactory = new NearbyHelpInstructionsViewModelFactory(
                nearbyHelpInstructionsViewModuleParam);
        factoryProbes[2] = true;
        // Reading the static field makes sure the caching provider class is initialized.
        // A factory that is already a DoubleCheck is kept as it is, so it is never wrapped twice.
        this.viewModelProvider = nearbyHelpInstructionsViewModelFactory instanceof dagger.internal.DoubleCheck
                ? nearbyHelpInstructionsViewModelFactory
                : dagger.internal.DoubleCheck.provider(nearbyHelpInstructionsViewModelFactory);
        jacocoInit[4] = true;
        jacocoInit[1] = true;
        jacocoInit[7] = true;
    }

    // Loads the coverage probe array of this class once and caches it.
    public static boolean[] getProbes() {
        boolean[] cached = probeData;
        if (cached == null) {
            cached = Offline.getProbes(2334127193894956605L,
                    "com/am/feature/seltalia/instructions/di/component/DaggerSeltaLiaInstructionsComponent", 8);
            probeData = cached;
        }
        return cached;
    }

    public static NearbyHelpInstructionsComponentBuilder builder() {
        return new NearbyHelpInstructionsComponentBuilder(null);
    }

    /**
     * Members injection of the instructions screen: its view model comes from the scoped provider.
     */
    public final void inject(SeltaLiaInstructionsActivity activity) {
        // Separate component instances hold separate providers, so activities injected by
        // different components get different view models.
        activity.viewModel = viewModelProvider.get();
    }

    public static final class NearbyHelpInstructionsComponentBuilder {
        public static transient boolean[] probeData;
        public NearbyHelpInstructionsViewModule module;

        public NearbyHelpInstructionsComponentBuilder(ComponentMarker marker) {
            boolean[] jacocoInit = getProbes();
            jacocoInit[0] = true;
            jacocoInit[6] = true;
        }

        public NearbyHelpInstructionsComponentBuilder nearbyHelpInstructionsViewModule(NearbyHelpInstructionsViewModule module) {
            // Passing null throws NullPointerException. Not calling this method at all leaves
            // build() to create a default module.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerNearbyHelpInstructionsComponent build() {
            // A missing module is not an error here, unlike in the other builders: build() creates
            // one with the no-argument constructor.
            if (module == null) {
                module = new NearbyHelpInstructionsViewModule();
            }
            return new DaggerNearbyHelpInstructionsComponent(module, null);
        }

        public static boolean[] getProbes() {
            boolean[] cached = probeData;
            if (cached == null) {
                // Seven probes, indexes 0 to 6; the builder's constructor marks 0 and 6.
                cached = Offline.getProbes(-7301009947303508155L,
                        "com/am/feature/seltalia/instructions/di/component/DaggerSeltaLiaInstructionsComponent$Builder",
                        7);
                probeData = cached;
            }
            return cached;
        }
    }
}
