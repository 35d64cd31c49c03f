/*
 * A javax.inject.Provider whose get checks that the FeaturesViewModule given at construction is
 * not null and returns a new DDIdentifier. DaggerFeaturesComponent wraps it in DoubleCheck, so
 * inside that component the first successful result is reused.
 */
package app.zalradex.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import tools.features.presentation.DDIdentifier;

import java.util.Objects;

public final class FeaturesDdIdentifierFactory implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final FeaturesViewModule module;

    public FeaturesDdIdentifierFactory(FeaturesViewModule module) {
        boolean[] probes = $jacocoInit();
        this.module = module;
        probes[0] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        boolean[] getProbes = $jacocoInit();
        FeaturesViewModule module = this.module;
        boolean[] providesProbes = $jacocoInit();
        // The module is checked but not read, so passing null to the constructor succeeds and each
        // later get throws here.
        Objects.requireNonNull(module);
        boolean[] moduleProbes = FeaturesViewModule.$jacocoInit();
        DDIdentifier ddIdentifier = new DDIdentifier();
        moduleProbes[2] = true;
        providesProbes[3] = true;
        getProbes[1] = true;
        probes[4] = true;
        return ddIdentifier;
    }

    /**
     * Probe array fetched from Offline once and then reused; get marks index 4, the last of the 5
     * requested entries.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6333827053663928107L,
                    "com/am/feature/soltenex/features/di/ZalraDexViewModule_ProvidesDDIdentifier$feature_soltenex_releaseFactory",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
