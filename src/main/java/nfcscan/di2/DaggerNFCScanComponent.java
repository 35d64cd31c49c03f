/*
 * Builds the NFC scan component from a required ScannerModule and injects two interactors with the
 * same kind of graph. nfcScanner() constructs the whole NFCScanner by hand: a device scanner from
 * ScannerProvider, a ConnectivityMonitor, a DeviceConfig naming the device types, a ScanDescriptor
 * wrapping that config, and a DataUploadInteractor, all from the module's activity or its
 * application context. Each step loads its provider factory's probe array into a static field of
 * com.app.feature.seltalia.ScannerModule and marks probes there and in the module's array. Nothing
 * is cached, so each inject() builds a new scanner and new dependencies.
 */
package nfcscan.di2;

import app.di.ComponentMarker;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.nfc.scan.NFCScanner;
import app.nfc.scan.ScannerApi;
import app.nfc.battery.SBELockBatteryInteractor;
import app.nfc.battery.NfcScanInteractor;
import app.connectivity.ScannerProvider;
import app.connectivity.monitor.ConnectivityMonitor;
import app.scan.ScanInterval;
import app.scan2.LandaliaScanner;
import app.scan2.ScanDescriptor;
import app.nfc.scan2.DeviceConfig;
import app.nfc.scan2.ToolDevice;
import app.nfc.scan2.NfcScanSession;
import dataupload.domain.DataUploadInteractor;

import java.util.List;
import java.util.Objects;

public final class DaggerNFCScanComponent implements NfcScanBindings {
    // Cached coverage probes of this class.
    public static transient boolean[] probeData;
    /**
     * Its activity supplies the context for every dependency that nfcScanner() builds; the field
     * is set once in the constructor.
     */
    public final ScannerModule scannerModule;

    public DaggerNFCScanComponent(ScannerModule scannerModuleParam, ComponentMarker marker) {
        boolean[] probes = getProbes();
        this.scannerModule = scannerModuleParam;
        probes[0] = true;
        probes[10] = true;
    }

    // The module's provider methods are inlined here together with their coverage probes.
    public static NFCScanComponentBuilder builder() {
        return new NFCScanComponentBuilder(null);
    }

    /**
     * Sets the interactor's scanner (a new NFCScanner graph) and its tag factory.
     */
    public void inject(SBELockBatteryInteractor instance) {
        // nfcScanner() runs before the tag factory is requested, so if building the scanner
        // throws, neither field is assigned.
        instance.nfcScanner = nfcScanner();
        instance.nfcTagFactory = this.scannerModule.providesNfcTagFactory();
    }

    /**
     * Same graph for the plain NFC scan interactor.
     */
    public void inject(NfcScanInteractor instance) {
        // Same steps in the same order as the SBELockBatteryInteractor overload, so both
        // interactors end up with equally built graphs.
        instance.nfcScanner = nfcScanner();
        instance.nfcTagFactory = this.scannerModule.providesNfcTagFactory();
    }

    public final ScannerApi nfcScanner() {
        boolean[] probes = getProbes();
        ScannerModule scannerModule2 = this.scannerModule;
        // The factory probe caches live as static fields of
        // com.app.feature.seltalia.ScannerModule; each is fetched once and reused by later calls.
        boolean[] deviceScannerProbes = com.app.feature.seltalia.ScannerModule.deviceScannerFactoryProbes;
        if (deviceScannerProbes == null) {
            deviceScannerProbes = Offline.getProbes(2522485870022299671L, "com/am/feature/nfcscan/di/ScannerModule_ProvidesLandaliaScannerFactory", 5);
            com.app.feature.seltalia.ScannerModule.deviceScannerFactoryProbes = deviceScannerProbes;
        }
        // A null module fails here with NullPointerException before any dependency is built.
        Objects.requireNonNull(scannerModule2);
        boolean[] moduleProbes = ScannerModule.getProbes();
        ScannerProvider scannerProvider = ScannerProvider.INSTANCE;
        // The device scanner is obtained for the application context rather than the activity.
        Context applicationContext = scannerModule2.activity.getApplicationContext();
        // Kotlin's check fails if getApplicationContext() returns null, and its message names the
        // expression.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        LandaliaScanner providesDeviceScanner = scannerProvider.getScanner(applicationContext);
        moduleProbes[0] = true;
        // A null from getScanner stops the whole graph here, with the given message.
        Objects.requireNonNull(providesDeviceScanner, "Cannot return null from a non-@Nullable @Provides method");
        deviceScannerProbes[3] = true;

        ScannerModule scannerModule3 = this.scannerModule;
        boolean[] systemUtilProbes = com.app.feature.seltalia.ScannerModule.systemUtilFactoryProbes;
        if (systemUtilProbes == null) {
            systemUtilProbes = Offline.getProbes(-5769529941621860435L, "com/am/feature/nfcscan/di/ScannerModule_ProvidesSystemUtilFactory", 5);
            com.app.feature.seltalia.ScannerModule.systemUtilFactoryProbes = systemUtilProbes;
        }
        Objects.requireNonNull(scannerModule3);
        moduleProbes = ScannerModule.getProbes();
        Context applicationContext1 = scannerModule3.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "activity.applicationContext");
        // The connectivity monitor gets its own application context lookup instead of reusing the
        // earlier one.
        ConnectivityMonitor providesSystemUtil = new ConnectivityMonitor(applicationContext1);
        moduleProbes[12] = true;
        systemUtilProbes[3] = true;

