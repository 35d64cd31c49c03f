package featuretoggles.model

/**
 * The manufacturer a toggle is asked for; a rule's manufacturer list holds these names, ALL
 * matching every manufacturer.
 */
enum class FeatureToggleScope {
    ALL,
    LANDALIA,
    NON_LANDALIA
}
