package app.assetmetadata.model.di

/**
 * Marker interface for the model module.
 */
interface ModelModuleMarker
