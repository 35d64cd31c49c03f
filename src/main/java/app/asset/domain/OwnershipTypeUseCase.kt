/*
 * Contract for fetching ownership types, emitted once as a whole list.
 */
package app.asset.domain

import app.asset.datamodel2.OwnershipType
import io.reactivex.Single

interface OwnershipTypeUseCase {
    fun getOwnershipTypeList(): Single<List<OwnershipType>>
}
