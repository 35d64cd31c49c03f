/*
 * Process-wide singleton holding one mutable CacheStatusPolicy reference, which is null until
 * assigned.
 */
package app.monitor

import app.cache.domain.CacheStatusPolicy

object AppStateHolder {
    @JvmField
    var sharedStore: CacheStatusPolicy? = null
}
