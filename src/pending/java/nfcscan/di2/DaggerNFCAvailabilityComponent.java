package nfcscan.di2;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Only stores the availability module and exposes no bindings of its own. The marker argument is
 * ignored.
 */
public final class DaggerNFCAvailabilityComponent {
    // Cached coverage probes of this class.
    public static transient boolean[] probeData;
    public final AvailabilityModule nfcAvailabilityModule;

    public DaggerNFCAvailabilityComponent(AvailabilityModule availabilityModuleParam,
            NFCAvailabilityComponentMarker marker) {
        boolean[] probes = getProbes();
        // There is no null check, so a null module is stored as it is.
        this.nfcAvailabilityModule = availabilityModuleParam;
        probes[0] = true;
        probes[5] = true;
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
     * Nothing in this builder assigns module. Its constructor only marks probes 0 and 4.
     */
    public static final class NFCAvailabilityComponentBuilder {
        public static transient boolean[] probeData;
        public AvailabilityModule module;

        public NFCAvailabilityComponentBuilder(NFCAvailabilityComponentMarker marker) {
            boolean[] probes = getProbes();
            probes[0] = true;
            probes[4] = true;
        }

        public static boolean[] getProbes() {
            boolean[] cached = probeData;
            if (cached == null) {
                cached = Offline.getProbes(-1884436640828239928L, "com/am/feature/nfcscan/di/DaggerNFCAvailabilityComponent$Builder", 5);
                probeData = cached;
            }
            return cached;
        }
    }
}
