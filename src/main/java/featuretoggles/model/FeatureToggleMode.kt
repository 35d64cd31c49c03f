package featuretoggles.model

/**
 * The kind of item a toggle is asked for; a rule's assetType list holds these names, ALL matching
 * every kind.
 */
enum class FeatureToggleMode {
    UNIQUE,
    QTY_ITEM,
    ALL
}
