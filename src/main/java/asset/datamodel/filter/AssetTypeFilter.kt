package asset.datamodel.filter

/**
 * Limits an asset list to one kind of asset.
 */
enum class AssetTypeFilter {
    STORAGE_ASSET,
    GATEWAY_ASSET
}
