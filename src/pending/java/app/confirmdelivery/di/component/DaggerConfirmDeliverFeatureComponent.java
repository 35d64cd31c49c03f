package app.confirmdelivery.di.component;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.alerts.detail.AssetUtilsKt;

/**
 * Holds the one feature module it was built with. The field is final, so the module never changes
 * for this component.
 */
public final class DaggerConfirmDeliverFeatureComponent implements FeatureComponent {
    public final ConfirmDeliveryFeatureModule featureModule;
    public static transient boolean[] $jacocoData;

    public static final class Builder {
        public ConfirmDeliveryFeatureModule featureModule;
        public static transient boolean[] $jacocoData;

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] newProbes = Offline.getProbes(-6881998105336465201L, "com/am/feature/confirmdelivery/di/DaggerConfirmDeliverFeatureComponent$Builder", 5);
            $jacocoData = newProbes;
            return newProbes;
        }

        public Builder() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[4] = true;
        }

        public final FeatureComponent build() {
            boolean[] probes = $jacocoInit();
            // featureModule is checked here, before the component is created. Calling the public
            // constructor directly skips this check.
            AssetUtilsKt.checkNotNull(this.featureModule, ConfirmDeliveryFeatureModule.class);
            probes[2] = true;
            // Each build call creates a new component, but repeated calls on one builder share the
            // same module instance.
            FeatureComponent featureComponent = new DaggerConfirmDeliverFeatureComponent(this.featureModule);
            probes[3] = true;
            return featureComponent;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-1791082052885248996L, "com/am/feature/confirmdelivery/di/DaggerConfirmDeliverFeatureComponent", 11);
        $jacocoData = newProbes;
        return newProbes;
    }

    public DaggerConfirmDeliverFeatureComponent(ConfirmDeliveryFeatureModule featureModuleArg) {
        boolean[] probes = $jacocoInit();
        this.featureModule = featureModuleArg;
        probes[0] = true;
        probes[10] = true;
    }
}
