/*
 * Source of the current tracking-enabled flag, delivered as a single Boolean.
 */
package app.tracking.service

import io.reactivex.Single

interface ActiveTrackingProvider {
    fun getActiveTrackingStatus(): Single<Boolean>
}
