/*
 * Builds an injector for IdentifyFlowController from a required IdentifyFlowControllerModule.
 * Callers get a builder, supply the module, call build, then call inject. inject fills the
 * controller's NFC availability and feature toggle interactors from the module's provider methods.
 * The access tag parameter only separates the constructors and is always passed as null here.
 */
package app.identify.di;

import dagger.internal.Preconditions;
import feature.identify.flowcontroller.IdentifyFlowController;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerIdentifyComponent {

    public static transient boolean[] probes;

    /**
     * Set once through build and read again on every inject call.
     */
    public final IdentifyFlowControllerModule identifyFlowControllerModule;

    public DaggerIdentifyComponent(IdentifyFlowControllerModule identifyFlowControllerModule, IdentifyComponentAccessTag accessTag) {
        // Both calls return the same cached array, so slots 0 and 5 are set on one array.
        boolean[] hits = $jacocoInit();
        boolean[] innerHits = $jacocoInit();
        this.identifyFlowControllerModule = identifyFlowControllerModule;
        innerHits[0] = true;
        hits[5] = true;
    }

    public static DaggerIdentifyComponentBuilder builder() {
        return new DaggerIdentifyComponentBuilder(null);
    }

    /**
     * The controller is not checked for null; each field comes from its own module call, in this
     * order.
     */
    public void inject(IdentifyFlowController identifyFlowController) {
        identifyFlowController.nfcAvailabilityInteractor = identifyFlowControllerModule.providesNFCAvailabilityInteractor();
        identifyFlowController.getFeatureToggleInteractor = identifyFlowControllerModule.providesGetFeatureToggleInteractor();
    }

    public static boolean[] $jacocoInit() {
        boolean[] hits = probes;
        if (hits != null) {
            return hits;
        }
        boolean[] created = Offline.getProbes(-1798314148154957118L, "com/am/feature/identify/di/DaggerIdentifyComponent", 6);
        probes = created;
        return created;
    }

    public static final class DaggerIdentifyComponentBuilder {

        public static transient boolean[] probes;

        public IdentifyFlowControllerModule identifyFlowControllerModule;

        /**
         * Leaves the module null, so build fails until identifyFlowControllerModule has been
         * called.
         */
        public DaggerIdentifyComponentBuilder(IdentifyComponentAccessTag accessTag) {
            boolean[] hits = $jacocoInit();
            boolean[] innerHits = $jacocoInit();
            innerHits[0] = true;
            hits[4] = true;
        }

        public DaggerIdentifyComponentBuilder identifyFlowControllerModule(IdentifyFlowControllerModule identifyFlowControllerModule) {
            // Preconditions.checkNotNull throws NullPointerException at once for a null module,
            // instead of leaving the failure to build.
            this.identifyFlowControllerModule = Preconditions.checkNotNull(identifyFlowControllerModule);
            return this;
        }

        public DaggerIdentifyComponent build() {
            // Throws IllegalStateException when no module was set.
            Preconditions.checkBuilderRequirement(identifyFlowControllerModule, IdentifyFlowControllerModule.class);
            return new DaggerIdentifyComponent(identifyFlowControllerModule, null);
        }

        public static boolean[] $jacocoInit() {
            boolean[] hits = probes;
            if (hits != null) {
                return hits;
            }
            boolean[] created = Offline.getProbes(-2117679042678220367L, "com/am/feature/identify/di/DaggerIdentifyComponent$Builder", 5);
            probes = created;
            return created;
        }
    }

    /** Marker of the generated constructors' access (Dagger's synthetic argument, always null). */
    public static final class IdentifyComponentAccessTag {
    }
}
