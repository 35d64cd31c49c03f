package app.featuretoggles.di;

/**
 * Access marker of the feature-toggle component's constructors (the argument Dagger's generated builders
 * pass to them); it carries nothing and the builders pass null.
 */
public final class FeatureToggleDependencies {
    private FeatureToggleDependencies() {
    }
}
