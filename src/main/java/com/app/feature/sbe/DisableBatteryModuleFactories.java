/*
 * Static provider methods that build the objects the disable-battery component injects, each
 * taking a DisableBatteryModule. Every call constructs a new instance, and nothing is cached or
 * scoped here. Both interactors are built from the module's activity, while the flow controller
 * uses a no-argument constructor. Each method fetches its own probe array into a static field on
 * first use and also marks a probe in the module's array.
 */
package com.app.feature.sbe;

import app.nfc.battery.LockBatteryInteractor;
import app.nfc.battery.NfcAvailability;
import app.nfc.battery.NfcAvailabilityInteractor;
import app.nfc.battery.SBELockBatteryInteractor;
import app.sbe.di.module.DisableBatteryModule;
import app.sbe.flowcontroller.DisableBatteryFlowController;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DisableBatteryModuleFactories {
    public static transient boolean[] spareData;
    public static transient boolean[] flowControllerFactoryData;
    public static transient boolean[] extraData;
    public static transient boolean[] nfcAvailabilityFactoryData;
    public static transient boolean[] lockBatteryFactoryData;
    public static transient boolean[] auxiliaryData;
    public static transient boolean[] additionalData;
    public static transient boolean[] reserveData;
    public static transient boolean[] surplusData;
    public static transient boolean[] leftoverData;

    /**
     * Each call builds a distinct controller, so anyone needing one shared controller must keep a
     * single instance.
     */
    public static DisableBatteryFlowController provideDisableBatteryFlowController(DisableBatteryModule module) {
        boolean[] $jacocoInit = flowControllerFactoryData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(8274011781380595429L, "com/am/feature/sbe/di/module/DisableBatteryModule_ProvideDisableBatteryFlowControllerFactory", 5);
            flowControllerFactoryData = $jacocoInit;
        }
        // Indices 4, 5 and 6 of the module's array record which of the three providers ran.
        boolean[] moduleData = DisableBatteryModule.$jacocoInit();
        DisableBatteryFlowController disableBatteryFlowController = new DisableBatteryFlowController();
        moduleData[6] = true;
        $jacocoInit[3] = true;
        return disableBatteryFlowController;
    }

    /**
     * The NfcAvailabilityInteractor is returned through its NfcAvailability type, which is the
     * type DisableBatteryViewModel's second argument receives.
     */
    public static NfcAvailability provideNFCAvailabilityInteractor(DisableBatteryModule module) {
        boolean[] $jacocoInit = nfcAvailabilityFactoryData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(7853846893431443393L, "com/am/feature/sbe/di/module/DisableBatteryModule_ProvideNFCAvailabilityInteractorFactory", 5);
            nfcAvailabilityFactoryData = $jacocoInit;
        }
        boolean[] moduleData = DisableBatteryModule.$jacocoInit();
        // module.getActivity() is passed as is, so a null activity reaches the interactor unchanged.
        NfcAvailabilityInteractor nfcAvailabilityInteractor = new NfcAvailabilityInteractor(module.getActivity());
        moduleData[4] = true;
        $jacocoInit[3] = true;
        return nfcAvailabilityInteractor;
    }

    /**
     * Builds the SBE implementation from the module's activity and returns it as
     * LockBatteryInteractor for the view model's first argument.
     */
    public static LockBatteryInteractor provideSBELockBatteryInteractor(DisableBatteryModule module) {
        boolean[] $jacocoInit = lockBatteryFactoryData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-1159149432876250526L, "com/am/feature/sbe/di/module/DisableBatteryModule_ProvideSBELockBatteryInteractorFactory", 5);
            lockBatteryFactoryData = $jacocoInit;
        }
        boolean[] moduleData = DisableBatteryModule.$jacocoInit();
        SBELockBatteryInteractor sbeLockBatteryInteractor = new SBELockBatteryInteractor(module.getActivity());
        moduleData[5] = true;
        // Each factory array holds 5 probes, so index 3 is in range.
        $jacocoInit[3] = true;
        return sbeLockBatteryInteractor;
    }
}
