/*
 * Builds a Dagger-style component for the battery troubleshooting screens. A Builder takes a
 * TroubleshootingViewModule and checks in build that it was supplied, then constructs the
 * component. The component's inject methods fill the injectable fields of the diagnosis and
 * description activities. The constructors and build mark JaCoCo coverage probes in a static array
 * per class, created on first use.
 */
package app.troubleshooting.component;

import troubleshooting.module.TroubleshootingViewModule;
import app.sbe.flowcontroller.DisableBatteryFlowController;
import app.troubleshooting.description.viewmodel.DescriptionViewModelImpl;
import app.troubleshooting.flow.TroubleshootingFlowController;
import com.am.feature.troubleshooting.presentation.description.view.BatteryTroubleshootingDescriptionActivity;
import com.am.feature.troubleshooting.presentation.diagnosis.view.BatteryTroubleshootingDiagnosisActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerTroubleshootingComponent implements TroubleshootingContract {
    public static transient boolean[] $jacocoData;
    public final TroubleshootingViewModule dependencies;

    public DaggerTroubleshootingComponent(TroubleshootingViewModule dependenciesParam) {
        boolean[] probes = $jacocoInit();
        this.dependencies = dependenciesParam;
        probes[0] = true;
        probes[7] = true;
    }

    /**
     * Callers set the module with troubleshootingViewModule and then call build; skipping the
     * setter makes build throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BatteryTroubleshootingDiagnosisActivity activity) {
        // Replaces any existing controller with a new instance on every call.
        activity.troubleshootingFlowController = new TroubleshootingFlowController();
    }

    @Override
    public void inject(BatteryTroubleshootingDescriptionActivity activity) {
        // Both fields get new instances on each call, so two injected activities share nothing
        // through this component.
        activity.viewModel = new DescriptionViewModelImpl();
        activity.disableBatteryFlowController = new DisableBatteryFlowController();
    }

    public static final class Builder {
        public TroubleshootingViewModule dependencies;
        public static transient boolean[] $jacocoData;

        public Builder() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[4] = true;
        }

        public Builder troubleshootingViewModule(TroubleshootingViewModule module) {
            // Dagger's checkNotNull rejects a null module right away, so this setter never stores
            // null.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public TroubleshootingContract build() {
            boolean[] probes = $jacocoInit();
            // Throws IllegalStateException naming TroubleshootingViewModule when the setter was
            // never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, TroubleshootingViewModule.class);
            probes[2] = true;
            DaggerTroubleshootingComponent component = new DaggerTroubleshootingComponent(this.dependencies);
            probes[3] = true;
            return component;
        }

        /**
         * The Builder keeps its own probe array of five entries, separate from the component's
         * array of eight.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] created = Offline.getProbes(-1163773009993845743L, "com/am/feature/troubleshooting/di/component/DaggerTroubleshootingComponent$Builder", 5);
            $jacocoData = created;
            return created;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(68894829756644490L, "com/am/feature/troubleshooting/di/component/DaggerTroubleshootingComponent", 8);
        $jacocoData = created;
        return created;
    }
}
