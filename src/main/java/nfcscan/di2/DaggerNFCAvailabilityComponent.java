/*
 * Builds the NFC availability component, which gives NfcAvailabilityInteractor its
 * NfcAvailabilityHelper. The builder requires an AvailabilityModule, and build() rejects a builder
 * without one. inject() asks that module for system utilities and passes them to the module's
 * helper provider. Each injection therefore gets the results of two fresh module calls, with
 * nothing cached.
 */
package nfcscan.di2;

import app.nfc.battery.NfcAvailabilityInteractor;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerNFCAvailabilityComponent {
    // Cached coverage probes of this class.
    public static transient boolean[] probeData;
    /**
     * Set once in the constructor; inject() calls both of its provider methods.
     */
    public final AvailabilityModule nfcAvailabilityModule;

    public DaggerNFCAvailabilityComponent(AvailabilityModule availabilityModuleParam,
            NFCAvailabilityComponentMarker marker) {
        boolean[] probes = getProbes();
        this.nfcAvailabilityModule = availabilityModuleParam;
        probes[0] = true;
        // The six-probe array leaves index 5 for the end of construction.
        probes[5] = true;
    }

    public static NFCAvailabilityComponentBuilder builder() {
        return new NFCAvailabilityComponentBuilder(null);
    }

    public void inject(NfcAvailabilityInteractor nfcAvailabilityInteractor) {
        // The system utilities are obtained first because the helper provider takes them as its
        // argument; both calls run again on every inject().
        nfcAvailabilityInteractor.nfcAvailabilityHelper = nfcAvailabilityModule.providesNFCAvailabilityHelper(
                nfcAvailabilityModule.providesSystemUtils());
    }

    // Loads the coverage probe array of this class once and caches it.
    public static boolean[] getProbes() {
        boolean[] cached = probeData;
        if (cached == null) {
            cached = Offline.getProbes(-5291323603040802030L, "com/am/feature/nfcscan/di/DaggerNFCAvailabilityComponent", 6);
            probeData = cached;
        }
        return cached;
    }

    /**
     * Its constructor only marks probes 0 and 4.
     */
    public static final class NFCAvailabilityComponentBuilder {
        public static transient boolean[] probeData;
        public AvailabilityModule module;

        public NFCAvailabilityComponentBuilder(NFCAvailabilityComponentMarker marker) {
            boolean[] probes = getProbes();
            probes[0] = true;
            probes[4] = true;
        }

        public NFCAvailabilityComponentBuilder availabilityModule(AvailabilityModule availabilityModule) {
            // A null module throws NullPointerException, so build() sees either a real module or
            // none at all.
            this.module = Preconditions.checkNotNull(availabilityModule);
            return this;
        }

        public DaggerNFCAvailabilityComponent build() {
            // Throws IllegalStateException when availabilityModule() was never called; no default
            // module is created.
            Preconditions.checkBuilderRequirement(module, AvailabilityModule.class);
            return new DaggerNFCAvailabilityComponent(module, null);
        }

        public static boolean[] getProbes() {
            boolean[] cached = probeData;
            if (cached == null) {
                // The builder's five probes are tracked apart from the component's six.
                cached = Offline.getProbes(-1884436640828239928L, "com/am/feature/nfcscan/di/DaggerNFCAvailabilityComponent$Builder", 5);
                probeData = cached;
            }
            return cached;
        }
    }

    /** Marker of the generated constructors' access (Dagger's synthetic argument, always null). */
    public static final class NFCAvailabilityComponentMarker {
    }
}
