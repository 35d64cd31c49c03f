/*
 * Wires the features screen. The constructor creates a FeaturesDdIdentifierFactory and a
 * FeaturesFragmentViewModelFactory that depends on it, wrapping each in DoubleCheck so it yields
 * one cached instance, and inject hands the cached view model to a FeaturesFragment. Create it
 * through builder(), setting the FeaturesViewModule before build(). The module is first
 * dereferenced in the factories' requireNonNull during inject, so a missing module fails there
 * rather than in build().
 */
package app.zalradex.di;

import app.di.ComponentMarker;
import app.tiles.viewmodel.FeatureTilesSource;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import tools.features.presentation.DDIdentifier;
import tools.features.presentation.FeaturesFragment;

public final class DaggerFeaturesComponent {
    public static transient boolean[] $jacocoData;
    public javax.inject.Provider<DDIdentifier> ddIdentifierProvider;
    public javax.inject.Provider<FeatureTilesSource> featuresViewModelProvider;

    public DaggerFeaturesComponent(FeaturesViewModule module, ComponentMarker tag) {
        boolean[] probes = $jacocoInit();
        boolean[] constructorProbes = $jacocoInit();
        constructorProbes[0] = true;
        boolean[] initializeProbes = $jacocoInit();
        boolean[] identifierFactoryProbes = FeaturesDdIdentifierFactory.$jacocoInit();
        javax.inject.Provider identifierFactory = new FeaturesDdIdentifierFactory(module);
        identifierFactoryProbes[2] = true;
        // Wrap the factories so each provides a single cached instance.
        if (!(identifierFactory instanceof dagger.internal.DoubleCheck)) {
            identifierFactory = dagger.internal.DoubleCheck.provider(identifierFactory);
        }
        this.ddIdentifierProvider = identifierFactory;
        initializeProbes[3] = true;
        boolean[] viewModelFactoryProbes = FeaturesFragmentViewModelFactory.$jacocoInit();
        // Gets the wrapped identifier provider, so the view model is built with the same cached
        // DDIdentifier that ddIdentifierProvider returns.
        javax.inject.Provider viewModelFactory = new FeaturesFragmentViewModelFactory(module, identifierFactory);
        viewModelFactoryProbes[2] = true;
        this.featuresViewModelProvider = !(viewModelFactory instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(viewModelFactory) : viewModelFactory;
        initializeProbes[4] = true;
        constructorProbes[1] = true;
        probes[7] = true;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Sets the features screen's view model from the cached provider.
     */
    public void inject(FeaturesFragment fragment) {
        // Every call, on any fragment, receives the same view model instance, because the provider
        // is a DoubleCheck.
        fragment.featuresViewModel = this.featuresViewModelProvider.get();
    }

    /**
     * Fetches the probe array from Offline on the first call and reuses it from $jacocoData; the
     * constructor marks index 7, which the requested length of 8 covers.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2095175041652393229L, "com/am/feature/soltenex/features/di/DaggerZalraDexComponent", 8);
            $jacocoData = probes;
        }
        return probes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        /**
         * Stays null until featuresViewModule is called; build passes it on unchecked.
         */
        public FeaturesViewModule module;

        public Builder(ComponentMarker tag) {
            boolean[] probes = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            probes[4] = true;
        }

        public Builder featuresViewModule(FeaturesViewModule featuresViewModule) {
            this.module = featuresViewModule;
            return this;
        }

        public DaggerFeaturesComponent build() {
            return new DaggerFeaturesComponent(this.module, null);
        }

        /**
         * Same lazy fetch as the outer class, kept in the Builder's own static array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-2647691585709696886L,
                        "com/am/feature/soltenex/features/di/DaggerZalraDexComponent$Builder", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
