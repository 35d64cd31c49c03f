package app.confirmdelivery.datamodel2

/**
 * Kind of an entity in a transfer, by the transferAssetType the back end sends.
 */
enum class AssetKind {
    ASSET,
    ALLOCATION
}
