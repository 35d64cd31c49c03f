package app.assetmetadata.mapping

/**
 * Marker interface of the asset metadata feature.
 * */
interface FeatureMarker
