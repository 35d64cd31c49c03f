package featuretoggles.model

/**
 * The resolved state of a toggle: INCLUDE shows the feature and lets it be used, DISABLE shows it
 * greyed out, EXCLUDE hides it.
 */
enum class FeatureToggle {
    INCLUDE,
    EXCLUDE,
    DISABLE
}
