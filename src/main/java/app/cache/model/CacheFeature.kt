package app.cache.model

/**
 * What the offline cache is asked about: whether cached data may be used (workers, locations,
 * asset groups, models and manufacturers all cached today) and whether workers may be cached.
 */
enum class CacheFeature {
    USE_CACHE_DATA,
    CACHE_WORKERS
}
