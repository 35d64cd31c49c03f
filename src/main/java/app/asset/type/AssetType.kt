package app.asset.type

/**
 * The kind of an asset, by the code the back end sends (read with valueOf): a normal asset, a
 * storage asset that holds others, or a gateway.
 */
enum class AssetType {
    NORMAL,
    STORAGE,
    GATEWAY
}
