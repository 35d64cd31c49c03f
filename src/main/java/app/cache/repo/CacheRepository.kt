/*
 * Contract for clearing cached module data and querying cache feature flags.
 */
package app.cache.repo

import app.cache.model.CacheFeature
import io.reactivex.Completable

interface CacheRepository {

    fun clearCache(): Completable

    fun isFeatureEnabled(feature: CacheFeature): Boolean

}
