package app.asset.common.model

/**
 * The selection of assets on the asset-details screens; AssetSelectionFactory gives a new one
 * for each asset-details component.
 */
class AssetSelection