        // Once loaded, getProbes() returns the cached array, so ownProbes is the same array as
        // probes; its index 2 is set after the scanner configuration is ready.
        boolean[] ownProbes = getProbes();
        ScannerModule scannerModule4 = this.scannerModule;
        boolean[] nfcConfigurationProbes = com.app.feature.seltalia.ScannerModule.nfcConfigurationFactoryProbes;
        if (nfcConfigurationProbes == null) {
            nfcConfigurationProbes = Offline.getProbes(544993599388694977L, "com/am/feature/nfcscan/di/ScannerModule_ProvidesNfcConfigurationFactory", 5);
            com.app.feature.seltalia.ScannerModule.nfcConfigurationFactoryProbes = nfcConfigurationProbes;
        }
        Objects.requireNonNull(scannerModule4);
        moduleProbes = ScannerModule.getProbes();
        // The config is filled through its builder in a fixed order: activity first, then the
        // device type list, then build().
        DeviceConfig.DeviceConfigBuilder builder = new DeviceConfig.DeviceConfigBuilder();
        moduleProbes[1] = true;
        builder.setActivity(scannerModule4.activity);
        moduleProbes[2] = true;
        // Exactly two device types, ToolDevice and NfcScanSession, in that order.
        List list = kotlin.collections.CollectionsKt.listOf(new Class[]{ToolDevice.class, NfcScanSession.class});
        Intrinsics.checkNotNullParameter(list, "deviceTypes");
        // Clearing before addAll makes the list replace whatever the builder already held instead
        // of adding to it.
        builder.getDeviceTypes().clear();
        builder.getDeviceTypes().addAll(list);
        moduleProbes[3] = true;
        DeviceConfig providesNfcConfiguration = builder.build();
        moduleProbes[4] = true;
        nfcConfigurationProbes[3] = true;

        boolean[] scannerConfigurationProbes = com.app.feature.seltalia.ScannerModule.scannerConfigurationFactoryProbes;
        if (scannerConfigurationProbes == null) {
            scannerConfigurationProbes = Offline.getProbes(3668657212160444663L,
                    "com/am/feature/nfcscan/di/ScannerModule_ProvidesLandaliaScannerConfigurationFactory", 5);
            com.app.feature.seltalia.ScannerModule.scannerConfigurationFactoryProbes = scannerConfigurationProbes;
        }
        moduleProbes = ScannerModule.getProbes();
        Intrinsics.checkNotNullParameter(providesNfcConfiguration, "nfcConfig");
        moduleProbes[5] = true;
        // The interval is fixed at 10 and 3600 and is not read from the module.
        ScanInterval scanInterval = new ScanInterval(10, 3600);
        moduleProbes[6] = true;
        moduleProbes[7] = true;
        Intrinsics.checkNotNullParameter(providesNfcConfiguration, "nfcCfg");
        moduleProbes[8] = true;
        // The descriptor receives -1, the interval and the NFC config; its other two arguments
        // stay null.
        ScanDescriptor providesScannerConfiguration = new ScanDescriptor(-1, scanInterval, null, providesNfcConfiguration,
                null);
        moduleProbes[9] = true;
        scannerConfigurationProbes[3] = true;
        ownProbes[2] = true;

