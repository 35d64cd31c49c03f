/*
 * A javax.inject.Provider that builds a DDUsageInfoViewModel from the module's context and a
 * DDIdentifier from the provider it was given. Each get takes the identifier first, then checks
 * the module and the identifier for null, then constructs the view model. No instance is kept
 * here, so caching depends on the DoubleCheck wrapper that DaggerDdUsageInfoComponent puts around
 * it.
 */
package app.dd.usageinfo.di;

import app.usage.viewmodel.DDUsageInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import tools.features.presentation.DDIdentifier;

import java.util.Objects;

public final class UsageInfoViewModelFactory implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final javax.inject.Provider<DDIdentifier> ddIdentifierProvider;
    public final DDUsageInfoViewModule module;

    public UsageInfoViewModelFactory(DDUsageInfoViewModule module, javax.inject.Provider<DDIdentifier> ddIdentifierProvider) {
        boolean[] probes = $jacocoInit();
        this.module = module;
        this.ddIdentifierProvider = ddIdentifierProvider;
        probes[0] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        boolean[] getProbes = $jacocoInit();
        DDUsageInfoViewModule module = this.module;
        // Runs before the module check, so the identifier provider is called even when the module
        // is null; with the component's cached provider this is the same DDIdentifier each time.
        DDIdentifier ddIdentifier = this.ddIdentifierProvider.get();
        boolean[] providesProbes = $jacocoInit();
        Objects.requireNonNull(module);
        boolean[] moduleProbes = DDUsageInfoViewModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(ddIdentifier, "ddIdentifier");
        moduleProbes[0] = true;
        DDUsageInfoViewModel viewModel = new DDUsageInfoViewModel(module.context, ddIdentifier);
        moduleProbes[1] = true;
        providesProbes[3] = true;
        getProbes[1] = true;
        probes[4] = true;
        return viewModel;
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6595108075663548832L,
                    "com/am/feature/soltenex/dd150dd250/usageinfo/di/DDUsageInfoViewModule_ProvidesUsageInfoViewModelFactory",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
