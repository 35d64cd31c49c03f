/*
 * Holds a FeatureToggleModule handed to its constructor and records JaCoCo coverage while it and
 * its Builder are created. Each probes() method asks the Offline runtime for its class's probe
 * array on the first call, caches it in that class's static $jacocoData field, and returns the
 * cached array after that. Neither the Builder nor the constructor keeps anything from its
 * dependencies argument.
 */
package app.featuretoggles.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class FeatureToggleComponent {


    /**
     * Set once by the constructor from its module argument and never reassigned.
     */
    public final FeatureToggleModule featureToggles;



    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public FeatureToggleModule featureToggles;


        public Builder(FeatureToggleDependencies featureToggleDependencies) {
            boolean[] builderProbes = probes();
            boolean[] constructorProbes = probes();
            // Both locals hold the same cached array, so this marks entries 0 and 4 of the
            // Builder's one probe array.
            constructorProbes[0] = true;
            builderProbes[4] = true;
        }

        // Lazily fetches the coverage probe array of this class.
        public static boolean[] probes() {
            boolean[] probeArray = $jacocoData;
            if (probeArray != null) {
                return probeArray;
            }
            boolean[] loadedProbes = Offline.getProbes(1059332316896751148L, "com/am/shared/featuretoggles/di/DaggerFeatureToggleComponent$Builder", 5);
            $jacocoData = loadedProbes;
            return loadedProbes;
        }
    }

    public static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array of this class.
    public static boolean[] probes() {
        boolean[] probeArray = $jacocoData;
        if (probeArray != null) {
            return probeArray;
        }
        boolean[] loadedProbes = Offline.getProbes(6936276464252270249L, "com/am/shared/featuretoggles/di/DaggerFeatureToggleComponent", 9);
        $jacocoData = loadedProbes;
        return loadedProbes;
    }

    public FeatureToggleComponent(FeatureToggleModule featureToggleModule, FeatureToggleDependencies dependencies) {
        boolean[] componentProbes = probes();
        boolean[] constructorProbes = probes();
        this.featureToggles = featureToggleModule;
        constructorProbes[0] = true;
        componentProbes[8] = true;
    }


}
