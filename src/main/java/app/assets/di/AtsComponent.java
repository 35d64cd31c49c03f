/*
 * Creates a component that holds one AtsModule: builder() returns a Builder, atsModule stores the
 * module, and build or atsComponent checks that it is set before calling the constructor. The
 * outer class and its Builder each keep a JaCoCo probe array in a static field, fetched from
 * Offline.getProbes on first use, and set entries to true as their code runs.
 */
package app.assets.di;

import dagger.internal.Preconditions;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class AtsComponent implements PositionTrackingComponent {
    public static transient boolean[] probeData;
    public final AtsModule atsModule;

    public AtsComponent(AtsModule atsModule2) {
        // Within one thread both calls return the same cached array, so indexes 0 and 8 are set on
        // a single array.
        boolean[] probes = probes();
        boolean[] probes2 = probes();
        this.atsModule = atsModule2;
        probes2[0] = true;
        probes[8] = true;
    }

    public static boolean[] probes() {
        boolean[] zArr = probeData;
        if (zArr == null) {
            zArr = Offline.getProbes(-3500635124801735681L, "com/am/shared/ats/di/DaggerAtsComponent", 9);
            probeData = zArr;
        }
        return zArr;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public static transient boolean[] probeData;
        public AtsModule atsModule;

        public Builder() {
            boolean[] probes = probes();
            boolean[] probes2 = probes();
            probes2[0] = true;
            probes[4] = true;
        }

        /**
         * Calling this again replaces the module set earlier; returns this builder for chaining.
         */
        public Builder atsModule(AtsModule atsModule2) {
            // There is no null check here, so a null module is only rejected when atsComponent
            // runs.
            this.atsModule = atsModule2;
            return this;
        }

        /**
         * Same checks as atsComponent(), returning the component with its module.
         */
        public AtsComponent build() {
            return (AtsComponent) atsComponent();
        }

        public PositionTrackingComponent atsComponent() {
            boolean[] probes = probes();
            // Throws IllegalStateException when no module was set, so the constructor never
            // receives null from this path.
            Preconditions.checkBuilderRequirement(this.atsModule, AtsModule.class);
            probes[2] = true;
            AtsComponent atsComponent = new AtsComponent(this.atsModule);
            probes[3] = true;
            return atsComponent;
        }

        public static boolean[] probes() {
            boolean[] zArr = probeData;
            if (zArr == null) {
                zArr = Offline.getProbes(-5181452697071453128L, "com/am/shared/ats/di/DaggerAtsComponent$Builder", 5);
                probeData = zArr;
            }
            return zArr;
        }
    }
}
