/*
 * Stores the ViewModelModule given to its constructor in a final field and declares a nested
 * builder type whose public module field starts null. Both classes fetch and cache their own
 * JaCoCo probe array on first use.
 */
package app.sbe.di.contract;

import app.sbe.di.module.ViewModelModule;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerSBEComponent {
    public static transient boolean[] $jacocoData;
    public final ViewModelModule module;

    public DaggerSBEComponent(ViewModelModule viewModelModule) {
        this.module = viewModelModule;
        $jacocoInit()[0] = true;
        // Marks probes 0 and 5, which are the first and last of the six this class registers.
        $jacocoInit()[5] = true;
    }

    public static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(7640022309109219256L, "com/am/feature/sbe/di/component/DaggerSBEComponent", 6);
            $jacocoData = data;
        }
        return data;
    }

    public static final class DaggerSBEComponentBuilder {
        public static transient boolean[] $jacocoData;
        public ViewModelModule viewModelModule;

        public DaggerSBEComponentBuilder() {
            $jacocoInit()[0] = true;
            // Index 6 is the last of the seven probes registered for the builder.
            $jacocoInit()[6] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data == null) {
                data = Offline.getProbes(962420126202945851L, "com/am/feature/sbe/di/component/DaggerSBEComponent$Builder", 7);
                $jacocoData = data;
            }
            return data;
        }
    }
}
