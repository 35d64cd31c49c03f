/*
 * Supplies ownership types as one Single list or an error.
 */
package app.asset.status.providers

import app.asset.status.model.OwnershipType
import io.reactivex.Single

interface OwnershipTypeSource {
    fun getOwnershipTypes(): Single<List<OwnershipType>>
}
