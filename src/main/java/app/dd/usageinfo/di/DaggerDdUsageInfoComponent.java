/*
 * Wires the usage info screen. The constructor creates a DdIdentifierModule provider and a
 * UsageInfoViewModelFactory that depends on it, wrapping each in DoubleCheck so it yields one
 * cached instance, and inject hands the cached view model to a DDUsageInfoActivity. Create it
 * through builder(), setting the DDUsageInfoViewModule before build(). The module is not
 * dereferenced until the first inject, so a missing module shows up there as a
 * NullPointerException from the factories' requireNonNull, not in build().
 */
package app.dd.usageinfo.di;

import app.di.ComponentMarker;
import app.usage.viewmodel.UsageInfoSource;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import tools.features.presentation.DDIdentifier;
import com.am.feature.soltenex.dd150dd250.usageinfo.presentation.view.DDUsageInfoActivity;

public final class DaggerDdUsageInfoComponent {
    public static transient boolean[] $jacocoData;
    public javax.inject.Provider<DDIdentifier> ddIdentifierProvider;
    public javax.inject.Provider<UsageInfoSource> usageInfoViewModelProvider;

    public DaggerDdUsageInfoComponent(DDUsageInfoViewModule module, ComponentMarker tag) {
        boolean[] probes = $jacocoInit();
        boolean[] constructorProbes = $jacocoInit();
        constructorProbes[0] = true;
        boolean[] initializeProbes = $jacocoInit();
        boolean[] identifierFactoryProbes = DdIdentifierModule.$jacocoInit();
        javax.inject.Provider identifierFactory = new DdIdentifierModule(module);
        identifierFactoryProbes[2] = true;
        // Wrap the factories so each provides a single cached instance.
        if (!(identifierFactory instanceof dagger.internal.DoubleCheck)) {
            identifierFactory = dagger.internal.DoubleCheck.provider(identifierFactory);
        }
        this.ddIdentifierProvider = identifierFactory;
        initializeProbes[3] = true;
        boolean[] viewModelFactoryProbes = UsageInfoViewModelFactory.$jacocoInit();
        // Takes the wrapped identifier provider, so the view model is built with the same cached
        // DDIdentifier that ddIdentifierProvider hands out.
        javax.inject.Provider viewModelFactory = new UsageInfoViewModelFactory(module, identifierFactory);
        viewModelFactoryProbes[2] = true;
        this.usageInfoViewModelProvider = !(viewModelFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(viewModelFactory) : viewModelFactory;
        initializeProbes[4] = true;
        constructorProbes[1] = true;
        probes[7] = true;
    }

    /**
     * Returns this class's probe array, fetched from Offline on the first call and then reused
     * from $jacocoData; the constructor marks index 7, which the requested length of 8 covers.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3153428415720264093L,
                    "com/am/feature/hiltitools/dd150dd250/usageinfo/di/DaggerDDUsageInfoComponent", 8);
            $jacocoData = probes;
        }
        return probes;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Sets the usage info screen's view model from the cached provider.
     */
    public void inject(DDUsageInfoActivity activity) {
        // Later calls, on any activity, get the same view model instance, because the provider is
        // a DoubleCheck.
        activity.ddUsageInfoViewModel = this.usageInfoViewModelProvider.get();
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        /**
         * Stays null until ddUsageInfoViewModule is called; build passes it on without checking.
         */
        public DDUsageInfoViewModule module;

        public Builder(ComponentMarker tag) {
            boolean[] probes = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            probes[4] = true;
        }

        public Builder ddUsageInfoViewModule(DDUsageInfoViewModule ddUsageInfoViewModule) {
            this.module = ddUsageInfoViewModule;
            return this;
        }

        public DaggerDdUsageInfoComponent build() {
            return new DaggerDdUsageInfoComponent(this.module, null);
        }

        /**
         * Same lazy fetch as the outer class, kept in the Builder's own static array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-1005177232741611022L,
                        "com/am/feature/soltenex/dd150dd250/usageinfo/di/DaggerDDUsageInfoComponent$Builder", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
