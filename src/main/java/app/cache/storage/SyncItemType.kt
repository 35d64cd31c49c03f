package app.cache.storage

/**
 * The data sets kept in the offline cache; the name is the key under which each set's cache time
 * is stored.
 */
enum class SyncItemType {
    ASSET_GROUPS,
    LOCATIONS,
    MANUFACTURERS,
    MODELS,
    WORKERS
}
