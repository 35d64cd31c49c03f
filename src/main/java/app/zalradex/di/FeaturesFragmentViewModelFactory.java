/*
 * A javax.inject.Provider that builds a FeaturesViewModel from the module's context and a
 * DDIdentifier from the provider it was given. Each get takes the identifier first, then
 * null-checks the module and the identifier, then constructs a new view model. Nothing is kept
 * here, so reuse comes from the DoubleCheck wrapper that DaggerFeaturesComponent adds.
 */
package app.zalradex.di;

import app.tiles.viewmodel.FeaturesViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import tools.features.presentation.DDIdentifier;

import java.util.Objects;

public final class FeaturesFragmentViewModelFactory implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final javax.inject.Provider<DDIdentifier> ddIdentifierProvider;
    public final FeaturesViewModule module;

    public FeaturesFragmentViewModelFactory(FeaturesViewModule module, javax.inject.Provider<DDIdentifier> ddIdentifierProvider) {
        boolean[] probes = $jacocoInit();
        this.module = module;
        this.ddIdentifierProvider = ddIdentifierProvider;
        probes[0] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        boolean[] getProbes = $jacocoInit();
        FeaturesViewModule module = this.module;
        // Called before the module check, so the identifier provider runs even if the module is
        // null; through the component's cached provider this is the same DDIdentifier every time.
        DDIdentifier ddIdentifier = this.ddIdentifierProvider.get();
        boolean[] providesProbes = $jacocoInit();
        Objects.requireNonNull(module);
        boolean[] moduleProbes = FeaturesViewModule.$jacocoInit();
        // A null identifier from the provider throws here before the view model is built.
        Intrinsics.checkNotNullParameter(ddIdentifier, "ddIdentifier");
        moduleProbes[0] = true;
        FeaturesViewModel viewModel = new FeaturesViewModel(module.context, ddIdentifier);
        moduleProbes[1] = true;
        providesProbes[3] = true;
        getProbes[1] = true;
        probes[4] = true;
        return viewModel;
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7863818996782269647L,
                    "com/am/feature/soltenex/features/di/ZalraDexViewModule_ProvidesFeaturesFragmentViewModel$feature_soltenex_releaseFactory",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
