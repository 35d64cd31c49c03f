package app.transfer.model

/**
 * Kind of a transfer item, sent by name as the submitted item's transferAssetType.
 */
enum class ItemType {
    ASSET,
    ALLOCATION
}
