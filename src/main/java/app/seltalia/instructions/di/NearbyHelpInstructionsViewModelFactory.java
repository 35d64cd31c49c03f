/*
 * Acts as a javax.inject.Provider for the nearby-help instructions view model. get() checks that
 * the module is non-null, loads the module's probe array if needed, and then builds a new
 * NearbyHelpInstructionsViewModel directly. It marks probes in both its own array and the module's
 * array along the way.
 */
package app.seltalia.instructions.di;

import seltalia.instructions.viewmodel.NearbyHelpInstructionsViewModel;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class NearbyHelpInstructionsViewModelFactory implements javax.inject.Provider {
    // Cached coverage probes of this class.
    public static transient boolean[] probeData;
    /**
     * get() only null-checks this module; the view model itself is built without it.
     */
    public final NearbyHelpInstructionsViewModule module;

    public NearbyHelpInstructionsViewModelFactory(NearbyHelpInstructionsViewModule module) {
        boolean[] probes = getProbes();
        this.module = module;
        probes[0] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = getProbes();
        NearbyHelpInstructionsViewModule nearbyHelpInstructionsViewModule = this.module;
        // Throws NullPointerException if the factory was created with a null module, before any
        // view model is built.
        Objects.requireNonNull(nearbyHelpInstructionsViewModule);
        // The module's provider method, inlined together with its coverage probes.
        boolean[] moduleProbes = NearbyHelpInstructionsViewModule.probeData;
        if (moduleProbes == null) {
            moduleProbes = Offline.getProbes(-2684058624947480211L,
                    "com/am/feature/seltalia/instructions/di/module/SeltaLiaInstructionsViewModule", 2);
            NearbyHelpInstructionsViewModule.probeData = moduleProbes;
        }
        // A new instance is made on every call; DaggerNearbyHelpInstructionsComponent wraps this
        // provider in a DoubleCheck so that the screen gets a single instance.
        NearbyHelpInstructionsViewModel providesNearbyHelpInstructionsViewModel = new NearbyHelpInstructionsViewModel();
        moduleProbes[0] = true;
        probes[3] = true;
        probes[1] = true;
        probes[4] = true;
        return providesNearbyHelpInstructionsViewModel;
    }

    // Loads the coverage probe array of this class once and caches it.
    public static boolean[] getProbes() {
        boolean[] cached = probeData;
        if (cached == null) {
            cached = Offline.getProbes(5141099114584182520L,
                    "com/am/feature/seltalia/instructions/di/module/SeltaLiaInstructionsViewModule_ProvidesSeltaLiaInstructionsViewModelFactory",
                    5);
            probeData = cached;
        }
        return cached;
    }
}
