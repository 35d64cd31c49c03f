/*
 * Injects the barcode scanner view model into a BarcodeScannerFragment by assigning the fragment's
 * field directly. The call is recorded in a JaCoCo probe array that is fetched on first use.
 */
package app.identify.barcodescanner.view;

import app.identify.barcodescanner.viewmodel.BarcodeScanner;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class BarcodeScannerFragmentMembersInjector {

    /**
     * Fetched from the JaCoCo offline agent on the first injectViewModel call and reused after
     * that; the call sets index 3 of its five slots.
     */
    public static transient boolean[] probes;

    public static transient boolean[] secondInjectorProbes;

    public static transient boolean[] thirdInjectorProbes;

    public static transient boolean[] fourthInjectorProbes;

    public static transient boolean[] fifthInjectorProbes;

    public static transient boolean[] sixthInjectorProbes;

    public static transient boolean[] seventhInjectorProbes;

    public static transient boolean[] eighthInjectorProbes;

    public static transient boolean[] ninthInjectorProbes;

    /**
     * No null check is made, so a null view model is stored as is; the probe array is made ready
     * before the field is written.
     */
    public static void injectViewModel(BarcodeScannerFragment barcodeScannerFragment, BarcodeScanner barcodeScannerViewModel) {
        boolean[] hits = probes;
        if (hits == null) {
            hits = Offline.getProbes(-5519354231349910036L, "com/am/feature/identify/barcodescanner/presentation/view/BarcodeScannerFragment_MembersInjector", 5);
            probes = hits;
        }
        barcodeScannerFragment.barcodeScannerViewModel = barcodeScannerViewModel;
        hits[3] = true;
    }
}
