package featuretoggles.model

/**
 * The state of a feature for the user: shown and usable (INCLUDE), left out (EXCLUDE), or shown
 * but not usable (DISABLE). The name is what the back end sends and what screens compare with.
 */
enum class FeatureToggle {
    INCLUDE,
    EXCLUDE,
    DISABLE
}
