package app.asset.type

/**
 * The kind of an asset, by the code the back end sends (read with valueOf): a normal asset, a
 * storage asset that holds others, or a gateway. Transfer allocations use the same codes for
 * their target, so WORKER and LOCATION are here too.
 */
enum class AssetType {
    NORMAL,
    STORAGE,
    GATEWAY,
    WORKER,
    LOCATION
}