        ScannerModule scannerModule5 = this.scannerModule;
        boolean[] dataUploadProbes = com.app.feature.seltalia.ScannerModule.dataUploadInteractorFactoryProbes;
        if (dataUploadProbes == null) {
            dataUploadProbes = Offline.getProbes(4601040953815991901L,
                    "com/am/feature/nfcscan/di/ScannerModule_ProvidesDataUploaDInteractorFactory", 5);
            com.app.feature.seltalia.ScannerModule.dataUploadInteractorFactoryProbes = dataUploadProbes;
        }
        Objects.requireNonNull(scannerModule5);
        moduleProbes = ScannerModule.getProbes();
        Context applicationContext2 = scannerModule5.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "activity.applicationContext");
        // Each dependency asks the activity for its context again; here the upload interactor gets
        // the application context.
        DataUploadInteractor providesDataUploaDInteractor = new DataUploadInteractor(applicationContext2);
        moduleProbes[14] = true;
        dataUploadProbes[3] = true;

        boolean[] nfcScannerProbes = com.app.feature.seltalia.ScannerModule.nfcScannerFactoryProbes;
        if (nfcScannerProbes == null) {
            nfcScannerProbes = Offline.getProbes(3669346334631551100L, "com/am/feature/nfcscan/di/ScannerModule_ProvidesNFCScannerFactory", 5);
            com.app.feature.seltalia.ScannerModule.nfcScannerFactoryProbes = nfcScannerProbes;
        }
        // The final scanner uses scannerModule2, the same module reference as the device scanner
        // step.
        Objects.requireNonNull(scannerModule2);
        moduleProbes = ScannerModule.getProbes();
        // All four dependencies are checked before construction, so a failure names the parameter
        // that was null.
        Intrinsics.checkNotNullParameter(providesDeviceScanner, "nfcScanner");
        Intrinsics.checkNotNullParameter(providesSystemUtil, "systemUtils");
        Intrinsics.checkNotNullParameter(providesScannerConfiguration, "scannerConfiguration");
        Intrinsics.checkNotNullParameter(providesDataUploaDInteractor, "dataUploadInteractor");
        moduleProbes[10] = true;
        // NFCScanner receives the activity itself plus the four dependencies built above.
        NFCScanner providesNFCScanner = new NFCScanner(scannerModule2.activity, providesDeviceScanner,
                providesSystemUtil, providesScannerConfiguration, providesDataUploaDInteractor);
        moduleProbes[11] = true;
        nfcScannerProbes[3] = true;
        probes[3] = true;
        return providesNFCScanner;
    }

    // Loads the coverage probe array of this class once and caches it.
    public static boolean[] getProbes() {
        boolean[] cached = probeData;
        if (cached == null) {
            // Eleven probes, indexes 0 to 10; the constructor marks 0 and 10, and nfcScanner()
            // marks 2 and 3.
            cached = Offline.getProbes(3389499065682861826L, "com/am/feature/nfcscan/di/DaggerNFCScanComponent", 11);
            probeData = cached;
        }
        return cached;
    }

    public static final class NFCScanComponentBuilder {
        public static transient boolean[] probeData;
        public ScannerModule module;

        public NFCScanComponentBuilder(ComponentMarker marker) {
            boolean[] probes = getProbes();
            probes[0] = true;
            probes[4] = true;
        }

        public NFCScanComponentBuilder scannerModule(ScannerModule scannerModule) {
            // A null module throws NullPointerException here and is never stored.
            this.module = dagger.internal.Preconditions.checkNotNull(scannerModule);
            return this;
        }

        public DaggerNFCScanComponent build() {
            boolean[] probes = getProbes();
            // Throws IllegalStateException if scannerModule() was never called, because
            // nfcScanner() needs the module's activity.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, ScannerModule.class);
            probes[2] = true;
            // Probe 2 is set before construction and probe 3 after it, so together they show
            // whether the constructor completed.
            DaggerNFCScanComponent daggerNFCScanComponent = new DaggerNFCScanComponent(this.module, null);
            probes[3] = true;
            return daggerNFCScanComponent;
        }

        public static boolean[] getProbes() {
            boolean[] cached = probeData;
            if (cached == null) {
                cached = Offline.getProbes(1470947061187802455L, "com/am/feature/nfcscan/di/DaggerNFCScanComponent$Builder", 5);
                probeData = cached;
            }
            return cached;
        }
    }
}
