/*
 * Injects a TouchViewModel into a TouchFragment, using a required NFCTouchModule supplied through
 * the builder's service method. Each inject call creates a new view model that wraps a new
 * NfcScanInteractor and a new NfcAvailabilityInteractor, both built from the module's activity.
 * The access tag constructor argument is always null.
 */
package app.identify.di;

import app.identify.touch.view.TouchFragment;
import app.nfc.battery.NfcAvailabilityInteractor;
import app.nfc.battery.NfcScanInteractor;
import app.touch.viewmodel.TouchViewModel;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerNFCTouchComponent {

    public static transient boolean[] probes;

    /**
     * Read on every inject, where getActivity is called twice, once for each interactor.
     */
    public final NFCTouchModule nfcTouchModule;

    public DaggerNFCTouchComponent(NFCTouchModule nfcTouchModule, NFCTouchComponentAccessTag accessTag) {
        boolean[] hits = $jacocoInit();
        boolean[] innerHits = $jacocoInit();
        this.nfcTouchModule = nfcTouchModule;
        innerHits[0] = true;
        hits[5] = true;
    }

    public static DaggerNFCTouchComponentBuilder builder() {
        return new DaggerNFCTouchComponentBuilder(null);
    }

    /**
     * Each call gives the fragment a new view model, so a second injection replaces the first
     * instance along with any state it held.
     */
    public void inject(TouchFragment touchFragment) {
        touchFragment.touchViewModel = new TouchViewModel(new NfcScanInteractor(nfcTouchModule.getActivity()),
                new NfcAvailabilityInteractor(nfcTouchModule.getActivity()));
    }

    /**
     * Returns the six-slot array, which is fetched once and then cached; only the constructor uses
     * it here.
     */
    public static boolean[] $jacocoInit() {
        boolean[] hits = probes;
        if (hits != null) {
            return hits;
        }
        boolean[] created = Offline.getProbes(3048334193066498260L, "com/am/feature/identify/di/DaggerNFCTouchComponent", 6);
        probes = created;
        return created;
    }

    public static final class DaggerNFCTouchComponentBuilder {

        public static transient boolean[] probes;

        public NFCTouchModule nfcTouchModule;

        public DaggerNFCTouchComponentBuilder(NFCTouchComponentAccessTag accessTag) {
            boolean[] hits = $jacocoInit();
            boolean[] innerHits = $jacocoInit();
            innerHits[0] = true;
            hits[4] = true;
        }

        /**
         * Sets the module despite its name; checkNotNull rejects null immediately.
         */
        public DaggerNFCTouchComponentBuilder service(NFCTouchModule nfcTouchModule) {
            this.nfcTouchModule = Preconditions.checkNotNull(nfcTouchModule);
            return this;
        }

        public DaggerNFCTouchComponent build() {
            // Throws IllegalStateException if service was never called.
            Preconditions.checkBuilderRequirement(nfcTouchModule, NFCTouchModule.class);
            return new DaggerNFCTouchComponent(nfcTouchModule, null);
        }

        /**
         * Returns a five-slot array; both calls in the builder constructor get this same cached
         * array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] hits = probes;
            if (hits != null) {
                return hits;
            }
            boolean[] created = Offline.getProbes(538526052834620383L, "com/am/feature/identify/di/DaggerNFCTouchComponent$Builder", 5);
            probes = created;
            return created;
        }
    }

    /** Marker of the generated constructors' access (Dagger's synthetic argument, always null). */
    public static final class NFCTouchComponentAccessTag {
    }
}
