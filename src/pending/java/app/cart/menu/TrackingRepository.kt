package app.cart.menu

import z.b.t

/**
 * Stores and exposes the asset-tracking permission as a plain string.
 */
interface TrackingRepository {
    fun saveTrackingPermission(permission: String): z.b.b

    fun observeTrackingPermission(): t<String>
}
