/*
 * Holds static JaCoCo probe caches for several scanner-module provider factories.
 * providesNfcTagFactory null-checks the module it is given, records coverage, and returns a new
 * NFCTagFactory. DaggerNFCScanComponent reads and fills other probe fields of this class directly
 * while it builds its scanner graph.
 */
package com.app.feature.seltalia;

import app.nfc.battery.NFCTagFactory;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class ScannerModule {
    // Cached coverage probe arrays, each filled on first use.
    public static transient boolean[] firstProbes;
    public static transient boolean[] secondProbes;
    public static transient boolean[] thirdProbes;
    public static transient boolean[] dataUploadInteractorFactoryProbes;
    public static transient boolean[] scannerConfigurationFactoryProbes;
    public static transient boolean[] deviceScannerFactoryProbes;
    public static transient boolean[] nfcScannerFactoryProbes;
    public static transient boolean[] nfcTagFactoryProbes;
    public static transient boolean[] nfcConfigurationFactoryProbes;
    public static transient boolean[] systemUtilFactoryProbes;
    public static transient boolean[] eleventhProbes;
    public static transient boolean[] twelfthProbes;
    public static transient boolean[] thirteenthProbes;

    public static NFCTagFactory providesNfcTagFactory(nfcscan.di2.ScannerModule receiver) {
        // The factory's probe array is cached in nfcTagFactoryProbes after the first call.
        boolean[] probes = nfcTagFactoryProbes;
        if (probes == null) {
            probes = Offline.getProbes(-8552103418411811274L, "com/am/feature/nfcscan/di/ScannerModule_ProvidesNFCTagFactoryFactory", 5);
            nfcTagFactoryProbes = probes;
        }
        // The receiver is only null-checked; the tag factory it returns does not depend on it.
        Objects.requireNonNull(receiver);
        // This array is not cached: it is requested from the agent on every call, keyed by the
        // hash code of the module class name and sized at 14.
        boolean[] moduleProbes = Offline.getProbes("com/am/feature/nfcscan/di/ScannerModule".hashCode(),
                "com/am/feature/nfcscan/di/ScannerModule", 14);
        NFCTagFactory nFCTagFactory = new NFCTagFactory();
        moduleProbes[13] = true;
        probes[3] = true;
        return nFCTagFactory;
    }
}
