/*
 * Dagger component over CacheSyncModule that fills a CacheStatusInteractor's injected fields.
 */
package app.cache.di

import app.cache.domain.CacheStatusInteractor
import dagger.Component

@Component(modules = [CacheSyncModule::class])
interface CacheDependencies {
    fun inject(cacheStatusInteractor: CacheStatusInteractor)
}
