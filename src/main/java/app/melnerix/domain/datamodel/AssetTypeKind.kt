package app.melnerix.domain.datamodel

/**
 * What a scanned code turned out to be: a unique asset or a quantity item.
 */
enum class AssetTypeKind {
    UNIQUE_ASSET,
    QTY_ITEM
}
