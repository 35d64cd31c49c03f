/*
 * Wires the disable-battery screens with their dependencies. A builder takes one
 * DisableBatteryModule and checks that it is set. The component then calls the static providers in
 * DisableBatteryModuleFactories with that module and assigns the results to public fields on each
 * activity. Every inject call builds fresh objects, so two injected activities receive separate
 * flow controllers. Each class also fetches a JaCoCo probe array once, caches it, and sets flags
 * in it as code runs.
 */
package app.sbe.di.contract;

import app.sbe.di.module.DisableBatteryModule;
import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity;
import com.am.feature.sbe.presentation.talsatia.view.DisableBatteryFailureActivity;
import com.app.feature.sbe.DisableBatteryModuleFactories;
import disablebattery.viewmodel.DisableBatteryViewModel;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerDisableBatteryComponent implements DisableBatteryComponent {
    /**
     * Null until $jacocoInit first runs; after that it holds the array shared by every probe write
     * in this class.
     */
    public static transient boolean[] $jacocoData;
    /**
     * Non-null when created through the builder, because build() rejects a missing module; the
     * public constructor takes whatever it is given.
     */
    public final DisableBatteryModule module;

    public DaggerDisableBatteryComponent(DisableBatteryModule disableBatteryModule) {
        this.module = disableBatteryModule;
        $jacocoInit()[0] = true;
        $jacocoInit()[12] = true;
    }

    /**
     * Asks the JaCoCo offline runtime for this class's array only when the cache is null, then
     * reuses it; with 13 probes, valid indices run from 0 to 12.
     */
    public static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(1784905800423736634L, "com/am/feature/sbe/di/component/DaggerDisableBatteryComponent", 13);
            $jacocoData = data;
        }
        return data;
    }

    /**
     * Sets the screen's view model, built on the lock interactor and the NFC availability of this
     * module's activity, and its flow controller.
     */
    @Override
    public void inject(DisableBatteryActivity activity) {
        activity.disableBatteryViewModel = new DisableBatteryViewModel(
                DisableBatteryModuleFactories.provideSBELockBatteryInteractor(this.module),
                DisableBatteryModuleFactories.provideNFCAvailabilityInteractor(this.module));
        // The flow controller is built separately from the view model above, so swapping these two
        // assignments changes nothing.
        activity.batteryStateStore = DisableBatteryModuleFactories.provideDisableBatteryFlowController(this.module);
    }

    @Override
    public void inject(DisableBatteryFailureActivity activity) {
        // The failure screen gets its own new controller, not the instance handed to
        // DisableBatteryActivity.
        activity.batteryStateStore = DisableBatteryModuleFactories.provideDisableBatteryFlowController(this.module);
    }

    /**
     * The returned builder has no module yet, so setModule must run before build().
     */
    public static DisableBatteryComponentBuilder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        DisableBatteryComponentBuilder disableBatteryComponentBuilder = new DisableBatteryComponentBuilder();
        $jacocoInit[1] = true;
        return disableBatteryComponentBuilder;
    }

    public static final class DisableBatteryComponentBuilder {
        public static transient boolean[] $jacocoData;
        public DisableBatteryModule module;

        public DisableBatteryComponentBuilder() {
            $jacocoInit()[0] = true;
            $jacocoInit()[4] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data == null) {
                data = Offline.getProbes(-7974959682301790525L, "com/am/feature/sbe/di/component/DaggerDisableBatteryComponent$Builder", 5);
                $jacocoData = data;
            }
            return data;
        }

        /**
         * Returns this so calls can chain; a later call replaces the earlier module, and passing
         * null makes build() fail.
         */
        public DisableBatteryComponentBuilder setModule(DisableBatteryModule module) {
            boolean[] $jacocoInit = $jacocoInit();
            this.module = module;
            $jacocoInit[1] = true;
            return this;
        }

        public DisableBatteryComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            // Dagger's check throws IllegalStateException when the module is null, so a component
            // is never created without one.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, DisableBatteryModule.class);
            $jacocoInit[2] = true;
            DisableBatteryComponent disableBatteryComponent = new DaggerDisableBatteryComponent(this.module);
            $jacocoInit[3] = true;
            return disableBatteryComponent;
        }
    }
}
